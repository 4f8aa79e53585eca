// Stand-in for Forge's ForgeRegistries (stubs/, not Forge): the registries the mod fills, and the vanilla note block sounds.
package net.minecraftforge.registries;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.block.Block;

public class ForgeRegistries {
	public static final IForgeRegistry<Block> BLOCKS = new ForgeRegistry<>("block");
	public static final IForgeRegistry<Item> ITEMS = new ForgeRegistry<>("item");
	public static final IForgeRegistry<Enchantment> ENCHANTMENTS = new ForgeRegistry<>("enchantment");
	public static final IForgeRegistry<MobEffect> MOB_EFFECTS = new ForgeRegistry<>("mob_effect");
	public static final IForgeRegistry<MenuType<?>> MENU_TYPES = new ForgeRegistry<>("menu");
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<>("sound_event");
	static {
		// Only these four note block sounds are registered here, whereas Forge's registry holds
		// every vanilla sound event.
		for (String instrument : List.of("harp", "didgeridoo", "flute", "banjo")) {
			ResourceLocation id = new ResourceLocation("block.note_block." + instrument);
			SOUND_EVENTS.register(id, SoundEvent.m_262824_(id));
		}
	}
}
