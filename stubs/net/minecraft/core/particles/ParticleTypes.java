// Stand-in for the host's ParticleTypes (stubs/, not the game): the note particle the instruments add.
package net.minecraft.core.particles;

public class ParticleTypes {
	public static final SimpleParticleType f_123758_ = new SimpleParticleType();
}
