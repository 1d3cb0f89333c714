/*
 * Rebuilds a player's class flags in the mod's player-variables capability from the class name
 * saved in persistent data, then syncs them and confirms the class in chat. Nothing happens for a
 * null entity, a non-player, or an empty saved class.
 */
package net.mcreator.dungeonsandmonsters.procedures;

import net.mcreator.dungeonsandmonsters.network.DungeonsAndMonstersModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class SyncCharacterProcedure {
	
	public static void execute(Entity entity) {
		if (entity == null) return;
		
		if (entity instanceof Player player) {
			String classe = player.getPersistentData().m_128461_("dungeons_player_class");
			// An empty saved class means no character is loaded, so the flags are left as they
			// were.
			if (classe.isEmpty()) return;
			
			// Sincroniza as variáveis
			player.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(playerVariables -> {
				DungeonsAndMonstersModVariables.PlayerVariables vars = (DungeonsAndMonstersModVariables.PlayerVariables) playerVariables;
				
				// Reseta todas
				vars.Guerreiro = 0;
				vars.Ranger = 0;
				vars.Mage = 0;
				vars.Clerigo = 0;
				
				// Ativa a correta
				switch (classe) {
					case "guerreiro":
						vars.Guerreiro = 1;
						vars.selected_player_slot = 1;
						break;
					case "ranger":
						vars.Ranger = 1;
						vars.selected_player_slot = 2;
						break;
					case "mago":
						vars.Mage = 1;
						vars.selected_player_slot = 3;
						break;
					case "clerigo":
						vars.Clerigo = 1;
						vars.selected_player_slot = 4;
						break;
				}
				
				// Sync runs only after the switch, so the client receives the final flags and slot
				// together.
				vars.syncPlayerVariables(player);
				player.m_5661_(Component.m_237113_("§aSincronizado: " + classe), false);
			});
		}
	}
}
