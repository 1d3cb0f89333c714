/*
 * Client-side handler for the B key. It asks HotBarSlotOverlay which ability sits in slot 5 and
 * sends a HabilidadesMessageSystem packet to the server with that ability's numeric ID and the
 * player's position as integers. The checks run in a fixed order and the first match wins, so at
 * most one packet is sent per press. With no recognised ability, the player gets a Slot B message
 * instead.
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

public class BAoPressionarUmaTeclaProcedure {


	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Only the physical client reaches the checks; on a dedicated server this method does
		// nothing.
		if (entity instanceof Player _player && FMLEnvironment.dist.isClient()) {
			// Verifica se cada tipo de habilidade esta no slot 5 e envia o ID correto
			if (HotBarSlotOverlay.isFogoInSlot5()) {
				// Coordinates are cast to int, which truncates toward zero: x = -3.7 becomes -3
				// and 12.9 becomes 12. IDs 1 to 12 follow in the order of these checks.
				DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new HabilidadesMessageSystem(1, (int) _player.m_20185_(), (int) _player.m_20186_(), (int) _player.m_20189_()));
			} else if (HotBarSlotOverlay.isSpeedHabilidadeInSlot5()) {
				DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new HabilidadesMessageSystem(2, (int) _player.m_20185_(), (int) _player.m_20186_(), (int) _player.m_20189_()));
			} else if (HotBarSlotOverlay.isDivineBoltInSlot5()) {
				DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new HabilidadesMessageSystem(3, (int) _player.m_20185_(), (int) _player.m_20186_(), (int) _player.m_20189_()));
			} else if (HotBarSlotOverlay.isHealingBlastInSlot5()) {
				DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new HabilidadesMessageSystem(4, (int) _player.m_20185_(), (int) _player.m_20186_(), (int) _player.m_20189_()));
			} else if (HotBarSlotOverlay.isDivineSmiteInSlot5()) {
				DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new HabilidadesMessageSystem(5, (int) _player.m_20185_(), (int) _player.m_20186_(), (int) _player.m_20189_()));
			} else if (HotBarSlotOverlay.isCutInSlot5()) {
				DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new HabilidadesMessageSystem(6, (int) _player.m_20185_(), (int) _player.m_20186_(), (int) _player.m_20189_()));
			} else if (HotBarSlotOverlay.isRageInSlot5()) {
				DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new HabilidadesMessageSystem(7, (int) _player.m_20185_(), (int) _player.m_20186_(), (int) _player.m_20189_()));
			} else if (HotBarSlotOverlay.isSlashInSlot5()) {
				DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new HabilidadesMessageSystem(8, (int) _player.m_20185_(), (int) _player.m_20186_(), (int) _player.m_20189_()));
			} else if (HotBarSlotOverlay.isSummonWolfInSlot5()) {
				DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new HabilidadesMessageSystem(9, (int) _player.m_20185_(), (int) _player.m_20186_(), (int) _player.m_20189_()));
			} else if (HotBarSlotOverlay.isCrescerEspinhosInSlot5()) {
				DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new HabilidadesMessageSystem(10, (int) _player.m_20185_(), (int) _player.m_20186_(), (int) _player.m_20189_()));
			} else if (HotBarSlotOverlay.isSaraivadaInSlot5()) {
				DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new HabilidadesMessageSystem(11, (int) _player.m_20185_(), (int) _player.m_20186_(), (int) _player.m_20189_()));
			} else if (HotBarSlotOverlay.isExplosiveShotInSlot5()) {
				DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new HabilidadesMessageSystem(12, (int) _player.m_20185_(), (int) _player.m_20186_(), (int) _player.m_20189_()));
			} else if (HotBarSlotOverlay.isEscudoMagicoInSlot5()) {
				// Escudo Magico sends ID 18, and its check comes ahead of the remaining branches.
				DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new HabilidadesMessageSystem(18, (int) _player.m_20185_(), (int) _player.m_20186_(), (int) _player.m_20189_()));
			} else if (HotBarSlotOverlay.isConeEletricoInSlot5()) {
				// Cone Eletrico sends ID 0, and no branch sends 13.
				DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new HabilidadesMessageSystem(0, (int) _player.m_20185_(), (int) _player.m_20186_(), (int) _player.m_20189_()));
			} else if (HotBarSlotOverlay.isMeteoroInSlot5()) {
				// IDs 14 to 17 go to Meteoro, Labareda, Bola de Fogo and Muralha de Fogo in turn.
				DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new HabilidadesMessageSystem(14, (int) _player.m_20185_(), (int) _player.m_20186_(), (int) _player.m_20189_()));
			} else if (HotBarSlotOverlay.isLabaredaInSlot5()) {
				DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new HabilidadesMessageSystem(15, (int) _player.m_20185_(), (int) _player.m_20186_(), (int) _player.m_20189_()));
			} else if (HotBarSlotOverlay.isBolaDeFogoInSlot5()) {
				DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new HabilidadesMessageSystem(16, (int) _player.m_20185_(), (int) _player.m_20186_(), (int) _player.m_20189_()));
			} else if (HotBarSlotOverlay.isMuralhaDeFogoInSlot5()) {
				DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new HabilidadesMessageSystem(17, (int) _player.m_20185_(), (int) _player.m_20186_(), (int) _player.m_20189_()));
			} else {
				// Reached only when every slot-5 check is false; the player sees a message and no
				// packet is sent.
				_player.m_5661_(Component.m_237113_("Nenhuma habilidade v\u00e1lida no Slot B!"), true);
			}
		}
	}
}
