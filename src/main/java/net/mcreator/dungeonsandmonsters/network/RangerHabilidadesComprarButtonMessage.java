/*
 * Sends a click on one of the five ranger ability purchase buttons to the server, with the button
 * index and a block position. buffer writes buttonID, x, y, z as four ints, and the buffer
 * constructor must read them in that same order. handler queues handleButtonAction on the main
 * thread with the sending player. handleButtonAction maps each index from 0 to 4 to one purchase
 * procedure, passing both the world and the player.
 */
package net.mcreator.dungeonsandmonsters.network;

import java.util.function.Supplier;

import net.mcreator.dungeonsandmonsters.DungeonsAndMonstersMod;
import net.mcreator.dungeonsandmonsters.procedures.CrescerEspinhosComprarRangerProcedure;
import net.mcreator.dungeonsandmonsters.procedures.ExplosiveShotComprarRangerProcedure;
import net.mcreator.dungeonsandmonsters.procedures.FuriousSpeedComprarRangerProcedure;
import net.mcreator.dungeonsandmonsters.procedures.SaraivadaComprarRangerProcedure;
import net.mcreator.dungeonsandmonsters.procedures.SummonWolfComprarRangerProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class RangerHabilidadesComprarButtonMessage {
	/**
	 * x, y and z only feed the loaded-chunk check in handleButtonAction; none of the purchase
	 * procedures receive them.
	 */
	private final int buttonID, x, y, z;

	public RangerHabilidadesComprarButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public RangerHabilidadesComprarButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(RangerHabilidadesComprarButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	/**
	 * The sender lookup and the field copies are inside the queued lambda, so they run on the main
	 * thread after enqueueWork rather than on the network thread.
	 */
	public static void handler(RangerHabilidadesComprarButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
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
	 * The checks are separate ifs, but buttonID holds a single value, so at most one purchase runs
	 * per message. For example, 1 runs SummonWolfComprarRangerProcedure, and an index outside 0 to
	 * 4 runs nothing. The world passed on is the player's own level, not one derived from the sent
	 * position.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		if (entity == null)
			return;
		Level world = entity.m_9236_();
		// ignore positions in unloaded chunks
		if (!world.m_46805_(new BlockPos(x, y, z)))
			return;
		if (buttonID == 0) {
			FuriousSpeedComprarRangerProcedure.execute(world, entity);
		}
		if (buttonID == 1) {
			SummonWolfComprarRangerProcedure.execute(world, entity);
		}
		if (buttonID == 2) {
			CrescerEspinhosComprarRangerProcedure.execute(world, entity);
		}
		if (buttonID == 3) {
			SaraivadaComprarRangerProcedure.execute(world, entity);
		}
		if (buttonID == 4) {
			ExplosiveShotComprarRangerProcedure.execute(world, entity);
		}
	}

	/**
	 * Runs on the mod event bus at common setup and registers this type's encoder, decoder and
	 * handler with the mod's network channel.
	 */
	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		DungeonsAndMonstersMod.addNetworkMessage(RangerHabilidadesComprarButtonMessage.class, RangerHabilidadesComprarButtonMessage::buffer, RangerHabilidadesComprarButtonMessage::new, RangerHabilidadesComprarButtonMessage::handler);
	}
}
