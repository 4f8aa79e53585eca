/*
 * Defines a BENEFICIAL MobEffect with the color value -15039606, and overrides m_6584_ to return
 * true for every duration and amplifier.
 */
package net.mcreator.chemistcatsarts.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class ColdShieldMobEffect extends MobEffect {
	public ColdShieldMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -15039606);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
