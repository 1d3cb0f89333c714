/*
 * Holds the pending group invitations and registers /grupo with two subcommands. convidar records
 * an invitation from the executing entity to a target player, and info lists the caller's group.
 * Invitations live in the static pendingRequests map, keyed by the invited player's UUID, and
 * AceitarCommand reads and removes them. Group membership is kept by GrupoProcedureProcedure
 * through jogadorParaGrupo, grupos, getGrupoId and criarGrupo.
 */
package net.mcreator.dungeonsandmonsters.command;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.mcreator.dungeonsandmonsters.procedures.GrupoProcedureProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class GrupoCommand {
    /**
     * Each invited player has at most one entry, so a new invite replaces an older one that was
     * never answered.
     */
    public static final Map<UUID, Convite> pendingRequests = new HashMap<>();

    /**
     * An immutable pair: the inviting player's UUID and the UUID of the group the invite is for,
     * fixed when the invite is made.
     */
    public static class Convite {
        public final UUID remetente;
        public final UUID grupoId;

        public Convite(UUID remetente, UUID grupoId) {
            this.remetente = remetente;
            this.grupoId = grupoId;
        }
    }

    @SubscribeEvent
    public static void registerCommand(RegisterCommandsEvent event) {
        event.getDispatcher().register(Commands.m_82127_("grupo")
            .then(Commands.m_82127_("convidar")
                .then(Commands.m_82129_("player", EntityArgument.m_91466_())
                    .executes(arguments -> {
                        arguments.getSource().m_81372_();
                        Entity sender = arguments.getSource().m_81373_();
                        Entity target = EntityArgument.m_91474_(arguments, "player");

                        if (sender != null && target != null) {
                            UUID senderUUID = sender.m_20148_();
                            UUID targetUUID = target.m_20148_();

                            // A target who already has an entry in jogadorParaGrupo is refused
                            // before any group is created, so a refused invite leaves group state
                            // unchanged.
                            if (GrupoProcedureProcedure.jogadorParaGrupo.containsKey(targetUUID)) {
                                sender.m_213846_(Component.m_237113_(target.m_7755_().getString() + " já está em um grupo!"));
                                return 0;
                            }

                            // A sender without a group gets a new one from criarGrupo, so the
                            // first invite also creates the group; later invites reuse the id from
                            // getGrupoId.
                            UUID grupoId = GrupoProcedureProcedure.getGrupoId(senderUUID);
                            if (grupoId == null) {
                                grupoId = GrupoProcedureProcedure.criarGrupo(senderUUID);
                                sender.m_213846_(Component.m_237113_("Novo grupo criado! Convite enviado."));
                            }

                            target.m_213846_(Component.m_237113_(
                                "§e" + sender.m_7755_().getString() + "§r convidou você para o grupo! Digite §a/aceitar§r para aceitar."));
                            sender.m_213846_(Component.m_237113_("Convite enviado para " + target.m_7755_().getString() + "!"));

                            // The invite is stored last, after both messages. Storing it under the
                            // target's UUID overwrites any earlier pending invite: if A and then B
                            // invite C, C's /aceitar joins B's group.
                            pendingRequests.put(targetUUID, new Convite(senderUUID, grupoId));
                        }
                        return 1;
                    })))
            .then(Commands.m_82127_("info")
                .executes(arguments -> {
                    Entity sender = arguments.getSource().m_81373_();
                    if (sender != null) {
                        UUID grupoId = GrupoProcedureProcedure.getGrupoId(sender.m_20148_());
                        if (grupoId != null) {
                            // The header count includes every UUID in the set, but the loop lists
                            // only members found online. A group of 3 with one member offline
                            // shows (3) above two names.
                            Set<UUID> membros = GrupoProcedureProcedure.grupos.get(grupoId);
                            StringBuilder message = new StringBuilder("§6=== INFO DO GRUPO ===\n");
                            message.append("§eMembros (").append(membros.size()).append("):\n");

                            for (UUID membroId : membros) {
                                ServerLevel world = arguments.getSource().m_81372_();
                                ServerPlayer member = world.m_7654_().m_6846_().m_11259_(membroId);
                                if (member != null) {
                                    // Each listed member gets a green check or a red cross from
                                    // their m_6084_ result; offline members get no line at all.
                                    String status = member.m_6084_() ? "§a✔" : "§c✘";
                                    message.append("  ").append(status).append(" §f")
                                           .append(member.m_7755_().getString())
                                           .append("\n");
                                }
                            }
                            sender.m_213846_(Component.m_237113_(message.toString()));
                        } else {
                            sender.m_213846_(Component.m_237113_("§cVocê não está em um grupo."));
                        }
                    }
                    return 1;
                })));
    }
}
