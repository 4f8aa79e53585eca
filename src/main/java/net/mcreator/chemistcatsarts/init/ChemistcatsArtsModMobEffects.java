/*
 * Declares the mob-effect register with four shield effects, each built lazily when Forge fires
 * mob-effect registration; their ids become chemistcats_arts:heat_shield, cold_shield,
 * earthen_shield and oceanic_shield.
 */
package net.mcreator.chemistcatsarts.init;

import net.mcreator.chemistcatsarts.potion.ColdShieldMobEffect;
import net.mcreator.chemistcatsarts.potion.EarthenShieldMobEffect;
import net.mcreator.chemistcatsarts.potion.HeatShieldMobEffect;
import net.mcreator.chemistcatsarts.potion.OceanicShieldMobEffect;
import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ChemistcatsArtsModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "chemistcats_arts");
	/**
	 * Each supplier builds one instance. Other code must go through these RegistryObjects, because
	 * get() throws until registration has run.
	 */
	public static final RegistryObject<MobEffect> HEAT_SHIELD = REGISTRY.register("heat_shield", () -> new HeatShieldMobEffect());
	public static final RegistryObject<MobEffect> COLD_SHIELD = REGISTRY.register("cold_shield", () -> new ColdShieldMobEffect());
	public static final RegistryObject<MobEffect> EARTHEN_SHIELD = REGISTRY.register("earthen_shield", () -> new EarthenShieldMobEffect());
	public static final RegistryObject<MobEffect> OCEANIC_SHIELD = REGISTRY.register("oceanic_shield", () -> new OceanicShieldMobEffect());
}
