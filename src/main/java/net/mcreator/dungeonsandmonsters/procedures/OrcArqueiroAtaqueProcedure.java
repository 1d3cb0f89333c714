/*
 * Runs a repeating attack cycle for an orc archer: execute starts at most one sequence per orc,
 * and startAttackSequence chains queueServerWork callbacks that switch animations, fire five plain
 * arrows and one poison missile, then schedule itself again. ACTIVE_SEQUENCES is the state shared
 * by execute and the cycle. An orc is added when a sequence starts and removed once the cycle
 * finds it no longer passing m_6084_. shootArrow turns each random damage roll into a spawned
 * projectile.
 */
package net.mcreator.dungeonsandmonsters.procedures;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.WeakHashMap;

import net.mcreator.dungeonsandmonsters.DungeonsAndMonstersMod;
import net.mcreator.dungeonsandmonsters.entity.OrcArqueiroEntity;
import net.mcreator.dungeonsandmonsters.entity.PoisonMissileEntity;
import net.mcreator.dungeonsandmonsters.init.DungeonsAndMonstersModEntities;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class OrcArqueiroAtaqueProcedure {
    private static final Random RANDOM = new Random();
    private static final float MAX_DAMAGE = 30.0f;
    /**
     * Weak-keyed set of orcs with a running cycle. Entries whose entity is garbage collected drop
     * out without an explicit remove.
     */
    private static final Set<Entity> ACTIVE_SEQUENCES = Collections.newSetFromMap(new WeakHashMap<>());

    public static boolean execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        if (entity == null) return false;
        if (entity instanceof OrcArqueiroEntity) {
            Vec3 _center = new Vec3(x, y, z);
            // Entities of any kind inside the AABB at (x,y,z) widened by m_82400_(5.0), ordered by
            // m_20238_ distance to that point.
            List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5.0), e -> true).stream()
                    .sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
                    .toList();
            // An empty list starts nothing. Otherwise add() returns true only while the orc is
            // absent from the set, so repeated calls and repeated loop passes never stack a second
            // cycle.
            for (Entity entityiterator : _entfound) {
                if (ACTIVE_SEQUENCES.add(entity)) {
                    startAttackSequence(world, x, y, z, entity);
                }
            }
        }
        // Returns false on every path.
        return false;
    }

    private static void startAttackSequence(LevelAccessor world, double x, double y, double z, Entity entity) {
        // A dead orc is dropped from the set here so a later execute can start it fresh.
        if (!entity.m_6084_()) {
            ACTIVE_SEQUENCES.remove(entity);
            return;
        }

        // Cumulative delays from the call: aggro at 30, empty at 60, wristshoot at 90, arrows at
        // 150, 210, 270, 330 and 390, gembowshoot at 420, poison missile at 480, restart at 580.
        DungeonsAndMonstersMod.queueServerWork(30, () -> {
            if (entity instanceof OrcArqueiroEntity && entity.m_6084_()) {
                ((OrcArqueiroEntity) entity).setAnimation("aggro");
            }
            DungeonsAndMonstersMod.queueServerWork(30, () -> {
                if (entity instanceof OrcArqueiroEntity && entity.m_6084_()) {
                    ((OrcArqueiroEntity) entity).setAnimation("empty");
                }
                DungeonsAndMonstersMod.queueServerWork(30, () -> {
                    if (entity instanceof OrcArqueiroEntity && entity.m_6084_()) {
                        ((OrcArqueiroEntity) entity).setAnimation("wristshoot");
                    }
                    
                    // Arrow sequence
                    DungeonsAndMonstersMod.queueServerWork(60, () -> {
                        // shootArrow does its own m_6084_ check, so queued shots after death spawn
                        // nothing.
                        shootArrow(entity, getRandomDamage(), 1, false);
                        DungeonsAndMonstersMod.queueServerWork(60, () -> {
                            shootArrow(entity, getRandomDamage(), 1, false);
                            DungeonsAndMonstersMod.queueServerWork(60, () -> {
                                shootArrow(entity, getRandomDamage(), 1, false);
                                DungeonsAndMonstersMod.queueServerWork(60, () -> {
                                    shootArrow(entity, getRandomDamage(), 1, false);
                                    DungeonsAndMonstersMod.queueServerWork(60, () -> {
                                        shootArrow(entity, getRandomDamage(), 1, false);
                                        if (entity instanceof OrcArqueiroEntity && entity.m_6084_()) {
                                            ((OrcArqueiroEntity) entity).setAnimation("empty");
                                        }
                                        DungeonsAndMonstersMod.queueServerWork(30, () -> {
                                            if (entity instanceof OrcArqueiroEntity && entity.m_6084_()) {
                                                ((OrcArqueiroEntity) entity).setAnimation("gembowshoot");
                                            }
                                            DungeonsAndMonstersMod.queueServerWork(60, () -> {
                                                shootArrow(entity, getRandomDamage(), 1, true); // Poison arrow
                                                DungeonsAndMonstersMod.queueServerWork(100, () -> {
                                                    // Restart the cycle while the entity is alive
                                                    if (entity.m_6084_()) {
                                                        // Recursion through the scheduler, not the stack:
                                                        // each pass returns before the next runs, and the
                                                        // orc stays in ACTIVE_SEQUENCES throughout.
                                                        startAttackSequence(world, x, y, z, entity);
                                                    } else {
                                                        ACTIVE_SEQUENCES.remove(entity);
                                                    }
                                                });
                                            });
                                        });
                                    });
                                });
                            });
                        });
                    });
                });
            });
        });
    }

    private static float getRandomDamage() {
        // nextFloat is in [0,1), times 31 gives [0,31). For example, 0.5 gives 15.5.
        return RANDOM.nextFloat() * (MAX_DAMAGE + 1); // Random damage in [0, 31)
    }

    private static void shootArrow(Entity entity, float damage, int knockback, boolean isPoison) {
        if (!entity.m_6084_()) return;

        // Rolls from 30 up to 31 are cut to 30, e.g. 30.69 becomes 30.
        float danoLimitado = Math.min(damage, MAX_DAMAGE); // Limit damage to max 30

        // Poison arrows deal a quarter of the damage
        if (isPoison) {
            // Quartering caps poison damage at 7.5, so the second min never lowers it.
            danoLimitado = Math.min(danoLimitado / 4, MAX_DAMAGE);
        }

        Entity _shootFrom = entity;
        Level projectileLevel = _shootFrom.m_9236_();
        // Projectiles spawn only when m_5776_ is false on the shooter's level.
        if (!projectileLevel.m_5776_()) {
            AbstractArrow _entityToSpawn;
            if (isPoison) {
                _entityToSpawn = new PoisonMissileEntity(DungeonsAndMonstersModEntities.POISON_MISSILE.get(), projectileLevel);
                _entityToSpawn.m_20225_(true);
            } else {
                _entityToSpawn = new Arrow(EntityType.f_20548_, projectileLevel);
            }
            _entityToSpawn.m_36781_(danoLimitado);
            _entityToSpawn.m_36735_(knockback);
            // Starts at the shooter's x and z, 0.1 below its m_20188_ height.
            _entityToSpawn.m_6034_(_shootFrom.m_20185_(), _shootFrom.m_20188_() - 0.1, _shootFrom.m_20189_());
            // Fired along the shooter's m_20154_ vector with 1 and 0 as the last two arguments.
            _entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, 1, 0);
            projectileLevel.m_7967_(_entityToSpawn);
        }
    }
}
