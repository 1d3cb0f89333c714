/*
 * Returns the EscudoMagicoComprar flag itself. A null entity gives false.
 */
package net.mcreator.dungeonsandmonsters.procedures;

import net.mcreator.dungeonsandmonsters.network.DungeonsAndMonstersModVariables;
import net.minecraft.world.entity.Entity;

public class CondicaoBotaoEscudoMagicoHabilidadeProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// CondicaoBotaoEscudoMagicoProcedure returns the negation of this same field.
		return (entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new DungeonsAndMonstersModVariables.PlayerVariables()).EscudoMagicoComprar);
	}
}
