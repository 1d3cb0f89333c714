/*
 * Applies MobEffects.f_19607_ at amplifier 1 for 3600 ticks (180 seconds) to a living entity, only
 * when its level's m_5776_() returns false; null entities are ignored.
 */
package net.mcreator.dungeonsandmonsters.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class PocaoDeFogoQuandoClicadoComOBotaoDireitoProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 3600, 1));
	}
}
