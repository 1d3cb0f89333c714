// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraftforge.network;

import java.util.concurrent.CompletableFuture;
import javax.annotation.Nullable;
import net.minecraft.server.level.ServerPlayer;
import org.apache.logging.log4j.LogManager;

public class NetworkEvent extends net.minecraftforge.eventbus.api.Event {
	// What a message handler learns about the message: its direction and, on the server, who sent it.
	public static class Context {
		private final NetworkDirection direction;
		@Nullable
		private final ServerPlayer sender;
		private boolean packetHandled;

		// Stand-in constructor, used by SimpleChannel when it delivers a message.
		public Context(NetworkDirection direction, @Nullable ServerPlayer sender) {
			this.direction = direction;
			this.sender = sender;
		}

		public NetworkDirection getDirection() {
			return direction;
		}

		// The server player that sent the message; null on the client.
		@Nullable
		public ServerPlayer getSender() {
			return sender;
		}

		// Runs the work at once (the message is delivered on the thread that sent it); a failure is logged, as the game does.
		public CompletableFuture<Void> enqueueWork(Runnable work) {
			try {
				work.run();
				return CompletableFuture.completedFuture(null);
			} catch (RuntimeException e) {
				LogManager.getLogger().error("Error handling a network message's work", e);
				return CompletableFuture.failedFuture(e);
			}
		}

		public void setPacketHandled(boolean handled) {
			this.packetHandled = handled;
		}

		public boolean getPacketHandled() {
			return packetHandled;
		}
	}
}
