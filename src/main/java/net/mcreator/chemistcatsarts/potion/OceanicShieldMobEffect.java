/*
 * Defines a BENEFICIAL MobEffect with the color value -15118710, and overrides m_6584_ to return
 * true for every duration and amplifier.
 */
package net.mcreator.chemistcatsarts.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class OceanicShieldMobEffect extends MobEffect {
	public OceanicShieldMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -15118710);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
