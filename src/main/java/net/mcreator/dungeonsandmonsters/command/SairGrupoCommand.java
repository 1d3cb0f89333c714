/*
 * Lets a player leave their group with /sairgrupo, which has no permission requirement. It looks
 * up the caller's group id in GrupoProcedureProcedure and removes them with removerDoGrupo. It
 * then reads the static grupos map under that id to message each remaining member who is online.
 */
package net.mcreator.dungeonsandmonsters.command;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;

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
public class SairGrupoCommand {

	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register((LiteralArgumentBuilder) Commands.m_82127_("sairgrupo").executes(context -> {

			CommandSourceStack source = (CommandSourceStack) context.getSource();
			// This is null when the source is not a player, such as the console, and the command
			// then does nothing but still returns 1.
			ServerPlayer player = source.m_230896_();

			if (player != null) {
				UUID playerUUID = player.m_20148_();

				// Verificar se o jogador está em um grupo
				UUID grupoId = GrupoProcedureProcedure.getGrupoId(playerUUID);

				// The id is read before removal because it is needed afterwards to find the
				// members to notify.
				if (grupoId != null) {
					// Remover o jogador do grupo
					GrupoProcedureProcedure.removerDoGrupo(playerUUID);

					// Notificar o jogador que saiu
					player.m_213846_(Component.m_237113_("§aVocê saiu do grupo."));

					// Notificar os membros restantes do grupo
					Set<UUID> membrosRestantes = GrupoProcedureProcedure.grupos.get(grupoId);
					// If the set is missing or empty, no one is notified.
					if (membrosRestantes != null && !membrosRestantes.isEmpty()) {
						for (UUID memberUUID : membrosRestantes) {
							// Members are found by UUID in the server's list of online players;
							// offline members come back null and are skipped.
							ServerPlayer member = source.m_81377_().m_6846_().m_11259_(memberUUID);
							if (member != null) {
								member.m_213846_(Component.m_237113_("§c" + player.m_7755_().getString() + " saiu do grupo."));
							}
						}
					}
				} else {
					player.m_213846_(Component.m_237113_("§cVocê não está em um grupo."));
				}
			}

			// Returns 1 on every path, even when the caller was not in a group.
			return 1;
		}));
	}
}
