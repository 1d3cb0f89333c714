/*
 * Fires a magic missile from whichever of three wands the entity holds in its m_21205_ stack:
 * VARINHA_DE_FOGO, VARINHA_DE_GELO or VARINHA_DE_VENENO, each spawning its own missile entity.
 * Each branch reads the entity's PlayerVariables capability and requires enough Mana, then
 * requires Attack_delay to be zero or below. A successful shot spawns the projectile on the level,
 * sets Attack_delay to 30 and subtracts the wand's mana cost, syncing the capability after each
 * write. Otherwise the player gets a text saying whether mana or the delay blocked the shot.
 */
package net.mcreator.dungeonsandmonsters.procedures;

import net.mcreator.dungeonsandmonsters.entity.FireMissileEntity;
import net.mcreator.dungeonsandmonsters.entity.IceMissileEntity;
import net.mcreator.dungeonsandmonsters.entity.PoisonMissileEntity;
import net.mcreator.dungeonsandmonsters.init.DungeonsAndMonstersModEntities;
import net.mcreator.dungeonsandmonsters.init.DungeonsAndMonstersModItems;
import net.mcreator.dungeonsandmonsters.network.DungeonsAndMonstersModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class VarinhasSoltarPoderProcedure {
    public static void execute(Entity entity) {
        if (entity == null)
            return;
        // A non-living entity is compared through ItemStack.f_41583_ instead of a held stack. The
        // three item checks are separate ifs, so each one reads the held stack again.
        if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
                .m_41720_() == DungeonsAndMonstersModItems.VARINHA_DE_FOGO.get()) {
            // Mana is checked before Attack_delay, so an entity short on mana sees the mana text
            // even while the delay is still running. If the capability is absent, orElse supplies
            // a new PlayerVariables whose values are read instead, and the later ifPresent writes
            // change nothing.
            if ((entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new DungeonsAndMonstersModVariables.PlayerVariables())).Mana >= 3) {
                // Attack_delay must be 0 or lower to fire; any positive value, even 0.5, blocks
                // the shot and only shows the wait text.
                if ((entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .orElse(new DungeonsAndMonstersModVariables.PlayerVariables())).Attack_delay > 0) {
                    if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                        _player.m_5661_(
                                Component.m_237113_("Espera até o Delay acabar para atacar novamente!"),
                                true);
                } else {
                    {
                        Entity _shootFrom = entity;
                        Level projectileLevel = _shootFrom.m_9236_();
                        // Only a level that answers false to m_5776_ spawns the missile. The delay
                        // and mana updates after this block are outside that test and run either
                        // way.
                        if (!projectileLevel.m_5776_()) {
                            // The anonymous class lets the missile be built and configured in one
                            // expression. getArrow can be called because the expression's static
                            // type is the anonymous class itself.
                            Projectile _entityToSpawn = new Object() {
                                public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
                                    AbstractArrow entityToSpawn =
                                            new FireMissileEntity((EntityType) DungeonsAndMonstersModEntities.FIRE_MISSILE.get(), level);
                                    entityToSpawn.m_5602_(shooter);
                                    // damage receives a random value between 0 and 15, drawn
                                    // through Mth.m_216263_ from a fresh RandomSource, so it
                                    // differs from shot to shot. knockback is always passed as 0.
                                    entityToSpawn.m_36781_(damage);
                                    entityToSpawn.m_36735_(knockback);
                                    entityToSpawn.m_20225_(true);
                                    return entityToSpawn;
                                }
                            }.getArrow(projectileLevel, entity,
                                    (float) Mth.m_216263_(RandomSource.m_216327_(), 0, 15), 0);
                            // The missile starts at the shooter's m_20185_ and m_20189_ values,
                            // with m_20188_ lowered by 0.1. It is launched along m_20154_ with 1.4
                            // and 2 as the last two arguments, and all three wands use these same
                            // numbers.
                            _entityToSpawn.m_6034_(_shootFrom.m_20185_(), _shootFrom.m_20188_() - 0.1,
                                    _shootFrom.m_20189_());
                            _entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_,
                                    _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, 1.4f,
                                    (float) 2);
                            // The projectile is added to the level only after its position and
                            // launch values have been set.
                            projectileLevel.m_7967_(_entityToSpawn);
                        }
                    }
                    // Attack_delay is set to 30 here and nothing in this method lowers it, so
                    // later calls for any of the three wands refuse to fire until it falls back to
                    // 0 or below.
                    double _setval = (double) 30;
                    entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .ifPresent(capability -> {
                                capability.Attack_delay = _setval;
                                capability.syncPlayerVariables(entity);
                            });
                    // Mana is read again after the delay write and reduced by the cost of 3. With
                    // Mana 10 the result is 7; with exactly 3 the shot still fires and leaves 0.
                    double _setval1 = (double) ((entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .orElse(new DungeonsAndMonstersModVariables.PlayerVariables())).Mana - 3);
                    entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .ifPresent(capability -> {
                                capability.Mana = _setval1;
                                capability.syncPlayerVariables(entity);
                            });
                }
            } else {
                // Both feedback texts use the same m_5776_ test as spawning, so they are sent only
                // where the level answers false.
                if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                    _player.m_5661_(Component.m_237113_("Você não possui mana suficiente!"), true);
            }
        }
        if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
                .m_41720_() == DungeonsAndMonstersModItems.VARINHA_DE_GELO.get()) {
            // The ice wand costs 2 mana instead of 3 and draws damage between 0 and 18. The delay
            // of 30 and the launch numbers match the fire wand.
            if ((entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new DungeonsAndMonstersModVariables.PlayerVariables())).Mana >= 2) {
                if ((entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .orElse(new DungeonsAndMonstersModVariables.PlayerVariables())).Attack_delay > 0) {
                    if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                        _player.m_5661_(
                                Component.m_237113_("Espera até o Delay acabar para atacar novamente!"),
                                true);
                } else {
                    {
                        Entity _shootFrom = entity;
                        Level projectileLevel = _shootFrom.m_9236_();
                        if (!projectileLevel.m_5776_()) {
                            Projectile _entityToSpawn = new Object() {
                                public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
                                    AbstractArrow entityToSpawn =
                                            new IceMissileEntity((EntityType) DungeonsAndMonstersModEntities.ICE_MISSILE.get(), level);
                                    entityToSpawn.m_5602_(shooter);
                                    entityToSpawn.m_36781_(damage);
                                    entityToSpawn.m_36735_(knockback);
                                    entityToSpawn.m_20225_(true);
                                    return entityToSpawn;
                                }
                            }.getArrow(projectileLevel, entity,
                                    (float) Mth.m_216263_(RandomSource.m_216327_(), 0, 18), 0);
                            _entityToSpawn.m_6034_(_shootFrom.m_20185_(), _shootFrom.m_20188_() - 0.1,
                                    _shootFrom.m_20189_());
                            _entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_,
                                    _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, 1.4f,
                                    (float) 2);
                            projectileLevel.m_7967_(_entityToSpawn);
                        }
                    }
                    double _setval = (double) 30;
                    entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .ifPresent(capability -> {
                                capability.Attack_delay = _setval;
                                capability.syncPlayerVariables(entity);
                            });
                    // Starting from Mana 5, two ice shots bring it to 3 and then to 1, after which
                    // the mana check at the top of this branch fails.
                    double _setval1 = (double) ((entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .orElse(new DungeonsAndMonstersModVariables.PlayerVariables())).Mana - 2);
                    entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .ifPresent(capability -> {
                                capability.Mana = _setval1;
                                capability.syncPlayerVariables(entity);
                            });
                }
            } else {
                if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                    _player.m_5661_(Component.m_237113_("Você não possui mana suficiente!"), true);
            }
        }
        if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)
                .m_41720_() == DungeonsAndMonstersModItems.VARINHA_DE_VENENO.get()) {
            // The poison wand costs 3 mana like the fire wand and has the widest damage range, 0
            // to 20.
            if ((entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new DungeonsAndMonstersModVariables.PlayerVariables())).Mana >= 3) {
                if ((entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .orElse(new DungeonsAndMonstersModVariables.PlayerVariables())).Attack_delay > 0) {
                    if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                        _player.m_5661_(
                                Component.m_237113_("Espera até o Delay acabar para atacar novamente!"),
                                true);
                } else {
                    {
                        Entity _shootFrom = entity;
                        Level projectileLevel = _shootFrom.m_9236_();
                        if (!projectileLevel.m_5776_()) {
                            Projectile _entityToSpawn = new Object() {
                                public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
                                    AbstractArrow entityToSpawn =
                                            new PoisonMissileEntity((EntityType) DungeonsAndMonstersModEntities.POISON_MISSILE.get(), level);
                                    entityToSpawn.m_5602_(shooter);
                                    entityToSpawn.m_36781_(damage);
                                    entityToSpawn.m_36735_(knockback);
                                    entityToSpawn.m_20225_(true);
                                    return entityToSpawn;
                                }
                            }.getArrow(projectileLevel, entity,
                                    (float) Mth.m_216263_(RandomSource.m_216327_(), 0, 20), 0);
                            _entityToSpawn.m_6034_(_shootFrom.m_20185_(), _shootFrom.m_20188_() - 0.1,
                                    _shootFrom.m_20189_());
                            _entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_,
                                    _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, 1.4f,
                                    (float) 2);
                            projectileLevel.m_7967_(_entityToSpawn);
                        }
                    }
                    // The poison branch sets the same 30 delay, and Attack_delay is one value
                    // shared by all three wands, so switching wands does not skip a running delay.
                    double _setval = (double) 30;
                    entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .ifPresent(capability -> {
                                capability.Attack_delay = _setval;
                                capability.syncPlayerVariables(entity);
                            });
                    // Subtracts the poison cost of 3, as the fire branch does.
                    double _setval1 = (double) ((entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .orElse(new DungeonsAndMonstersModVariables.PlayerVariables())).Mana - 3);
                    entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .ifPresent(capability -> {
                                capability.Mana = _setval1;
                                capability.syncPlayerVariables(entity);
                            });
                }
            } else {
                if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                    _player.m_5661_(Component.m_237113_("Você não possui mana suficiente!"), true);
            }
        }
    }
}
