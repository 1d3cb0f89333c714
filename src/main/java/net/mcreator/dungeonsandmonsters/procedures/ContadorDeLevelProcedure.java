/*
 * Formats Level with the pattern "##", which prints no fraction digits and rounds half-even, so
 * 3.5 gives "4", 2.5 gives "2" and 150 gives "150"; a null entity gives an empty string.
 */
package net.mcreator.dungeonsandmonsters.procedures;

import java.text.DecimalFormat;

import net.mcreator.dungeonsandmonsters.network.DungeonsAndMonstersModVariables;
import net.minecraft.world.entity.Entity;

public class ContadorDeLevelProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "" + new DecimalFormat("##").format((entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DungeonsAndMonstersModVariables.PlayerVariables())).Level);
	}
}
