/*
 * Restores one per-class flag on a player's capability from data returned by
 * PlayersDataManagerProcedure.loadPlayerData. That data is keyed by the username and class strings
 * kept in the player's persistent data under dungeons_username and dungeons_player_class. Nothing
 * happens for an entity that is not a Player, for an empty username, or when the capability is not
 * present.
 */
package net.mcreator.dungeonsandmonsters.procedures;

import net.mcreator.dungeonsandmonsters.network.DungeonsAndMonstersModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class LoadPlayerFlagsProcedure {
	public static void execute(Entity entity) {
		if (entity instanceof Player player) {
			String username = player.getPersistentData()
					.m_128461_("dungeons_username");
			String classe = player.getPersistentData()
					.m_128461_("dungeons_player_class");
			if (!username.isEmpty()) {
				// Carrega as flags salvas do jogador
				player.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							PlayersDataManagerProcedure.PlayerData loadedData = PlayersDataManagerProcedure
									.loadPlayerData(username, classe);
							// Atualiza as flags da classe específica
							if (classe.equals("guerreiro")) {
								capability.ItensIniciaisGuerreiro = loadedData.itensIniciaisDados;
							} else if (classe.equals("ranger")) {
								capability.ItensIniciaisRanger = loadedData.itensIniciaisDados;
							} else if (classe.equals("mago")) {
								capability.ItensIniciaisMago = loadedData.itensIniciaisDados;
							} else if (classe.equals("clerigo")) {
								capability.ItensIniciaisClerigo = loadedData.itensIniciaisDados;
							}
							// Sync and the chat message run whether or not one of the four class
							// names matched. An unrecognized class therefore still loads and
							// reports the data without storing it in any field.
							capability.syncPlayerVariables(player);
							player.m_5661_(Component
									.m_237113_("§aFlags de " + classe + " carregadas: "
											+ loadedData.itensIniciaisDados),
									false);
						});
			}
		}
	}
}
