/*
 * Defines a GUI button message carrying a button id and block coordinates, registered during
 * common setup. Its buffer method and byte-buffer constructor write and read the four ints in the
 * same order. handler queues handleButtonAction on the main thread with the sender. Button 0 runs
 * ClerigoProcedureProcedure on the player, and button 1 opens the OracleGui menu at the sent
 * position for a server player.
 */
package net.mcreator.dungeonsandmonsters.network;

import io.netty.buffer.Unpooled;
import java.util.function.Supplier;

import net.mcreator.dungeonsandmonsters.DungeonsAndMonstersMod;
import net.mcreator.dungeonsandmonsters.procedures.ClerigoProcedureProcedure;
import net.mcreator.dungeonsandmonsters.world.inventory.OracleGuiMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkHooks;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ClerigoGuiButtonMessage {
	/**
	 * The field order here matches the wire order: buttonID, x, y, z.
	 */
	private final int buttonID, x, y, z;

	public ClerigoGuiButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public ClerigoGuiButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(ClerigoGuiButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(ClerigoGuiButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			Player entity = context.getSender();
			int buttonID = message.buttonID;
			int x = message.x;
			int y = message.y;
			int z = message.z;
			handleButtonAction(entity, buttonID, x, y, z);
		});
		// Marked handled immediately; the queued lambda runs later and reads its values from the
		// already decoded message.
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// A null sender, as on client delivery, ends the action before any world access.
		if (entity == null)
			return;
		Level world = entity.m_9236_();
		// ignore positions in unloaded chunks
		if (!world.m_46805_(new BlockPos(x, y, z)))
			return;
		// The two ids are tested with separate ifs, so any other id does nothing.
		if (buttonID == 0) {
			ClerigoProcedureProcedure.execute(entity);
		}
		if (buttonID == 1) {
			// NetworkHooks.openScreen takes a ServerPlayer, so any other kind of Player is skipped
			// for button 1.
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = BlockPos.m_274561_(x, y, z);
				NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("OracleGui");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						// The menu built here receives a fresh buffer made from _bpos, and the
						// same position is also passed to openScreen as extra data for the client.
						return new OracleGuiMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		DungeonsAndMonstersMod.addNetworkMessage(ClerigoGuiButtonMessage.class, ClerigoGuiButtonMessage::buffer, ClerigoGuiButtonMessage::new, ClerigoGuiButtonMessage::handler);
	}
}
