/*
 * Defines a GUI button message with the same wire layout as the other button messages: a button
 * id, then x, y and z as ints, written by buffer and read back by the byte-buffer constructor in
 * that order. handler queues handleButtonAction on the main thread with the sender. Button 0 runs
 * DirigivelCidadePicosGeladosProcedure on the player, and button 1 calls m_6915_ on the player.
 */
package net.mcreator.dungeonsandmonsters.network;

import java.util.function.Supplier;

import net.mcreator.dungeonsandmonsters.DungeonsAndMonstersMod;
import net.mcreator.dungeonsandmonsters.procedures.DirigivelCidadePicosGeladosProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class DirigivelCidadeGuiButtonMessage {
	private final int buttonID, x, y, z;

	public DirigivelCidadeGuiButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public DirigivelCidadeGuiButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(DirigivelCidadeGuiButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(DirigivelCidadeGuiButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			Player entity = context.getSender();
			int buttonID = message.buttonID;
			int x = message.x;
			int y = message.y;
			int z = message.z;
			handleButtonAction(entity, buttonID, x, y, z);
		});
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// Returns for a null sender, which is what getSender gives when this message arrives on
		// the client.
		if (entity == null)
			return;
		Level world = entity.m_9236_();
		// ignore positions in unloaded chunks
		if (!world.m_46805_(new BlockPos(x, y, z)))
			return;
		// Ids other than 0 and 1 have no effect, and the position is used only for the
		// loaded-chunk check, never passed to either action.
		if (buttonID == 0) {
			DirigivelCidadePicosGeladosProcedure.execute(entity);
		}
		if (buttonID == 1) {
			entity.m_6915_();
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		DungeonsAndMonstersMod.addNetworkMessage(DirigivelCidadeGuiButtonMessage.class, DirigivelCidadeGuiButtonMessage::buffer, DirigivelCidadeGuiButtonMessage::new, DirigivelCidadeGuiButtonMessage::handler);
	}
}
