// Stand-in for the host's LocalPlayer (stubs/, not the game): the client's own copy of its server player.
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class LocalPlayer extends Player {
	private final Minecraft minecraft;
	/** Stand-in only: the server's player for this client, in place of the game's connection. */
	public final ServerPlayer serverPlayer;

	public LocalPlayer(Minecraft minecraft, Level level, ServerPlayer serverPlayer) {
		super(level);
		this.minecraft = minecraft;
		this.serverPlayer = serverPlayer;
		serverPlayer.client = this;
	}

	/** Tells the server to close its menu, then closes the screen, whose removed() closes the client menu. */
	@Override
	public void m_6915_() {
		serverPlayer.m_6915_();
		minecraft.m_91152_(null);
		super.m_6915_();
	}
}
