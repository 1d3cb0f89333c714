/*
 * Counts collisions with the scorpion in its persistent data and, once the count reaches 80,
 * either makes a sting attack or does nothing, resetting the count both ways.
 */
package net.mcreator.dungeonsandmonsters.procedures;

import net.mcreator.dungeonsandmonsters.entity.EscorpiaoDoDesertoEntity;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class EscorpiaoDoDesertoQuandoOJogadorColidirComEstaEntidadeProcedure {
	/**
	 * The entity is the scorpion and sourceentity is the one touching it; either being null ends
	 * the call.
	 */
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		{
			// Each call adds one, so with a call per contact tick an attack is tried at most every
			// 80 calls.
			entity.getPersistentData().m_128347_("IntervaloTicksEscorpiaoDoGelo", entity.getPersistentData().m_128459_("IntervaloTicksEscorpiaoDoGelo") + 1);
		}
		if (entity.getPersistentData().m_128459_("IntervaloTicksEscorpiaoDoGelo") >= 80) {
			// About 70 percent of rolls attack.
			if (Math.random() < 0.7) {
				if (entity instanceof EscorpiaoDoDesertoEntity) {
					((EscorpiaoDoDesertoEntity) entity).setAnimation("attackferrao");
				}
				{
					entity.getPersistentData().m_128347_("IntervaloTicksEscorpiaoDoGelo", 0);
				}
				// The damage is a random value from 8 to 10, with its type looked up by resource
				// key.
				sourceentity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("dungeons_and_monsters:veneno")))),
						(float) Mth.m_216263_(RandomSource.m_216327_(), 8, 10));
				// A living target also gets an effect lasting 60 ticks at amplifier 1.
				if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 60, 1));
			} else {
				{
					// A failed roll still resets the count, so the next try waits another 80
					// calls.
					entity.getPersistentData().m_128347_("IntervaloTicksEscorpiaoDoGelo", 0);
				}
			}
		}
	}
}
