/*
 * Declares the mod's block register under the chemistcats_arts namespace with two lazily built
 * blocks; ChemistcatsArtsModItems reads these RegistryObjects to create the matching block items.
 */
package net.mcreator.chemistcatsarts.init;

import net.mcreator.chemistcatsarts.block.NoteblockBlock;
import net.mcreator.chemistcatsarts.block.TuningTableBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ChemistcatsArtsModBlocks {
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "chemistcats_arts");
	/**
	 * The supplier runs only when Forge fires block registration, so get() on these fields throws
	 * before then.
	 */
	public static final RegistryObject<Block> TUNING_TABLE = REGISTRY.register("tuning_table", () -> new TuningTableBlock());
	public static final RegistryObject<Block> NOTEBLOCK = REGISTRY.register("noteblock", () -> new NoteblockBlock());
}
