// Stand-in for the host's SimpleParticleType (stubs/, not the game): a particle kind with no options.
package net.minecraft.core.particles;

public class SimpleParticleType implements ParticleOptions {
}
