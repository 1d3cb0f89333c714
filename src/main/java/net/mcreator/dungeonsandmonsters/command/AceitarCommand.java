/*
 * Registers the /aceitar command, which lets a player accept the group invitation stored for them
 * in GrupoCommand.pendingRequests. The invitation's sender UUID is looked up in the online player
 * list. The accepter is added to the invitation's group through
 * GrupoProcedureProcedure.adicionarAoGrupo, and the sender, the accepter and the other online
 * members are told. Once the sender lookup has run, the pending entry is removed whether the join
 * succeeded, failed or the sender was offline, so each invitation can be acted on only once.
 */
package net.mcreator.dungeonsandmonsters.command;

import java.util.Set;
import java.util.UUID;

import net.mcreator.dungeonsandmonsters.procedures.GrupoProcedureProcedure;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class AceitarCommand {

    @SubscribeEvent
    public static void registerCommand(RegisterCommandsEvent event) {
        event.getDispatcher().register(
            Commands.m_82127_("aceitar")
                .executes(context -> {
                    CommandSourceStack source = context.getSource();
                    // This is null when the command comes from a source that is not a player, such
                    // as the console; nothing is sent then and the command still returns 1.
                    ServerPlayer accepter = source.m_230896_();
                    
                    if (accepter != null) {
                        UUID accepterUUID = accepter.m_20148_();
                        // Invitations are keyed by the invited player's UUID, so only the most
                        // recent invite to this player can be found here.
                        GrupoCommand.Convite convite = GrupoCommand.pendingRequests.get(accepterUUID);
                        
                        if (convite != null) {
                            // Looking up the sender by UUID in the server's player list gives null
                            // if they logged off after sending the invite.
                            ServerPlayer sender = source.m_81377_()
                                .m_6846_().m_11259_(convite.remetente);
                            
                            if (sender != null) {
                                boolean sucesso = GrupoProcedureProcedure.adicionarAoGrupo(
                                    convite.grupoId, accepterUUID);
                                
                                if (sucesso) {
                                    sender.m_213846_(Component.m_237113_(
                                        "§a" + accepter.m_7755_().getString() + " aceitou seu convite para o grupo!"));
                                    accepter.m_213846_(Component.m_237113_(
                                        "§aVocê entrou no grupo de " + sender.m_7755_().getString() + "!"));
                                    
                                    // Notificar outros membros
                                    Set<UUID> membros = GrupoProcedureProcedure.grupos.get(convite.grupoId);
                                    // The member set is read after adicionarAoGrupo, so it already
                                    // contains the accepter. The accepter and the inviter are
                                    // skipped because each already got their own message, and
                                    // members who are offline are skipped too.
                                    for (UUID membroId : membros) {
                                        if (!membroId.equals(accepterUUID) && !membroId.equals(convite.remetente)) {
                                            ServerPlayer membro = source.m_81377_()
                                                .m_6846_().m_11259_(membroId);
                                            if (membro != null) {
                                                membro.m_213846_(Component.m_237113_(
                                                    "§a" + accepter.m_7755_().getString() + " entrou no grupo!"));
                                            }
                                        }
                                    }
                                } else {
                                    accepter.m_213846_(Component.m_237113_("§cErro ao entrar no grupo. O grupo pode ter sido dissolvido."));
                                }
                                // Removing the invite here covers both the success and the failure
                                // branch, so a failed join does not leave an old invite behind to
                                // be tried again.
                                GrupoCommand.pendingRequests.remove(accepterUUID);
                            } else {
                                accepter.m_213846_(Component.m_237113_("§cO jogador que convidou não está mais online."));
                                GrupoCommand.pendingRequests.remove(accepterUUID);
                            }
                        } else {
                            accepter.m_213846_(Component.m_237113_("§cVocê não tem convites pendentes."));
                        }
                    }
                    return 1;
                })
        );
    }
}
