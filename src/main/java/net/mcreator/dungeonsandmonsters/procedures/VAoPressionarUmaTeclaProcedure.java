/*
 * For a player on the physical client, looks up which ability HotBarSlotOverlay reports in slot 4
 * and sends one HabilidadesMessageSystem to the server through
 * DungeonsAndMonstersMod.PACKET_HANDLER. The message carries that ability's numeric id and three
 * int values read from the player. The checks form a single if/else-if chain, so each call sends
 * at most one message, and the first predicate that answers true decides the id. When no predicate
 * matches, the player is shown a text notice and nothing is sent.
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

/**
 * Holds only a static entry point with no instance state, so the slot contents are read fresh from
 * HotBarSlotOverlay on every call.
 */
public class VAoPressionarUmaTeclaProcedure {
    public static void execute(LevelAccessor world, Entity entity) {
        // A null entity ends the call before the client and slot checks run, so nothing is sent
        // and no notice is shown.
        if (entity == null) {
            return;
        }

        // Envia ao servidor a habilidade que estiver no slot V
        if (entity instanceof Player _plr && FMLEnvironment.dist.isClient()) {
            // The order of these checks sets the priority: if two of the slot-4 predicates
            // answered true at once, only the earlier one in this chain would be sent.
            if (HotBarSlotOverlay.isFogoInSlot4()) {
                // Sends ability id 1. The three player values are cast to int, which truncates
                // toward zero, so 12.9 becomes 12 and -3.7 becomes -3, not -4.
                DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(
                        new HabilidadesMessageSystem(1,
                                (int) _plr.m_20185_(),
                                (int) _plr.m_20186_(),
                                (int) _plr.m_20189_()));
            }



            else if (HotBarSlotOverlay.isSpeedHabilidadeInSlot4()) {
                // Every branch builds the message the same way and differs only in the first
                // constructor argument, here 2.
                DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(
                        new HabilidadesMessageSystem(2,
                                (int) _plr.m_20185_(),
                                (int) _plr.m_20186_(),
                                (int) _plr.m_20189_()));
            }



            else if (HotBarSlotOverlay.isDivineBoltInSlot4()) {
                DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(
                        new HabilidadesMessageSystem(3, (int) _plr.m_20185_(),
                                (int) _plr.m_20186_(), (int) _plr.m_20189_()));
            }



            else if (HotBarSlotOverlay.isHealingBlastInSlot4()) {
                DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(
                        new HabilidadesMessageSystem(4,
                                (int) _plr.m_20185_(),
                                (int) _plr.m_20186_(),
                                (int) _plr.m_20189_()));
            }



            else if (HotBarSlotOverlay.isDivineSmiteInSlot4()) {
                DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(
                        new HabilidadesMessageSystem(5,
                                (int) _plr.m_20185_(),
                                (int) _plr.m_20186_(),
                                (int) _plr.m_20189_()));
            }



            else if (HotBarSlotOverlay.isCutInSlot4()) {
                DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(
                        new HabilidadesMessageSystem(6,
                                (int) _plr.m_20185_(),
                                (int) _plr.m_20186_(),
                                (int) _plr.m_20189_()));
            }



            else if (HotBarSlotOverlay.isRageInSlot4()) {
                DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(
                        new HabilidadesMessageSystem(7,
                                (int) _plr.m_20185_(),
                                (int) _plr.m_20186_(),
                                (int) _plr.m_20189_()));
            }



            else if (HotBarSlotOverlay.isSlashInSlot4()) {
                DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(
                        new HabilidadesMessageSystem(8,
                                (int) _plr.m_20185_(),
                                (int) _plr.m_20186_(),
                                (int) _plr.m_20189_()));
            }



            else if (HotBarSlotOverlay.isSummonWolfInSlot4()) {
                DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(
                        new HabilidadesMessageSystem(9,
                                (int) _plr.m_20185_(),
                                (int) _plr.m_20186_(),
                                (int) _plr.m_20189_()));
            }



            else if (HotBarSlotOverlay.isCrescerEspinhosInSlot4()) {
                DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(
                        new HabilidadesMessageSystem(10,
                                (int) _plr.m_20185_(),
                                (int) _plr.m_20186_(),
                                (int) _plr.m_20189_()));
            }



            else if (HotBarSlotOverlay.isSaraivadaInSlot4()) {
                DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(
                        new HabilidadesMessageSystem(11,
                                (int) _plr.m_20185_(),
                                (int) _plr.m_20186_(),
                                (int) _plr.m_20189_()));
            }



            else if (HotBarSlotOverlay.isExplosiveShotInSlot4()) {
                // Ids 1 through 12 follow the order of the checks above. The branches below send
                // 18, 0, 14, 15, 16 and 17, so an ability's id cannot be worked out from its place
                // in the chain.
                DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(
                        new HabilidadesMessageSystem(12,
                                (int) _plr.m_20185_(),
                                (int) _plr.m_20186_(),
                                (int) _plr.m_20189_()));
            }

            else if (HotBarSlotOverlay.isEscudoMagicoInSlot4()) {
                // Id 18 is sent when isEscudoMagicoInSlot4 answers true.
                DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(
                        new HabilidadesMessageSystem(18,
                            (int) _plr.m_20185_(),
                            (int) _plr.m_20186_(),
                            (int) _plr.m_20189_()));
            }

            else if (HotBarSlotOverlay.isConeEletricoInSlot4()) {
                // Id 0 is sent for this branch, passed like any other id.
                DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(
                        new HabilidadesMessageSystem(0,
                            (int) _plr.m_20185_(),
                            (int) _plr.m_20186_(),
                            (int) _plr.m_20189_()));
            }


            else if (HotBarSlotOverlay.isMeteoroInSlot4()) {
                DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(
                        new HabilidadesMessageSystem(14,
                            (int) _plr.m_20185_(),
                            (int) _plr.m_20186_(),
                            (int) _plr.m_20189_()));
            }

            else if (HotBarSlotOverlay.isLabaredaInSlot4()) {
                DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(
                        new HabilidadesMessageSystem(15,
                            (int) _plr.m_20185_(),
                            (int) _plr.m_20186_(),
                            (int) _plr.m_20189_()));
            }

            else if (HotBarSlotOverlay.isBolaDeFogoInSlot4()) {
                DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(
                        new HabilidadesMessageSystem(16,
                            (int) _plr.m_20185_(),
                            (int) _plr.m_20186_(),
                            (int) _plr.m_20189_()));
            }

            else if (HotBarSlotOverlay.isMuralhaDeFogoInSlot4()) {
                // Id 17 is the last candidate; if this predicate also answers false, the else
                // branch below runs.
                DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(
                        new HabilidadesMessageSystem(17,
                            (int) _plr.m_20185_(),
                            (int) _plr.m_20186_(),
                            (int) _plr.m_20189_()));
            }

            else {
                // Reached only when every slot-4 predicate above returned false; the text is shown
                // through m_5661_ with the flag true, and no packet is sent.
                _plr.m_5661_(Component.m_237113_("Nenhuma habilidade válida no Slot V!"), true);
            }
        }

    }
}
