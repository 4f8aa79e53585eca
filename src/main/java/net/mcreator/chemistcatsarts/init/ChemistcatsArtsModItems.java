/*
 * Registers the mod's items, including block items for the tuning table and noteblock, and on the
 * client attaches a model property to note paper. Block items come from the block helper, which
 * names each item from the m_135815_ value of the block's id and defers the block lookup into the
 * item supplier. Because the class subscribes only on the client mod bus, clientLoad runs only on
 * the client and after registration. It feeds ElementGetProcedure's result for a stack into the
 * item property system.
 */
package net.mcreator.chemistcatsarts.init;

import net.mcreator.chemistcatsarts.item.ArcaneNotePaperItem;
import net.mcreator.chemistcatsarts.item.BottleOfArcaneInkItem;
import net.mcreator.chemistcatsarts.item.BottleOfInkItem;
import net.mcreator.chemistcatsarts.item.DidgeridooItem;
import net.mcreator.chemistcatsarts.item.EarthenInkItem;
import net.mcreator.chemistcatsarts.item.FireyInkItem;
import net.mcreator.chemistcatsarts.item.FluteItem;
import net.mcreator.chemistcatsarts.item.FrozenInkItem;
import net.mcreator.chemistcatsarts.item.GoldenHarpItem;
import net.mcreator.chemistcatsarts.item.HarpItem;
import net.mcreator.chemistcatsarts.item.LuteItem;
import net.mcreator.chemistcatsarts.item.MelodyBookItem;
import net.mcreator.chemistcatsarts.item.NotePaperItem;
import net.mcreator.chemistcatsarts.item.OceanicInlItem;
import net.mcreator.chemistcatsarts.procedures.ElementGetProcedure;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ChemistcatsArtsModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "chemistcats_arts");
	/**
	 * Reading ChemistcatsArtsModBlocks here initialises that class first, so its RegistryObjects
	 * exist before block() reads their ids.
	 */
	public static final RegistryObject<Item> TUNING_TABLE = block(ChemistcatsArtsModBlocks.TUNING_TABLE);
	public static final RegistryObject<Item> NOTE_PAPER = REGISTRY.register("note_paper", () -> new NotePaperItem());
	public static final RegistryObject<Item> BOTTLE_OF_INK = REGISTRY.register("bottle_of_ink", () -> new BottleOfInkItem());
	public static final RegistryObject<Item> BOTTLE_OF_ARCANE_INK = REGISTRY.register("bottle_of_arcane_ink", () -> new BottleOfArcaneInkItem());
	public static final RegistryObject<Item> ARCANE_NOTE_PAPER = REGISTRY.register("arcane_note_paper", () -> new ArcaneNotePaperItem());
	public static final RegistryObject<Item> DIDGERIDOO = REGISTRY.register("didgeridoo", () -> new DidgeridooItem());
	public static final RegistryObject<Item> MELODY_BOOK = REGISTRY.register("melody_book", () -> new MelodyBookItem());
	public static final RegistryObject<Item> FLUTE = REGISTRY.register("flute", () -> new FluteItem());
	public static final RegistryObject<Item> LUTE = REGISTRY.register("lute", () -> new LuteItem());
	public static final RegistryObject<Item> HARP = REGISTRY.register("harp", () -> new HarpItem());
	public static final RegistryObject<Item> FIREY_INK = REGISTRY.register("firey_ink", () -> new FireyInkItem());
	public static final RegistryObject<Item> FROZEN_INK = REGISTRY.register("frozen_ink", () -> new FrozenInkItem());
	public static final RegistryObject<Item> OCEANIC_INL = REGISTRY.register("oceanic_inl", () -> new OceanicInlItem());
	public static final RegistryObject<Item> EARTHEN_INK = REGISTRY.register("earthen_ink", () -> new EarthenInkItem());
	public static final RegistryObject<Item> NOTEBLOCK = block(ChemistcatsArtsModBlocks.NOTEBLOCK);
	public static final RegistryObject<Item> GOLDEN_HARP = REGISTRY.register("golden_harp", () -> new GoldenHarpItem());

	/**
	 * getId is available as soon as the block's RegistryObject is created. block.get() waits
	 * inside the supplier, which runs during item registration, after blocks have been registered;
	 * new Item.Properties() gives the block item default settings.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties()));
	}

	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// enqueueWork moves this work onto the main thread, because client setup handlers can run
		// in parallel with other mods.
		event.enqueueWork(() -> {
			// Under the id chemistcats_arts:note_paper_element, note paper model overrides can
			// select on the value returned here. The level and entity arguments may be null and
			// are ignored; only the stack is read.
			ItemProperties.register(NOTE_PAPER.get(), new ResourceLocation("chemistcats_arts:note_paper_element"), (itemStackToRender, clientWorld, entity, itemEntityId) -> {
				// The procedure's result is narrowed to float, the type an item property function
				// must return.
				return (float) ElementGetProcedure.execute(itemStackToRender);
			});
		});
	}
}
