// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraftforge.network;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.server.ServerLifecycleHooks;

// Who a message goes to. There is one level, so every player tracks every entity and is in "the" dimension.
public class PacketDistributor<T> {
	/**
	 * A null player gives an empty list here, where Forge would fail on reaching the null player's
	 * connection.
	 */
	public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>(p -> p == null ? List.of() : List.of(p), NetworkDirection.PLAY_TO_CLIENT);
	public static final PacketDistributor<Void> ALL = new PacketDistributor<>(v -> allPlayers(), NetworkDirection.PLAY_TO_CLIENT);
	public static final PacketDistributor<ResourceKey<Level>> DIMENSION = new PacketDistributor<>(d -> allPlayers(), NetworkDirection.PLAY_TO_CLIENT);
	public static final PacketDistributor<Entity> TRACKING_ENTITY = new PacketDistributor<>(e -> {
		List<ServerPlayer> players = allPlayers();
		players.remove(e);
		return players;
	}, NetworkDirection.PLAY_TO_CLIENT);
	public static final PacketDistributor<Entity> TRACKING_ENTITY_AND_SELF = new PacketDistributor<>(e -> allPlayers(), NetworkDirection.PLAY_TO_CLIENT);
	public static final PacketDistributor<Void> SERVER = new PacketDistributor<>(v -> List.of(), NetworkDirection.PLAY_TO_SERVER);

	private final Function<T, List<ServerPlayer>> recipients;
	private final NetworkDirection direction;

	private PacketDistributor(Function<T, List<ServerPlayer>> recipients, NetworkDirection direction) {
		this.recipients = recipients;
		this.direction = direction;
	}

	private static List<ServerPlayer> allPlayers() {
		MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
		// With no server running, every clientbound target here comes out empty instead of
		// failing.
		return server == null ? new ArrayList<>() : new ArrayList<>(server.m_6846_().m_11314_());
	}

	public PacketTarget with(Supplier<T> input) {
		return new PacketTarget(() -> recipients.apply(input.get()), direction);
	}

	public PacketTarget noArg() {
		return new PacketTarget(() -> recipients.apply(null), direction);
	}

	public static class PacketTarget {
		private final Supplier<List<ServerPlayer>> players;
		private final NetworkDirection direction;

		PacketTarget(Supplier<List<ServerPlayer>> players, NetworkDirection direction) {
			this.players = players;
			this.direction = direction;
		}

		public NetworkDirection getDirection() {
			return direction;
		}

		// Stand-in hook: the server players a clientbound message goes to.
		public List<ServerPlayer> players() {
			return players.get();
		}
	}
}
