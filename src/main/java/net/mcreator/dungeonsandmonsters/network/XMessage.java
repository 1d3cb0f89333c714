/*
 * Carries a key press as two ints, type and pressedms, between client and server. During common
 * setup, registerMessage registers three pieces with the mod's channel: buffer as the writer, the
 * FriendlyByteBuf constructor as the reader, and handler. handler queues pressAction with the
 * sending player. pressAction returns on a null player or a failed chunk check, and it acts only
 * for type 0 on a client-side level. There, usarHabilidadeDoSlot looks up which ability the hotbar
 * overlay shows in slot 2 and sends its number to the server in a HabilidadesMessageSystem.
 */
package net.mcreator.dungeonsandmonsters.network;

import java.util.function.Supplier;

import net.mcreator.dungeonsandmonsters.DungeonsAndMonstersMod;
import net.mcreator.dungeonsandmonsters.client.screens.HotBarSlotOverlay;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class XMessage {
	int type, pressedms;

	public XMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	/**
	 * Reads the fields in the same order buffer writes them, type then pressedms; changing one
	 * side without the other shifts every value.
	 */
	public XMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(XMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(XMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// enqueueWork runs pressAction on the main thread rather than the network thread, and
		// pressAction returns at once when getSender gives null.
		context.enqueueWork(() -> {
			pressAction(context.getSender(), message.type, message.pressedms);
		});
		context.setPacketHandled(true);
	}

	public static void pressAction(Player entity, int type, int pressedms) {
		if (entity == null)
			return;
		Level world = entity.m_9236_();
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		// security measure to prevent arbitrary chunk generation
		if (!world.m_46805_(entity.m_20183_()))
			return;
		// Type 0 is the only case handled; any other value does nothing.
		if (type == 0) {
			// a barra de habilidades vive no cliente
			if (world.m_5776_())
				usarHabilidadeDoSlot(entity);
		}
	}

	// Slot 2 da barra de habilidades (tecla X): lido no cliente, como nas teclas C, V, B, N e M, que enviam a habilidade ao servidor
	private static void usarHabilidadeDoSlot(Player entity) {
		// Second guard: even on a client-side level, the overlay class is only touched when the
		// running distribution is the client.
		if (!FMLEnvironment.dist.isClient())
			return;
		int habilidade;
		// The first true check wins, so if several were true the earlier ability is sent, e.g.
		// fire and rage both true gives 1; the numbers are as listed, with the electric cone
		// mapped to 0 and the magic shield to 18.
		if (HotBarSlotOverlay.isFogoInSlot2())
			habilidade = 1;
		else if (HotBarSlotOverlay.isSpeedHabilidadeInSlot2())
			habilidade = 2;
		else if (HotBarSlotOverlay.isDivineBoltInSlot2())
			habilidade = 3;
		else if (HotBarSlotOverlay.isHealingBlastInSlot2())
			habilidade = 4;
		else if (HotBarSlotOverlay.isDivineSmiteInSlot2())
			habilidade = 5;
		else if (HotBarSlotOverlay.isCutInSlot2())
			habilidade = 6;
		else if (HotBarSlotOverlay.isRageInSlot2())
			habilidade = 7;
		else if (HotBarSlotOverlay.isSlashInSlot2())
			habilidade = 8;
		else if (HotBarSlotOverlay.isSummonWolfInSlot2())
			habilidade = 9;
		else if (HotBarSlotOverlay.isCrescerEspinhosInSlot2())
			habilidade = 10;
		else if (HotBarSlotOverlay.isSaraivadaInSlot2())
			habilidade = 11;
		else if (HotBarSlotOverlay.isExplosiveShotInSlot2())
			habilidade = 12;
		else if (HotBarSlotOverlay.isEscudoMagicoInSlot2())
			habilidade = 18;
		else if (HotBarSlotOverlay.isConeEletricoInSlot2())
			habilidade = 0;
		else if (HotBarSlotOverlay.isMeteoroInSlot2())
			habilidade = 14;
		else if (HotBarSlotOverlay.isLabaredaInSlot2())
			habilidade = 15;
		else if (HotBarSlotOverlay.isBolaDeFogoInSlot2())
			habilidade = 16;
		else if (HotBarSlotOverlay.isMuralhaDeFogoInSlot2())
			habilidade = 17;
		else
			habilidade = -1;
		// 0 counts as a valid ability, so only -1 (nothing matched) shows the message instead;
		// coordinates are cast to int, e.g. x = -3.7 becomes -3.
		if (habilidade >= 0)
			DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new HabilidadesMessageSystem(habilidade, (int) entity.m_20185_(), (int) entity.m_20186_(), (int) entity.m_20189_()));
		else
			entity.m_5661_(Component.m_237113_("Nenhuma habilidade válida no Slot X!"), true);
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Runs on the mod bus at common setup, handing the channel the encoder, the decoding
		// constructor and the handler together.
		DungeonsAndMonstersMod.addNetworkMessage(XMessage.class, XMessage::buffer, XMessage::new, XMessage::handler);
	}
}
