/*
 * On the server side, looks up the caller's group through GrupoProcedureProcedure and sends one
 * chat message listing the online members. The caller is marked, and every other member shows
 * their distance in blocks. A caller without a group gets an error line, while a group whose
 * member set is null or empty gets no message.
 */
package net.mcreator.dungeonsandmonsters.procedures;

import java.util.Set;
import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class GAoPressionarUmaTeclaProcedure {
	public static void execute(Level world, Player player) {
		
		// Verificação de nulidade
		if (player == null || world == null) return;
		
		// Lado do servidor (para mensagens)
		if (!world.m_5776_()) {
			UUID grupoId = GrupoProcedureProcedure.getGrupoId(player.m_20148_());
			
			if (grupoId != null) {
				Set<UUID> membros = GrupoProcedureProcedure.grupos.get(grupoId);
				
				if (membros != null && !membros.isEmpty()) {
					// The § codes set text colours, and each member is added on its own line.
					StringBuilder message = new StringBuilder("§6=== MEMBROS DO GRUPO ===\n");
					
					// Lista todos os membros
					for (UUID memberUUID : membros) {
						// Members whose UUID matches no online player are skipped, so offline
						// members are left out of the list.
						ServerPlayer member = world.m_7654_().m_6846_().m_11259_(memberUUID);
						if (member != null) {
							String nome = member.m_7755_().getString();
							if (memberUUID.equals(player.m_20148_())) {
								message.append("§b⭐ ").append(nome).append(" §7(Você)\n");
							} else {
								// The distance is truncated toward zero; for example, 12.9 blocks
								// shows as 12.
								int distancia = (int) player.m_20182_().m_82554_(member.m_20182_());
								message.append("§7- §f").append(nome).append(" §8[").append(distancia).append(" blocos]\n");
							}
						}
					}
					
					message.append("§6=======================");
					player.m_213846_(Component.m_237113_(message.toString()));
				}
			} else {
				player.m_213846_(Component.m_237113_("§cVocê não está em um grupo."));
			}
		}
	}
}
