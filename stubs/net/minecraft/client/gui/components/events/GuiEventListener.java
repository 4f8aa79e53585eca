// Stand-in for the host's GuiEventListener (stubs/, not the game): takes mouse clicks.
package net.minecraft.client.gui.components.events;

public interface GuiEventListener {
	default boolean m_6375_(double mouseX, double mouseY, int button) {
		return false;
	}
}
