// Stand-in for Forge's NetworkEvent (stubs/, not Forge): what a message handler is told about the message.
package net.minecraftforge.network;

import net.minecraft.server.level.ServerPlayer;

public class NetworkEvent {
	public static class Context {
		private final ServerPlayer sender;
		private boolean packetHandled;

		public Context(ServerPlayer sender) {
			this.sender = sender;
		}

		/** The player whose client sent the message. */
		public ServerPlayer getSender() {
			return sender;
		}

		/** The work runs on the server's next tick, as the game hands it from the network thread. */
		public void enqueueWork(Runnable runnable) {
			sender.f_8924_.execute(runnable);
		}

		public void setPacketHandled(boolean packetHandled) {
			this.packetHandled = packetHandled;
		}
	}
}
