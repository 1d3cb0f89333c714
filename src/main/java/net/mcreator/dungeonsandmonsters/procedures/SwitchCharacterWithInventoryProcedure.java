/*
 * Runs the character switch by handing straight to SwitchCharacterProcedure.execute with the same
 * world and entity.
 */
package net.mcreator.dungeonsandmonsters.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class SwitchCharacterWithInventoryProcedure {
	
	public static void execute(LevelAccessor world, Entity entity) {
		// Salva tudo atualizado
		SwitchCharacterProcedure.execute(world, entity);
	}
}
