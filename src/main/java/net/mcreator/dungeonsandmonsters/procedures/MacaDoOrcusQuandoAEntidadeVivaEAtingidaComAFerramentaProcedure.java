/*
 * Damages the struck entity by a random amount from 0 up to, but not including, 30, using damage
 * type DamageTypes.f_268631_. With a 10% chance it then calls m_20254_(3).
 */
package net.mcreator.dungeonsandmonsters.procedures;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class MacaDoOrcusQuandoAEntidadeVivaEAtingidaComAFerramentaProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268631_)),
					(float) (Math.random() * 30));
		}
		if (Math.random() < 0.1)
			entity.m_20254_(3);
	}
}
