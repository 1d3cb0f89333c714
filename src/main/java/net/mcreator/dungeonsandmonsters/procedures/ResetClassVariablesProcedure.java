/*
 * Sets the four base class flags (Guerreiro, Ranger, Mage, Clerigo) to 0.0 for a Player entity.
 * One sync then carries all four values. Advanced flags are left as they are, and non-player
 * entities are not touched.
 */
package net.mcreator.dungeonsandmonsters.procedures;

import net.mcreator.dungeonsandmonsters.network.DungeonsAndMonstersModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class ResetClassVariablesProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _player)
			_player.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Guerreiro = 0.0;
				capability.Ranger = 0.0;
				capability.Mage = 0.0;
				capability.Clerigo = 0.0;
				capability.syncPlayerVariables(_player);
			});
	}
}
