/*
 * Sends a click on one of the five ranger ability buttons to the server, with the button index and
 * a block position. The client builds it with the int constructor. buffer writes buttonID, x, y, z
 * as four ints, the buffer constructor reads them back in that order, and handler queues
 * handleButtonAction on the main thread. handleButtonAction maps each index from 0 to 4 to one
 * ability procedure, run for the sending player.
 */
package net.mcreator.dungeonsandmonsters.network;

import java.util.function.Supplier;

import net.mcreator.dungeonsandmonsters.DungeonsAndMonstersMod;
import net.mcreator.dungeonsandmonsters.procedures.CrescerEspinhosRangerProcedure;
import net.mcreator.dungeonsandmonsters.procedures.ExplosiveShotRangerProcedure;
import net.mcreator.dungeonsandmonsters.procedures.FuriousSpeedRangerProcedure;
import net.mcreator.dungeonsandmonsters.procedures.SaraivadaRangerProcedure;
import net.mcreator.dungeonsandmonsters.procedures.SummonWolfRangerProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class HabilidadesRangerGuiButtonMessage {
	/**
	 * The position is used only for the loaded-chunk check; the procedures receive just the
	 * player.
	 */
	private final int buttonID, x, y, z;

	public HabilidadesRangerGuiButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public HabilidadesRangerGuiButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(HabilidadesRangerGuiButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	/**
	 * The sender lookup and the field copies happen inside the queued lambda, so all of it runs on
	 * the main thread after enqueueWork.
	 */
	public static void handler(HabilidadesRangerGuiButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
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

	/**
	 * Each index has its own if, but buttonID holds one value, so at most one procedure runs. For
	 * example, 3 runs SaraivadaRangerProcedure, while -1 or 5 pass every test and do nothing.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		if (entity == null)
			return;
		Level world = entity.m_9236_();
		// ignore positions in unloaded chunks
		if (!world.m_46805_(new BlockPos(x, y, z)))
			return;
		if (buttonID == 0) {
			FuriousSpeedRangerProcedure.execute(entity);
		}
		if (buttonID == 1) {
			SummonWolfRangerProcedure.execute(entity);
		}
		if (buttonID == 2) {
			CrescerEspinhosRangerProcedure.execute(entity);
		}
		if (buttonID == 3) {
			SaraivadaRangerProcedure.execute(entity);
		}
		if (buttonID == 4) {
			ExplosiveShotRangerProcedure.execute(entity);
		}
	}

	/**
	 * Runs on the mod event bus at common setup and registers this type's encoder, decoder and
	 * handler with the mod's network channel.
	 */
	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		DungeonsAndMonstersMod.addNetworkMessage(HabilidadesRangerGuiButtonMessage.class, HabilidadesRangerGuiButtonMessage::buffer, HabilidadesRangerGuiButtonMessage::new, HabilidadesRangerGuiButtonMessage::handler);
	}
}
