/*
 * Handles the two buttons of the guard trade GUI on the server. Button 0 sets a mission flag in
 * the player's persistent data, and button 1 calls m_6915_ on the player. Each message carries a
 * button index and a position as four ints, decoded in the order buffer writes them. handler
 * queues handleButtonAction on the main thread with the sender.
 */
package net.mcreator.dungeonsandmonsters.network;

import java.util.function.Supplier;

import net.mcreator.dungeonsandmonsters.DungeonsAndMonstersMod;
import net.mcreator.dungeonsandmonsters.procedures.TradeGuardaMissaoProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class TradeGuardaGuiButtonMessage {
	private final int buttonID, x, y, z;

	public TradeGuardaGuiButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public TradeGuardaGuiButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(TradeGuardaGuiButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(TradeGuardaGuiButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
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
	 * Indices other than 0 and 1 do nothing, and the position only gates the loaded-chunk check.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		if (entity == null)
			return;
		Level world = entity.m_9236_();
		// ignore positions in unloaded chunks
		if (!world.m_46805_(new BlockPos(x, y, z)))
			return;
		if (buttonID == 0) {
			// TradeGuardaMissaoProcedure gets neither world nor player, so the change to this
			// player's state is the flag set on the next line.
			TradeGuardaMissaoProcedure.execute();
			// The boolean stays under the key missao_guarda_aceita in the player's persistent
			// data, where other code can test it. Pressing again just writes true again.
			entity.getPersistentData().m_128379_("missao_guarda_aceita", true);
			// The confirmation text is sent only when world.m_5776_() is false. The § prefix sets
			// its color.
			if (!world.m_5776_())
				entity.m_213846_(Component.m_237113_("§a🛡️ Missão aceita! Traga 5 Cabeças de Minotauro ao Guarda da Cidade."));
		}
		if (buttonID == 1) {
			entity.m_6915_();
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		DungeonsAndMonstersMod.addNetworkMessage(TradeGuardaGuiButtonMessage.class, TradeGuardaGuiButtonMessage::buffer, TradeGuardaGuiButtonMessage::new, TradeGuardaGuiButtonMessage::handler);
	}
}
