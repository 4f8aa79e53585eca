// Stand-in for the host's Font (stubs/, not the game): nothing is rendered, so it holds nothing.
package net.minecraft.client.gui;

public class Font {
}
