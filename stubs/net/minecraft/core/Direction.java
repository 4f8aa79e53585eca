// Stand-in for the host's Direction (stubs/, not the game): the face a block is clicked on.
package net.minecraft.core;

public enum Direction {
	DOWN, UP, NORTH, SOUTH, WEST, EAST
}
