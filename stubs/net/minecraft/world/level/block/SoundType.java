// Stand-in for the host's SoundType (stubs/, not the game): a block's volume and pitch.
package net.minecraft.world.level.block;

public class SoundType {
	private final float volume;
	private final float pitch;

	public SoundType(float volume, float pitch) {
		this.volume = volume;
		this.pitch = pitch;
	}
}
