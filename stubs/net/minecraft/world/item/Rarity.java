// Stand-in for the host's Rarity (stubs/, not the game).
package net.minecraft.world.item;

public enum Rarity {
	COMMON
}
