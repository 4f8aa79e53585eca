// Stand-in for the host's ServerPlayer (stubs/, not the game): the server's player, joined to one client's LocalPlayer.
package net.minecraft.server.level;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
	public final MinecraftServer f_8924_;
	public final ServerPlayerGameMode f_8941_ = new ServerPlayerGameMode();
	/** Stand-in only: the client this player plays from, in place of the game's connection. */
	public LocalPlayer client;

	public ServerPlayer(MinecraftServer server) {
		super(server.m_129783_());
		this.f_8924_ = server;
		server.players.add(this);
		server.m_129783_().m_7967_(this);
	}

	/** Each tick the open menu sends its slots to the client, as the game's server does. */
	@Override
	public void m_8119_() {
		super.m_8119_();
		if (f_36096_ != null)
			f_36096_.m_38946_();
	}

	/** The server closes the menu, whose removed() runs here. */
	@Override
	public void m_6915_() {
		if (f_36096_ != null)
			f_36096_.m_6877_(this);
		super.m_6915_();
	}
}
