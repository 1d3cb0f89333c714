/*
 * Deals 3 damage to sourceentity through m_6469_, using a DamageSource built from the
 * DamageTypes.f_268566_ entry looked up in the world's m_9598_ registries. A null entity is
 * skipped.
 */
package net.mcreator.dungeonsandmonsters.procedures;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class RedPirarucuQuandoOJogadorColidirComEstaEntidadeProcedure {
	public static void execute(LevelAccessor world, Entity sourceentity) {
		if (sourceentity == null)
			return;
		sourceentity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_)), (float) 3);
	}
}
