/*
 * Sets SummonWolfComprarRanger to false in the entity's player-variables capability and then syncs
 * it, so the synced value is the cleared one; null or capability-less entities are ignored.
 */
package net.mcreator.dungeonsandmonsters.procedures;

import net.mcreator.dungeonsandmonsters.network.DungeonsAndMonstersModVariables;
import net.minecraft.world.entity.Entity;

public class RezetSummonWolfRangerComprarProcedureProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.SummonWolfComprarRanger = false;
			capability.syncPlayerVariables(entity);
		});
	}
}
