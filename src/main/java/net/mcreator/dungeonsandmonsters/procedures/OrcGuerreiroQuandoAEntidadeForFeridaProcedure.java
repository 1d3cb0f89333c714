/*
 * Starts an OrcGuerreiroEntity's attack animation, by name, when it is hurt. This happens only on
 * the server side; other entity types and null do nothing.
 */
package net.mcreator.dungeonsandmonsters.procedures;

import net.mcreator.dungeonsandmonsters.entity.OrcGuerreiroEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class OrcGuerreiroQuandoAEntidadeForFeridaProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Ferido, o orc revida com o golpe
		if (entity instanceof OrcGuerreiroEntity _orc && !world.m_5776_())
			_orc.setAnimation("grunt.animation.attack");
	}
}
