/*
 * Promotes a player to the Cacador ranger tier. It clears the other class flags, sets Ranger and
 * Cacador, and syncs them, then applies the "ranger" character change.
 */
package net.mcreator.dungeonsandmonsters.procedures;

import net.mcreator.dungeonsandmonsters.network.DungeonsAndMonstersModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class SelectCacadorProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _player) {
			_player.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Guerreiro = 0;
				capability.Ranger = 1;
				capability.Mage = 0;
				capability.Clerigo = 0;
				// With Ranger also 1, the life tick cuts its 30-tick heal timer to 30 / 4 = 7
				// ticks.
				capability.Cacador = 1;
				capability.syncPlayerVariables(_player);
			});
			ChangeCharacterProcedure.execute(world, entity, "ranger");
		}
	}
}
