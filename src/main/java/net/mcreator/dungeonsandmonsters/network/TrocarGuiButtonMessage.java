/*
 * Server-bound message for the Trocar trade screen, carrying a button index and a position as four
 * ints. buffer() and the buffer constructor keep the same field order. handler() queues
 * handleButtonAction on the server, where only button 0 acts: it calls confirmTrade on the
 * sender's open menu when that menu is a TrocarGuiMenu. registerMessage adds the codec and handler
 * during common setup.
 */
package net.mcreator.dungeonsandmonsters.network;

import java.util.function.Supplier;

import net.mcreator.dungeonsandmonsters.DungeonsAndMonstersMod;
import net.mcreator.dungeonsandmonsters.world.inventory.TrocarGuiMenu;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class TrocarGuiButtonMessage {
	private final int buttonID, x, y, z;

	/**
	 * The read order must match buffer(): buttonID, x, y, z.
	 */
	public TrocarGuiButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public TrocarGuiButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(TrocarGuiButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(TrocarGuiButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// A null sender, or a sender whose open menu is not a TrocarGuiMenu, fails the instanceof
		// checks, so the press is ignored without an error.
		context.enqueueWork(() -> handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z));
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// Confirmar: confirma a troca no menu do servidor
		if (buttonID == 0 && entity instanceof ServerPlayer player && player.f_36096_ instanceof TrocarGuiMenu menu)
			menu.confirmTrade(player);
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		DungeonsAndMonstersMod.addNetworkMessage(TrocarGuiButtonMessage.class, TrocarGuiButtonMessage::buffer, TrocarGuiButtonMessage::new, TrocarGuiButtonMessage::handler);
	}
}
