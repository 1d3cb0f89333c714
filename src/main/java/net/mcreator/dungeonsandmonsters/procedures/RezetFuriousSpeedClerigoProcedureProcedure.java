/*
 * Sets FuriousSpeedCompraClerigo to false in the player-variables capability and syncs it. A null
 * entity, or one lacking the capability, is ignored.
 */
package net.mcreator.dungeonsandmonsters.procedures;

import net.mcreator.dungeonsandmonsters.network.DungeonsAndMonstersModVariables;
import net.minecraft.world.entity.Entity;

public class RezetFuriousSpeedClerigoProcedureProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			boolean _setval = (boolean) (false);
			entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.FuriousSpeedCompraClerigo = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
