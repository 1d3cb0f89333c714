/*
 * Casts a fireball skill for an entity that has no attack delay left and has at least 50 mana. On
 * the server side it spawns a fireball projectile with a random base damage. When that projectile
 * hits an entity, it also deals half that damage to other living entities near the target. After
 * the checks pass, players get 50 magic skill progress, Attack_delay is set to 30 and 50 mana is
 * taken, and the player variables are synced after each change.
 */
package net.mcreator.dungeonsandmonsters.procedures;

import java.util.List;
import java.util.Random;

import net.mcreator.dungeonsandmonsters.SistemaDeSkills;
import net.mcreator.dungeonsandmonsters.entity.ProjetilBolaDeFogoEntity;
import net.mcreator.dungeonsandmonsters.init.DungeonsAndMonstersModEntities;
import net.mcreator.dungeonsandmonsters.network.DungeonsAndMonstersModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;

public class BolaDeFogoHabilidade2Procedure {
    /**
     * Shared by all casts to roll the fireball damage.
     */
    private static final Random random = new Random();

    public static void execute(Entity entity) {
        if (entity == null) return;

        // Verifica delay de ataque
        if (entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new DungeonsAndMonstersModVariables.PlayerVariables()).Attack_delay > 0) {
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
                _player.m_5661_(Component.m_237113_("Espere até o delay acabar para usar a habilidade novamente!"), true);
            }
            return;
        }

        // Verifica se o jogador tem mana suficiente
        if (entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new DungeonsAndMonstersModVariables.PlayerVariables()).Mana >= 50) {

            // Adiciona experiência de habilidade mágica
            if (entity instanceof Player _player) {
                SistemaDeSkills.addMagicSkillProgress(_player, 50);
            }

            // Define o dano da bola de fogo aleatoriamente entre 0 e 100
            final float projectileDamage = random.nextInt(101);

            Entity shooter = entity;
            Level projectileLevel = shooter.m_9236_();

            // Only the projectile spawn is limited to the server side; the delay and mana changes
            // below run on whichever side called.
            if (!projectileLevel.m_5776_()) {
                // The anonymous object builds and configures the projectile in one expression;
                // getArrow returns a ProjetilBolaDeFogoEntity subclass with extra entity-hit
                // handling.
                Projectile projectile = new Object() {
                    public Projectile getArrow(Level level, float damage, int knockback) {
                        AbstractArrow entityToSpawn = new ProjetilBolaDeFogoEntity(DungeonsAndMonstersModEntities.PROJETIL_BOLA_DE_FOGO.get(), level) {
                            @Override
                            public void m_5790_(EntityHitResult entityHitResult) {
                                // The parent's hit handling runs first, and the splash is added
                                // after it.
                                super.m_5790_(entityHitResult);
                                if (this.m_9236_() != null && !this.m_9236_().m_5776_()) {
                                    Entity targetEntity = entityHitResult.m_82443_();

                                    if (targetEntity instanceof LivingEntity livingTarget) {
                                        double targetX = livingTarget.m_20185_();
                                        double targetY = livingTarget.m_20186_();
                                        double targetZ = livingTarget.m_20189_();

                                        // A box reaching 2 blocks each way from the target's
                                        // position gathers candidates; the distance test below
                                        // narrows it, since the box corners lie about 3.5 blocks
                                        // from the centre.
                                        AABB area = new AABB(
                                                targetX - 2, targetY - 2, targetZ - 2,
                                                targetX + 2, targetY + 2, targetZ + 2
                                        );

                                        List<Entity> nearbyEntities = this.m_9236_().m_45976_(Entity.class, area);

                                        for (Entity nearbyEntity : nearbyEntities) {
                                            if (nearbyEntity instanceof LivingEntity nearbyLiving) {
                                                // The direct target is left out of the splash, and
                                                // dead entities are ignored.
                                                if (nearbyEntity != livingTarget && nearbyEntity.m_6084_()) {
                                                    double distance = nearbyEntity.m_20270_(livingTarget);

                                                    if (distance <= 2) {
                                                        // Splash is half the rolled damage: a roll of 60
                                                        // deals 30 to each living entity within 2 blocks of
                                                        // the target.
                                                        float areaDamage = damage * 0.5f;
                                                        nearbyLiving.m_6469_(this.m_269291_().m_269264_(), areaDamage);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        };
                        // Sets the caster as owner, the rolled damage as base damage and knockback
                        // to 1, and makes the projectile silent.
                        entityToSpawn.m_5602_(shooter);
                        entityToSpawn.m_36781_(damage);
                        entityToSpawn.m_36735_(knockback);
                        entityToSpawn.m_20225_(true);
                        return entityToSpawn;
                    }
                }.getArrow(projectileLevel, projectileDamage, 1);

                // Starts just under the shooter's eye height and fires along the look direction
                // with speed 1.4 and inaccuracy 1.4.
                projectile.m_6034_(shooter.m_20185_(), shooter.m_20188_() - 0.1, shooter.m_20189_());
                projectile.m_6686_(shooter.m_20154_().f_82479_, shooter.m_20154_().f_82480_, shooter.m_20154_().f_82481_, 1.4f, 1.4f);
                projectileLevel.m_7967_(projectile);
            }

            // Define o delay para usar a habilidade novamente
            double attackDelay = 30;
            // Attack_delay is set before mana is read again, and each change is synced on its own.
            entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(cap -> {
                cap.Attack_delay = attackDelay;
                cap.syncPlayerVariables(entity);
            });

            // Reduz a mana
            double currentMana = entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new DungeonsAndMonstersModVariables.PlayerVariables()).Mana - 50;
            entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .ifPresent(cap -> {
                        cap.Mana = currentMana;
                        cap.syncPlayerVariables(entity);
                    });

        } else if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
            _player.m_5661_(Component.m_237113_("Você não tem mana suficiente!"), true);
        }
    }
}
