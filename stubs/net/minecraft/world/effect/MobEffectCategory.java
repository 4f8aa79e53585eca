// Stand-in for the host's MobEffectCategory (stubs/, not the game).
package net.minecraft.world.effect;

public enum MobEffectCategory {
	BENEFICIAL
}
