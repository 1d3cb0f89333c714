/*
 * Gives minotaur entities a headbutt attack that runs on each living-entity tick event, and only
 * when the level is not client side. A minotaur whose target is closer than 2.0 takes no other
 * action. That target takes a random 0–20 points of damage and is pushed along the minotaur's
 * facing. The minotaur then starts a per-minotaur cooldown kept in a shared static map. The
 * cooldown goes down by one only on that minotaur's own ticks.
 */
package net.mcreator.dungeonsandmonsters.procedures;

import java.util.Map;
import java.util.Random;
import java.util.WeakHashMap;

import javax.annotation.Nullable;

import net.mcreator.dungeonsandmonsters.entity.MinotauroEntity;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class MinotauroCabecadaProcedure {
	private static final Random random = new Random();
	/**
	 * Keys are held weakly, so a minotaur that is no longer referenced can drop out without
	 * explicit removal; a missing entry reads as 0, meaning ready to attack.
	 */
	private static final Map<Entity, Integer> attackCooldowns = new WeakHashMap<>();

	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		execute(event, event.getEntity().m_9236_(), event.getEntity());
	}

	/**
	 * Same logic as the tick handler, but with no event attached.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null || world.m_5776_())
			return;

		if (entity instanceof MinotauroEntity minotauro) {
			// Se já está no cooldown, não faz nada
			int cooldown = attackCooldowns.getOrDefault(minotauro, 0);
			// After an attack stores 100, the next 100 ticks step the value from 100 down to 0 and
			// return early, so the earliest next headbutt is on the 101st tick.
			if (cooldown > 0) {
				attackCooldowns.put(minotauro, cooldown - 1);
				return;
			}

			LivingEntity target = minotauro.m_5448_();
			if (target != null && minotauro.m_20270_(target) < 2.0f) {
				// Define cooldown de 5 segundos (100 ticks) para evitar múltiplos ataques por segundo
				attackCooldowns.put(minotauro, 100);
				// Ataque de cabeçada: dano de 0 a 20
				float damage = 0 + random.nextInt(21);
				DamageSource damageSource = new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_));
				target.m_6469_(damageSource, damage);
				// Empurra o alvo
				Vec3 pushDirection = minotauro.m_20154_().m_82541_().m_82490_(2.0D);
				target.m_20256_(pushDirection);
				target.f_19864_ = true;
				world.m_46796_(2001, target.m_20183_(), 0);
			}
		}
	}
}
