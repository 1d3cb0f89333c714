/*
 * Copies the current class's starting-items flag from the player-variables capability into that
 * player's stored PlayerData. The username and class key are read from the player's persistent
 * data, and if either is empty nothing is loaded or saved. Otherwise the record is loaded, its
 * itensIniciaisDados field is set from the matching capability field, and the record is saved
 * back.
 */
package net.mcreator.dungeonsandmonsters.procedures;

import net.mcreator.dungeonsandmonsters.network.DungeonsAndMonstersModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class SavePlayerFlagsProcedure {
    public static void execute(Entity entity) {
        if (entity == null) return;
        if (entity instanceof Player) {
            String username = ((Player)entity).getPersistentData().m_128461_("dungeons_username");
            String classe = ((Player)entity).getPersistentData().m_128461_("dungeons_player_class");
            if (username.isEmpty() || classe.isEmpty()) return;
            entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(playerVars -> {
                PlayersDataManagerProcedure.PlayerData data = PlayersDataManagerProcedure.loadPlayerData(username, classe);
                
                // Salva o estado atual dos itens iniciais da classe
                switch(classe) {
                    case "guerreiro":
                        data.itensIniciaisDados = playerVars.ItensIniciaisGuerreiro;
                        break;
                    case "ranger":
                        data.itensIniciaisDados = playerVars.ItensIniciaisRanger;
                        break;
                    case "mago":
                        data.itensIniciaisDados = playerVars.ItensIniciaisMago;
                        break;
                    case "clerigo":
                        data.itensIniciaisDados = playerVars.ItensIniciaisClerigo;
                        break;
                }
                
                PlayersDataManagerProcedure.savePlayerData(data);
            });
        }
    }
}
