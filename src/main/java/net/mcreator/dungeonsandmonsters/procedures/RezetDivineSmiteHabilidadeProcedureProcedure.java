/*
 * Sets DivineSmiteHabilidade to 600 and clears DivineSmiteHabilidadeDesativar in the
 * player-variables capability, syncing after each write. Null entities and entities without the
 * capability are skipped.
 */
package net.mcreator.dungeonsandmonsters.procedures;

import net.mcreator.dungeonsandmonsters.network.DungeonsAndMonstersModVariables;
import net.minecraft.world.entity.Entity;

public class RezetDivineSmiteHabilidadeProcedureProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			double _setval = (double) (600);
			entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.DivineSmiteHabilidade = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// This runs after the value is restored, so the first sync sends 600 together with the
			// old flag value.
			boolean _setval = (boolean) (false);
			entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.DivineSmiteHabilidadeDesativar = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
