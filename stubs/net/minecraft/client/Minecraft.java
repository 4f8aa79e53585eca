// Stand-in for the host's Minecraft client (stubs/, not the game): one player's client level, player and screen.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;

public class Minecraft {
	/** Stand-in only: the GUI-scaled window size that screens are laid out in. */
	public static final int GUI_WIDTH = 427, GUI_HEIGHT = 240;
	private static Minecraft instance;
	public final Level f_91073_ = new Level(true);
	public final Font f_91062_ = new Font();
	public final LocalPlayer f_91074_;
	public Screen f_91080_;

	/** Stand-in only: joins a client to the server player, as the game's login does; it becomes the running client. */
	public Minecraft(ServerPlayer serverPlayer) {
		instance = this;
		this.f_91074_ = new LocalPlayer(this, f_91073_, serverPlayer);
	}

	public static Minecraft m_91087_() {
		return instance;
	}

	public void m_91152_(Screen screen) {
		if (f_91080_ != null)
			f_91080_.m_7861_();
		f_91080_ = screen;
		if (screen != null)
			screen.m_6575_(this, GUI_WIDTH, GUI_HEIGHT);
	}
}
