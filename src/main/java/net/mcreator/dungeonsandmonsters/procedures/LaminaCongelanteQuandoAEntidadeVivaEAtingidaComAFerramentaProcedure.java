/*
 * Responds to sourceentity hitting entity by passing the target a DamageSource of the
 * "dungeons_and_monsters:frio" type, together with an amount derived from the attacker's Level. On
 * about one hit in ten it also adds a mob effect to the target and starts a chain of three
 * particle commands. Each command in the chain is queued only when the one before it runs.
 */
package net.mcreator.dungeonsandmonsters.procedures;

import net.mcreator.dungeonsandmonsters.DungeonsAndMonstersMod;
import net.mcreator.dungeonsandmonsters.network.DungeonsAndMonstersModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class LaminaCongelanteQuandoAEntidadeVivaEAtingidaComAFerramentaProcedure {
	/**
	 * Both entities must be non-null, or nothing happens. The amount comes from Mth.m_216263_ over
	 * a new RandomSource, the attacker's PlayerVariables Level and 20.0. An attacker without the
	 * capability falls back to a fresh default PlayerVariables, so it still yields an amount.
	 */
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("dungeons_and_monsters:frio")))),
				(float) Mth.m_216263_(RandomSource.m_216327_(), (sourceentity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new DungeonsAndMonstersModVariables.PlayerVariables())).Level, 20.0));
		// Math.random() is uniform in [0,1), so this branch runs on about 10% of hits: a draw of
		// 0.07 enters, while 0.1 does not.
		if (Math.random() < 0.1) {
			// MobEffectInstance takes the effect, a duration of 60 and an amplifier of 1, and the
			// effect is added only when the target is a LivingEntity.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 1));
			// Each queueServerWork call sits inside the previous callback, so the three commands
			// are queued one after another with a delay of 20 each. A later command is never
			// queued before the earlier one has run.
			DungeonsAndMonstersMod.queueServerWork(20, () -> {
				{
					// The entity is read when the callback runs, so position and rotation come
					// from that moment rather than from the hit. The source has permission level
					// 4, and "as @e" runs the particle command once per entity, each at this
					// target's position.
					Entity _ent = entity;
					if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
						_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _level ? _level : null,
								4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
								"/execute as @e run particle dust_color_transition 0 0 0 0.5 0.141 00.012 1 ~ ~1 ~ 0.5 0.5 0.5 1 1");
				}
				DungeonsAndMonstersMod.queueServerWork(20, () -> {
					{
						Entity _ent = entity;
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
							_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _level ? _level : null,
									4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
									"/execute as @e run particle dust_color_transition 0 0 0 0.5 0.141 00.012 1 ~ ~1 ~ 0.5 0.5 0.5 1 1");
					}
					DungeonsAndMonstersMod.queueServerWork(20, () -> {
						{
							Entity _ent = entity;
							if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
								_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _level ? _level : null,
										4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
										"/execute as @e run particle dust_color_transition 0 0 0 0.5 0.141 00.012 1 ~ ~1 ~ 0.5 0.5 0.5 1 1");
						}
					});
				});
			});
		}
	}
}
