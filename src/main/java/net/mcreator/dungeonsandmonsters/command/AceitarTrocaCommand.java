/*
 * Registers /aceitartroca, which accepts the trade request stored in TrocarCommand.tradeRequests
 * under the accepting player's UUID. It opens the trade menu for the requester and the accepter
 * through TrocarGuiMenu.open. The command returns 1 on success, and 0 when there is no request,
 * the requester is offline, or opening the menu throws.
 */
package net.mcreator.dungeonsandmonsters.command;

import java.util.UUID;

import net.mcreator.dungeonsandmonsters.world.inventory.TrocarGuiMenu;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class AceitarTrocaCommand {

    @SubscribeEvent
    public static void registerCommand(RegisterCommandsEvent event) {
        event.getDispatcher().register(
            Commands.m_82127_("aceitartroca")
                .executes(context -> {
                    ServerPlayer player = context.getSource().m_81375_();
                    // The map value is the UUID of the player who asked to trade with this player.
                    UUID requesterUUID = TrocarCommand.tradeRequests.get(player.m_20148_());

                    if (requesterUUID == null) {
                        player.m_213846_(Component.m_237113_("Você não tem solicitações de troca pendentes."));
                        return 0;
                    }

                    ServerPlayer requester = player.m_20194_().m_6846_().m_11259_(requesterUUID);
                    if (requester == null) {
                        player.m_213846_(Component.m_237113_("O jogador que solicitou a troca não está mais online."));
                        return 0;
                    }

                    try {
                        TrocarGuiMenu.open(requester, player);
                        player.m_213846_(Component.m_237113_("Você aceitou a troca com " + requester.m_7755_().getString() + "."));
                        requester.m_213846_(Component.m_237113_(player.m_7755_().getString() + " aceitou sua solicitação de troca."));

                        // The request is removed only after the menu has opened and both messages
                        // have been sent. On the early returns and on an exception the entry
                        // stays, so the player can run the command again.
                        TrocarCommand.tradeRequests.remove(player.m_20148_());
                        return 1;
                    } catch (Exception e) {
                        // Only the accepter is told about the failure; the requester gets no
                        // message, and the stack trace goes to standard error.
                        player.m_213846_(Component.m_237113_("Ocorreu um erro ao abrir a interface de troca."));
                        e.printStackTrace();
                        return 0;
                    }
                })
        );
    }
}
