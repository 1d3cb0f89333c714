/*
 * Applies the "guerreiro" character change to the entity and leaves every class flag as it is.
 */
package net.mcreator.dungeonsandmonsters.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class SelectGuerreiroProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		ChangeCharacterProcedure.execute(world, entity, "guerreiro");
	}
}
