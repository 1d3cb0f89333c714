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
    private static final Random random = new Random();

    public static void execute(Entity entity) {
        if (entity == null) return;

        // Verifica delay de ataque
        if (entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new DungeonsAndMonstersModVariables.PlayerVariables()).Attack_delay > 0) {
            if (entity instanceof Player _player && !_player.level().isClientSide()) {
                _player.displayClientMessage(Component.literal("Espere até o delay acabar para usar a habilidade novamente!"), true);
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
            Level projectileLevel = shooter.level();

            if (!projectileLevel.isClientSide()) {
                Projectile projectile = new Object() {
                    public Projectile getArrow(Level level, float damage, int knockback) {
                        AbstractArrow entityToSpawn = new ProjetilBolaDeFogoEntity(DungeonsAndMonstersModEntities.PROJETIL_BOLA_DE_FOGO.get(), level) {
                            @Override
                            public void onHitEntity(EntityHitResult entityHitResult) {
                                super.onHitEntity(entityHitResult);
                                if (this.level() != null && !this.level().isClientSide()) {
                                    Entity targetEntity = entityHitResult.getEntity();

                                    if (targetEntity instanceof LivingEntity livingTarget) {
                                        double targetX = livingTarget.getX();
                                        double targetY = livingTarget.getY();
                                        double targetZ = livingTarget.getZ();

                                        AABB area = new AABB(
                                                targetX - 2, targetY - 2, targetZ - 2,
                                                targetX + 2, targetY + 2, targetZ + 2
                                        );

                                        List<Entity> nearbyEntities = this.level().getEntitiesOfClass(Entity.class, area);

                                        for (Entity nearbyEntity : nearbyEntities) {
                                            if (nearbyEntity instanceof LivingEntity nearbyLiving) {
                                                if (nearbyEntity != livingTarget && nearbyEntity.isAlive()) {
                                                    double distance = nearbyEntity.distanceTo(livingTarget);

                                                    if (distance <= 2) {
                                                        float areaDamage = damage * 0.5f;
                                                        nearbyLiving.hurt(this.damageSources().generic(), areaDamage);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        };
                        entityToSpawn.setBaseDamage(damage);
                        entityToSpawn.setKnockback(knockback);
                        entityToSpawn.setSilent(true);
                        return entityToSpawn;
                    }
                }.getArrow(projectileLevel, projectileDamage, 1);

                projectile.setPos(shooter.getX(), shooter.getEyeY() - 0.1, shooter.getZ());
                projectile.shoot(shooter.getLookAngle().x, shooter.getLookAngle().y, shooter.getLookAngle().z, 1.4f, 1.4f);
                projectileLevel.addFreshEntity(projectile);
            }

            // Define o delay para usar a habilidade novamente
            double attackDelay = 30;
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

        } else if (entity instanceof Player _player && !_player.level().isClientSide()) {
            _player.displayClientMessage(Component.literal("Você não tem mana suficiente!"), true);
        }
    }
}
