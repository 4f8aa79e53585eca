// Stand-in for the host's InteractionResult (stubs/, not the game).
package net.minecraft.world;

public enum InteractionResult {
	SUCCESS, CONSUME, PASS, FAIL
}
