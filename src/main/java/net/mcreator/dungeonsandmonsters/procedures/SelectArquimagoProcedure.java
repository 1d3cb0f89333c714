/*
 * Turns a player into an Arquimago by setting the capability's class fields so that only Mage and
 * Arquimago are 1, then syncing them. It then hands off to ChangeCharacterProcedure with the class
 * key "mago". Entities that are not a Player are ignored.
 */
package net.mcreator.dungeonsandmonsters.procedures;

import net.mcreator.dungeonsandmonsters.network.DungeonsAndMonstersModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class SelectArquimagoProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _player) {
			_player.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(playerVars -> {
				playerVars.Guerreiro = 0;
				playerVars.Ranger = 0;
				playerVars.Mage = 1;
				playerVars.Clerigo = 0;
				playerVars.Arquimago = 1;
				playerVars.syncPlayerVariables(_player);
			});
			// Usa o sistema centralizado de mudança de classe
			ChangeCharacterProcedure.execute(world, entity, "mago");
		}
	}
}
