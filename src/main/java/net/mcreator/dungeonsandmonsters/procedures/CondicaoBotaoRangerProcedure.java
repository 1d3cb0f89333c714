/*
 * Returns true only when the numeric Cacador field in the entity's player-variables capability
 * equals exactly 0.
 */
package net.mcreator.dungeonsandmonsters.procedures;

import net.mcreator.dungeonsandmonsters.network.DungeonsAndMonstersModVariables;
import net.minecraft.world.entity.Entity;

public class CondicaoBotaoRangerProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new DungeonsAndMonstersModVariables.PlayerVariables())).Cacador == 0) {
			return true;
		}
		return false;
	}
}
