// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraftforge.network.simple;

import io.netty.buffer.Unpooled;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.server.ServerLifecycleHooks;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

// Delivers each message within the one JVM: encoded into a FriendlyByteBuf, decoded, and handled on the receiving side.
// To the server, the sender is the server player with the client player's UUID; to a client, only the
// server player that is the client's own player receives it (others have no client here).
public class SimpleChannel {
	private static final Logger LOGGER = LogManager.getLogger();
	private final ResourceLocation name;
	private final Map<Class<?>, Registration<?>> messages = new HashMap<>();

	private record Registration<MSG>(int index, BiConsumer<MSG, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, MSG> decoder,
			BiConsumer<MSG, Supplier<NetworkEvent.Context>> handler, Optional<NetworkDirection> direction) {
	}

	// Stand-in constructor (NetworkRegistry.newSimpleChannel makes channels).
	public SimpleChannel(ResourceLocation name) {
		this.name = name;
	}

	public <MSG> void registerMessage(int index, Class<MSG> messageType, BiConsumer<MSG, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, MSG> decoder,
			BiConsumer<MSG, Supplier<NetworkEvent.Context>> messageConsumer) {
		registerMessage(index, messageType, encoder, decoder, messageConsumer, Optional.empty());
	}

	public <MSG> void registerMessage(int index, Class<MSG> messageType, BiConsumer<MSG, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, MSG> decoder,
			BiConsumer<MSG, Supplier<NetworkEvent.Context>> messageConsumer, Optional<NetworkDirection> networkDirection) {
		synchronized (messages) {
			// The index is stored but never used, and messages are found by class alone, whereas
			// Forge writes the index into each packet and decodes by it.
			messages.put(messageType, new Registration<>(index, encoder, decoder, messageConsumer, networkDirection));
		}
	}

	public <MSG> void sendToServer(MSG message) {
		MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
		Minecraft minecraft = Minecraft.m_91087_();
		ServerPlayer sender = server == null || minecraft.f_91074_ == null ? null : server.m_6846_().m_11259_(minecraft.f_91074_.m_20148_());
		if (sender == null) {
			LOGGER.warn("Dropped {} on {}: no server player for the client player", message.getClass().getSimpleName(), name);
			return;
		}
		deliver(message, NetworkDirection.PLAY_TO_SERVER, sender);
	}

	public <MSG> void send(PacketDistributor.PacketTarget target, MSG message) {
		if (target.getDirection() == NetworkDirection.PLAY_TO_SERVER) {
			sendToServer(message);
			return;
		}
		Minecraft minecraft = Minecraft.m_91087_();
		UUID client = minecraft.f_91074_ == null ? null : minecraft.f_91074_.m_20148_();
		for (ServerPlayer player : target.players())
			if (player != null && player.m_20148_().equals(client))
				deliver(message, NetworkDirection.PLAY_TO_CLIENT, null);
	}

	@SuppressWarnings("unchecked")
	private <MSG> void deliver(MSG message, NetworkDirection direction, ServerPlayer sender) {
		Registration<MSG> registration;
		synchronized (messages) {
			registration = (Registration<MSG>) messages.get(message.getClass());
		}
		if (registration == null)
			throw new IllegalArgumentException("Message " + message.getClass().getName() + " is not registered on channel " + name);
		if (registration.direction().isPresent() && registration.direction().get() != direction) {
			LOGGER.warn("Dropped {} on {}: registered for {}, sent {}", message.getClass().getSimpleName(), name, registration.direction().get(), direction);
			return;
		}
		FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
		registration.encoder().accept(message, buffer);
		MSG received = registration.decoder().apply(buffer);
		NetworkEvent.Context context = new NetworkEvent.Context(direction, sender);
		// The handler runs at once, on the sending thread and inside the send call, whereas Forge
		// runs it later on the receiving side's network thread.
		registration.handler().accept(received, () -> context);
	}
}
