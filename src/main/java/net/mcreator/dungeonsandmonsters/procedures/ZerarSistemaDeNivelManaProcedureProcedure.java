/*
 * Resets a player's progression to its start: level 1, zero XP, zero mana and mana timer, and the
 * mana pause cleared. The capability is synced once, after all five fields are set.
 */
package net.mcreator.dungeonsandmonsters.procedures;

import net.mcreator.dungeonsandmonsters.network.DungeonsAndMonstersModVariables;
import net.minecraft.world.entity.Entity;

public class ZerarSistemaDeNivelManaProcedureProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.Level = 1;
			capability.XP = 0;
			capability.Mana = 0;
			capability.ManaTimer = 0;
			capability.PausaMana = false;
			capability.syncPlayerVariables(entity);
		});
	}
}
