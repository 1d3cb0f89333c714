/*
 * Gives the giant spider a delayed poison-missile attack and makes those missiles hurt and poison
 * whatever they hit. When a living entity is attacked and it is an AranhaGiganteEntity, execute
 * queues one shot 200 server ticks later at the nearest player within 128 blocks. The shared
 * PENDING_MISSILE set limits each spider to one queued shot at a time. Separately, the hurt and
 * attack handlers react to any damage whose source entity is a PoisonMissileEntity: one replaces
 * the damage amount and the other adds poison.
 */
package net.mcreator.dungeonsandmonsters.procedures;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.stream.Collectors;

import javax.annotation.Nullable;

import net.mcreator.dungeonsandmonsters.DungeonsAndMonstersMod;
import net.mcreator.dungeonsandmonsters.entity.AranhaGiganteEntity;
import net.mcreator.dungeonsandmonsters.entity.PoisonMissileEntity;
import net.mcreator.dungeonsandmonsters.init.DungeonsAndMonstersModEntities;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class AranhaGiganteVenenoProcedure {
	/**
	 * Weak keys let a spider that is no longer referenced anywhere drop out of the set without
	 * explicit cleanup. When add returns false, the spider already has a queued shot, so a second
	 * trigger is ignored.
	 */
	private static final Set<Entity> PENDING_MISSILE = Collections.newSetFromMap(new WeakHashMap<>());

	@SubscribeEvent
	public static void onLivingHurt(LivingHurtEvent event) {
		// The random bound of 31 gives rolls from 0 to 30, so a roll of 12 sets the damage to 52,
		// whatever the missile's own base damage was.
		if (event.getSource().m_7640_() instanceof PoisonMissileEntity) {
			// Aplica dano aleatório entre 40 e 70
			event.setAmount(40 + event.getEntity().m_217043_().m_188503_(31));
		}
	}

	@SubscribeEvent
	public static void onLivingAttack(LivingAttackEvent event) {
		// This handler and onEntityAttacked both listen to the same event, so each missile hit
		// runs both of them.
		if (event.getSource().m_7640_() instanceof PoisonMissileEntity) {
			LivingEntity target = event.getEntity();

			// Aplica o efeito de veneno
			target.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 300, 2, false, true)); // Veneno nível 3 por 15 segundos
		}
	}

	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		if (event != null && event.getEntity() != null) {
			// The attacked entity is both the one checked and the shooter, so a giant spider fires
			// back after being attacked, not after attacking.
			execute(event, event.getEntity().m_9236_(), event.getEntity());
		}
	}

	public static void execute(LevelAccessor world, Entity entity) {
		// Entry point for callers that have no event; the shared logic never reads the event.
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		// Dead entities are rejected here, so they never enter PENDING_MISSILE.
		if (entity == null || !entity.m_6084_())
			return;
		if (entity instanceof AranhaGiganteEntity) {
			if (!PENDING_MISSILE.add(entity))
				return;
			// The spider leaves the set as soon as the delay ends, even if no target is found, so
			// its next hit can queue another shot.
			DungeonsAndMonstersMod.queueServerWork(200, () -> {
				PENDING_MISSILE.remove(entity);
				// Both conditions are checked again because the spider may have died or left the
				// world during the 200-tick wait.
				if (entity.m_6084_() && !entity.m_213877_()) {
					final double MAX_RANGE = 128;
					final float PROJECTILE_SPEED = 2.0F;
					// Encontrar player mais próximo dentro do alcance
					List<Player> players = world.m_6907_().stream()
							.filter(p -> p.m_20280_(entity) <= MAX_RANGE * MAX_RANGE)
							.sorted(Comparator.comparingDouble(p -> p.m_20280_(entity)))
							.collect(Collectors.toList());

					// Players are kept by squared distance against 128 squared (16384), which
					// avoids a square root. After sorting, the first entry is the nearest player.
					if (!players.isEmpty()) {
						Player target = players.get(0);

						// Sistema de disparo com física de projétil
						{
							Entity _shootFrom = entity;
							Level projectileLevel = _shootFrom.m_9236_();
							// Only the server spawns the missile; on a client the task does
							// nothing.
							if (!projectileLevel.m_5776_()) {
								Projectile _entityToSpawn = new Object() {
									public Projectile getArrow(Level level, float damage, int knockback) {
										AbstractArrow entityToSpawn = new PoisonMissileEntity((EntityType<? extends PoisonMissileEntity>) DungeonsAndMonstersModEntities.POISON_MISSILE.get(), level);
										// The base damage is the literal 5.0, not the damage
										// argument, and onLivingHurt replaces the amount dealt to
										// living targets anyway.
										entityToSpawn.m_36781_(5.0f);
										entityToSpawn.m_36735_(knockback);
										entityToSpawn.m_20225_(true);
										return entityToSpawn;
									}
								}.getArrow(projectileLevel, (float) 5.0F, 1);

								// Posicionamento inicial (altura dos olhos da aranha)
								_entityToSpawn.m_6034_(_shootFrom.m_20185_(), _shootFrom.m_20188_() - 0.1, _shootFrom.m_20189_());

								// Cálculo da mira antecipada
								double tx = target.m_20185_() + target.m_20184_().f_82479_ * 3;
								// The aim point leads the target by three times its current x and
								// z movement, and sits near head height at eye height times 0.9
								// plus 0.3.
								double ty = target.m_20186_() + target.m_20192_() * 0.9 + 0.3;
								double tz = target.m_20189_() + target.m_20184_().f_82481_ * 3;

								// Vetor direção principal
								double dx = tx - _shootFrom.m_20185_();
								// The vertical gap is measured from the spider's eye level,
								// although the missile spawns 0.1 below it.
								double dy = ty - (_shootFrom.m_20186_() + _shootFrom.m_20192_());
								double dz = tz - _shootFrom.m_20189_();

								// Fator de compensação de arco
								double distance = target.m_20270_(_shootFrom);
								// The extra lift grows with distance and is clamped. At 10 blocks
								// it is 0.6; at 3 blocks the 0.18 is raised to 0.3; at 30 blocks
								// the 1.8 is cut to 1.2. The vector is then normalized, so only
								// its direction reaches the shot.
								double verticalOffset = Mth.m_14008_(distance * 0.06, 0.3, 1.2);
								Vec3 direction = new Vec3(dx, dy + verticalOffset, dz).m_82541_();

								// Aplicar física do projétil
								_entityToSpawn.m_6686_(
										direction.f_82479_,
										direction.f_82480_,
										direction.f_82481_,
										2, // Velocidade
										0.7f // Imprecisão
								);

								// Until this call the missile is only configured; adding it to the
								// level makes it exist and move.
								projectileLevel.m_7967_(_entityToSpawn);
							}
						}
					}
				} else {
					return;
				}
			});
		}
	}
}
