/*
 * Holds the deferred register for the mod's five enchantments. Each enchantment class looks up the
 * others through these RegistryObjects inside its m_5975_ override, so those references resolve at
 * call time and do not depend on the order of the fields.
 */
package net.mcreator.chemistcatsarts.init;

import net.mcreator.chemistcatsarts.enchantment.CureWoundsEnchantment;
import net.mcreator.chemistcatsarts.enchantment.HealingAuraEnchantment;
import net.mcreator.chemistcatsarts.enchantment.InspirationEnchantment;
import net.mcreator.chemistcatsarts.enchantment.SongOfTheStormEnchantment;
import net.mcreator.chemistcatsarts.enchantment.WardingEnchantment;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ChemistcatsArtsModEnchantments {
	/**
	 * Entries exist only after this register has been added to the mod event bus, and their ids
	 * become chemistcats_arts:<name>.
	 */
	public static final DeferredRegister<Enchantment> REGISTRY = DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, "chemistcats_arts");
	/**
	 * Each supplier passes no EquipmentSlot, so every enchantment here is built with an empty slot
	 * array.
	 */
	public static final RegistryObject<Enchantment> CURE_WOUNDS = REGISTRY.register("cure_wounds", () -> new CureWoundsEnchantment());
	public static final RegistryObject<Enchantment> SONG_OF_THE_STORM = REGISTRY.register("song_of_the_storm", () -> new SongOfTheStormEnchantment());
	public static final RegistryObject<Enchantment> INSPIRATION = REGISTRY.register("inspiration", () -> new InspirationEnchantment());
	public static final RegistryObject<Enchantment> WARDING = REGISTRY.register("warding", () -> new WardingEnchantment());
	public static final RegistryObject<Enchantment> HEALING_AURA = REGISTRY.register("healing_aura", () -> new HealingAuraEnchantment());
}
