package net.mcreator.dungeonsandmonsters.procedures;

import net.mcreator.dungeonsandmonsters.DungeonsAndMonstersMod;
import net.mcreator.dungeonsandmonsters.client.screens.HotBarSlotOverlay;
import net.mcreator.dungeonsandmonsters.network.HabilidadesMessageSystem;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.fml.loading.FMLEnvironment;

/**
 * Sends the skill found in overlay slot 6 to the server as a numeric id, along with the player's
 * position. The first matching check wins, so branch order decides when more than one would match.
 */
public class NAoPressionarUmaTeclaProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Verificar se o jogador está colocando conjuração no Slot 6
		if (entity instanceof Player _player && FMLEnvironment.dist.isClient()) {
			if (HotBarSlotOverlay.isFogoInSlot6()) {
				// Usar sistema simples de mensagem empacotada
				DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new HabilidadesMessageSystem(1, (int)_player.m_20185_(), (int)_player.m_20186_(), (int)_player.m_20189_()));
			} else if (HotBarSlotOverlay.isSpeedHabilidadeInSlot6()) {
				// Usar sistema simples de mensagem empacotada
				DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new HabilidadesMessageSystem(2, (int)_player.m_20185_(), (int)_player.m_20186_(), (int)_player.m_20189_()));
			} else if (HotBarSlotOverlay.isDivineBoltInSlot6()) {
				// Usar sistema simples de mensagem empacotada
				DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new HabilidadesMessageSystem(3, (int)_player.m_20185_(), (int)_player.m_20186_(), (int)_player.m_20189_()));
			} else if (HotBarSlotOverlay.isHealingBlastInSlot6()) {
				// Usar sistema simples de mensagem empacotada
				DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new HabilidadesMessageSystem(4, (int)_player.m_20185_(), (int)_player.m_20186_(), (int)_player.m_20189_()));
			} else if (HotBarSlotOverlay.isDivineSmiteInSlot6()) {
				// Usar sistema simples de mensagem empacotada
				DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new HabilidadesMessageSystem(5, (int)_player.m_20185_(), (int)_player.m_20186_(), (int)_player.m_20189_()));
			} else if (HotBarSlotOverlay.isCutInSlot6()) {
				// Usar sistema simples de mensagem empacotada
				DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new HabilidadesMessageSystem(6, (int)_player.m_20185_(), (int)_player.m_20186_(), (int)_player.m_20189_()));
			} else if (HotBarSlotOverlay.isRageInSlot6()) {
				// Usar sistema simples de mensagem empacotada
				DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new HabilidadesMessageSystem(7, (int)_player.m_20185_(), (int)_player.m_20186_(), (int)_player.m_20189_()));
			} else if (HotBarSlotOverlay.isSlashInSlot6()) {
				// Usar sistema simples de mensagem empacotada
				DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new HabilidadesMessageSystem(8, (int)_player.m_20185_(), (int)_player.m_20186_(), (int)_player.m_20189_()));
			} else if (HotBarSlotOverlay.isSummonWolfInSlot6()) {
				// Usar sistema simples de mensagem empacotada
				DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new HabilidadesMessageSystem(9, (int)_player.m_20185_(), (int)_player.m_20186_(), (int)_player.m_20189_()));
			} else if (HotBarSlotOverlay.isCrescerEspinhosInSlot6()) {
				// Usar sistema simples de mensagem empacotada
				DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new HabilidadesMessageSystem(10, (int)_player.m_20185_(), (int)_player.m_20186_(), (int)_player.m_20189_()));
			} else if (HotBarSlotOverlay.isSaraivadaInSlot6()) {
				DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new HabilidadesMessageSystem(11, (int)_player.m_20185_(), (int)_player.m_20186_(), (int)_player.m_20189_()));
			} else if (HotBarSlotOverlay.isExplosiveShotInSlot6()) {
				DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new HabilidadesMessageSystem(12, (int)_player.m_20185_(), (int)_player.m_20186_(), (int)_player.m_20189_()));
			} else if (HotBarSlotOverlay.isEscudoMagicoInSlot6()) {
				// Usar sistema simples de mensagem empacotada
				DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new HabilidadesMessageSystem(18, (int)_player.m_20185_(), (int)_player.m_20186_(), (int)_player.m_20189_()));
			} else if (HotBarSlotOverlay.isConeEletricoInSlot6()) {
				// Usar sistema simples de mensagem empacotada
				DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new HabilidadesMessageSystem(0, (int)_player.m_20185_(), (int)_player.m_20186_(), (int)_player.m_20189_()));
			} else if (HotBarSlotOverlay.isMeteoroInSlot6()) {
				// Usar sistema simples de mensagem empacotada
				DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new HabilidadesMessageSystem(14, (int)_player.m_20185_(), (int)_player.m_20186_(), (int)_player.m_20189_()));
			} else if (HotBarSlotOverlay.isLabaredaInSlot6()) {
				// Usar sistema simples de mensagem empacotada
				DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new HabilidadesMessageSystem(15, (int)_player.m_20185_(), (int)_player.m_20186_(), (int)_player.m_20189_()));
			} else if (HotBarSlotOverlay.isBolaDeFogoInSlot6()) {
				// Usar sistema simples de mensagem empacotada
				DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new HabilidadesMessageSystem(16, (int)_player.m_20185_(), (int)_player.m_20186_(), (int)_player.m_20189_()));
			} else if (HotBarSlotOverlay.isMuralhaDeFogoInSlot6()) {
				// Usar sistema simples de mensagem empacotada
				DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new HabilidadesMessageSystem(17, (int)_player.m_20185_(), (int)_player.m_20186_(), (int)_player.m_20189_()));
			} else {
				// Reached when slot 6 holds none of the listed skills. Only this message is shown,
				// and nothing goes to the server.
				_player.m_5661_(Component.m_237113_("Nenhuma habilidade válida no Slot N!"), true);
			}
		}
	}
}
