// Stand-in for the host's SoundSource (stubs/, not the game): the channel a sound plays on.
package net.minecraft.sounds;

public enum SoundSource {
	NEUTRAL
}
