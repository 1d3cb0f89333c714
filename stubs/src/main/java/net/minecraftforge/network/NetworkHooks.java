// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraftforge.network;

import io.netty.buffer.Unpooled;
import java.util.function.Consumer;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import org.apache.logging.log4j.LogManager;

public class NetworkHooks {
	private static int containerCounter;

	private record SpawnPacket(PlayMessages.SpawnEntity message) implements Packet<ClientGamePacketListener> {
	}

	// The packet that spawns the entity on the client (nothing reads it here).
	public static Packet<ClientGamePacketListener> getEntitySpawningPacket(Entity entity) {
		return new SpawnPacket(new PlayMessages.SpawnEntity(entity));
	}

	public static void openScreen(ServerPlayer player, MenuProvider containerSupplier) {
		openScreen(player, containerSupplier, buf -> {
		});
	}

	public static void openScreen(ServerPlayer player, MenuProvider containerSupplier, BlockPos pos) {
		openScreen(player, containerSupplier, buf -> buf.m_130064_(pos));
	}

	// Builds the server menu and makes it the player's open menu; then, if this player is the client's own
	// player, builds the client menu from a copy of the extra data and opens its registered screen.
	public static void openScreen(ServerPlayer player, MenuProvider containerSupplier, Consumer<FriendlyByteBuf> extraDataWriter) {
		if (player.f_36096_ != player.f_36095_)
			player.m_6915_();
		int containerId = containerCounter = containerCounter % 100 + 1;
		AbstractContainerMenu menu = containerSupplier.m_7208_(containerId, player.m_150109_(), player);
		if (menu == null)
			return;
		FriendlyByteBuf extraData = new FriendlyByteBuf(Unpooled.buffer());
		extraDataWriter.accept(extraData);
		player.f_36096_ = menu;
		LocalPlayer client = Minecraft.m_91087_().f_91074_;
		if (client == null || !client.m_20148_().equals(player.m_20148_()))
			return;
		try {
			MenuType<?> type = menu.m_6772_();
			AbstractContainerMenu clientMenu = type.create(containerId, client.m_150109_(), extraData.copy());
			client.f_36096_ = clientMenu;
			MenuScreens.openScreen(type, clientMenu, client.m_150109_(), containerSupplier.m_5446_());
		} catch (RuntimeException e) {
			LogManager.getLogger().error("Could not open the client side of menu {}", containerSupplier.m_5446_().getString(), e);
		}
	}
}
