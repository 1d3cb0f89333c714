/*
 * Handles a key press on the client. It picks the skill that HotBarSlotOverlay reports in slot 3
 * and sends the server a HabilidadesMessageSystem packet with that skill's id and the player's
 * position cut to whole numbers. The slot checks run in a fixed order, and the first one that
 * answers true decides the packet, so each press sends at most one packet. When no check matches,
 * the player gets an action-bar notice and nothing is sent.
 */
package net.mcreator.dungeonsandmonsters.procedures;

import net.mcreator.dungeonsandmonsters.DungeonsAndMonstersMod;
import net.mcreator.dungeonsandmonsters.client.screens.HotBarSlotOverlay;
import net.mcreator.dungeonsandmonsters.network.HabilidadesMessageSystem;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.fml.loading.FMLEnvironment;

public class CAoPressionarUmaTeclaProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null) return;

		// Verifica se o jogador tem uma habilidade válida no Slot C e envia o pacote para o servidor
		if (entity instanceof Player _player && FMLEnvironment.dist.isClient()) {
			// Verifica qual habilidade está no Slot 3 e envia o pacote correspondente
			if (HotBarSlotOverlay.isFogoInSlot3()) {
				// The first argument is the skill id. The coordinates are cast with (int), which
				// truncates toward zero, so x = -12.7 is sent as -12, not -13.
				DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new HabilidadesMessageSystem(1, (int) _player.m_20185_(), (int) _player.m_20186_(), (int) _player.m_20189_()));
			} else if (HotBarSlotOverlay.isSpeedHabilidadeInSlot3()) {
				DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new HabilidadesMessageSystem(2, (int) _player.m_20185_(), (int) _player.m_20186_(), (int) _player.m_20189_()));
			} else if (HotBarSlotOverlay.isDivineBoltInSlot3()) {
				DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new HabilidadesMessageSystem(3, (int) _player.m_20185_(), (int) _player.m_20186_(), (int) _player.m_20189_()));
			} else if (HotBarSlotOverlay.isHealingBlastInSlot3()) {
				DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new HabilidadesMessageSystem(4, (int) _player.m_20185_(), (int) _player.m_20186_(), (int) _player.m_20189_()));
			} else if (HotBarSlotOverlay.isDivineSmiteInSlot3()) {
				DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new HabilidadesMessageSystem(5, (int) _player.m_20185_(), (int) _player.m_20186_(), (int) _player.m_20189_()));
			} else if (HotBarSlotOverlay.isCutInSlot3()) {
				DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new HabilidadesMessageSystem(6, (int) _player.m_20185_(), (int) _player.m_20186_(), (int) _player.m_20189_()));
			} else if (HotBarSlotOverlay.isRageInSlot3()) {
				DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new HabilidadesMessageSystem(7, (int) _player.m_20185_(), (int) _player.m_20186_(), (int) _player.m_20189_()));
			} else if (HotBarSlotOverlay.isSlashInSlot3()) {
				DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new HabilidadesMessageSystem(8, (int) _player.m_20185_(), (int) _player.m_20186_(), (int) _player.m_20189_()));
			} else if (HotBarSlotOverlay.isSummonWolfInSlot3()) {
				DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new HabilidadesMessageSystem(9, (int) _player.m_20185_(), (int) _player.m_20186_(), (int) _player.m_20189_()));
			} else if (HotBarSlotOverlay.isCrescerEspinhosInSlot3()) {
				DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new HabilidadesMessageSystem(10, (int) _player.m_20185_(), (int) _player.m_20186_(), (int) _player.m_20189_()));
			} else if (HotBarSlotOverlay.isSaraivadaInSlot3()) {
				DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new HabilidadesMessageSystem(11, (int) _player.m_20185_(), (int) _player.m_20186_(), (int) _player.m_20189_()));
			} else if (HotBarSlotOverlay.isExplosiveShotInSlot3()) { // Verifica Explosive Shot
				DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new HabilidadesMessageSystem(12, (int) _player.m_20185_(), (int) _player.m_20186_(), (int) _player.m_20189_()));
			} else if (HotBarSlotOverlay.isEscudoMagicoInSlot3()) {
				// Ids do not follow the chain order: this branch sends 18 and the next sends 0, so
				// each branch sets its id by hand rather than by its position.
				DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new HabilidadesMessageSystem(18, (int) _player.m_20185_(), (int) _player.m_20186_(), (int) _player.m_20189_()));
			} else if (HotBarSlotOverlay.isConeEletricoInSlot3()) {
				DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new HabilidadesMessageSystem(0, (int) _player.m_20185_(), (int) _player.m_20186_(), (int) _player.m_20189_()));
			} else if (HotBarSlotOverlay.isMeteoroInSlot3()) {
				DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new HabilidadesMessageSystem(14, (int) _player.m_20185_(), (int) _player.m_20186_(), (int) _player.m_20189_()));
			} else if (HotBarSlotOverlay.isLabaredaInSlot3()) {
				DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new HabilidadesMessageSystem(15, (int) _player.m_20185_(), (int) _player.m_20186_(), (int) _player.m_20189_()));
			} else if (HotBarSlotOverlay.isBolaDeFogoInSlot3()) {
				DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new HabilidadesMessageSystem(16, (int) _player.m_20185_(), (int) _player.m_20186_(), (int) _player.m_20189_()));
			} else if (HotBarSlotOverlay.isMuralhaDeFogoInSlot3()) {
				DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new HabilidadesMessageSystem(17, (int) _player.m_20185_(), (int) _player.m_20186_(), (int) _player.m_20189_()));
			} else {
				// Notificação para quando nenhuma habilidade válida estiver equipada
				_player.m_5661_(Component.m_237113_("Nenhuma habilidade válida no Slot C!"), true);
			}
		}
	}
}
