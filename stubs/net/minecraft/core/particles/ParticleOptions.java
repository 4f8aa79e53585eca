// Stand-in for the host's ParticleOptions (stubs/, not the game): what kind of particle is added.
package net.minecraft.core.particles;

public interface ParticleOptions {
}
