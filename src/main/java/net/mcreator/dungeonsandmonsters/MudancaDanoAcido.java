/*
 * Scales acid damage for living entities through two Forge event handlers. onLivingHurt rescales
 * incoming hurts whose source message id is "acido", "acid" or "veneno". onLivingUpdate deals
 * periodic damage to entities whose persistent data marks them as in acid. Both paths share
 * calculateAcidReduction, which reads an acid_resistance_level integer from persistent data and
 * checks two mob effects to shrink the damage.
 */
package net.mcreator.dungeonsandmonsters;

import net.minecraft.core.BlockPos;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class MudancaDanoAcido {
        private static final float ACID_BASE_DAMAGE = 8.0F;
        private static final int ACID_DAMAGE_INTERVAL = 40;

        /**
         * HIGHEST priority lets this reduction run before listeners at normal priority read the
         * amount.
         */
        @SubscribeEvent(priority = EventPriority.HIGHEST)
        public static void onLivingHurt(LivingHurtEvent event) {
                LivingEntity entity = event.getEntity();

                if (isCustomAcidDamage(event.getSource())) {
                        float originalDamage = event.getAmount();
                        float reducedDamage = calculateAcidReduction(entity, originalDamage);
                        event.setAmount(reducedDamage);
                        // Matching hurts are logged to standard output on every call.
                        System.out.println("[DANO CUSTOM ÁCIDO] " + entity.m_7755_().getString() + " | Dano original: " + originalDamage + " | Dano reduzido: " + reducedDamage);
                }
        }

        @SubscribeEvent
        public static void onLivingUpdate(LivingEvent.LivingTickEvent event) {
                LivingEntity entity = event.getEntity();

                // Damage lands only on ticks where f_19797_ is a multiple of 40. Entities with
                // m_20147_ true are skipped, as are players for whom m_7500_ or m_5833_ is true.
                if (isEntityInAcid(entity, entity.m_9236_()) && !entity.m_20147_() && !(entity instanceof Player player && (player.m_7500_() || player.m_5833_())) && entity.f_19797_ % ACID_DAMAGE_INTERVAL == 0) {
                        float finalDamage = calculateAcidReduction(entity, ACID_BASE_DAMAGE);

                        // The new value is clamped at zero. Anything at or below zero calls
                        // m_6074_ instead of storing the value, so 3 minus 5.12 goes to m_6074_.
                        float newHealth = entity.m_21223_() - finalDamage;
                        if (newHealth < 0.0F) {
                                newHealth = 0.0F;
                        }

                        if (newHealth <= 0.0F) {
                                entity.m_6074_();
                        } else {
                                entity.m_21153_(newHealth);
                        }
                        entity.f_19864_ = true;
                        entity.f_20916_ = 10;

                        if (entity instanceof Player) {
                                Player player = (Player) entity;
                                player.f_20917_ = 10;
                                System.out.println("[DANO ÁCIDO AMBIENTE] " + player.m_7755_().getString() +
                                                " | Dano base: " + ACID_BASE_DAMAGE + " | Dano final: " + finalDamage + " | Nova saúde: " + newHealth);
                        }
                }
        }

        private static boolean isCustomAcidDamage(DamageSource source) {
                try {
                        // Literal-first equals returns false for a null id, and any exception
                        // while reading it also counts as not acid.
                        String msg = source.m_19385_();
                        return "acido".equals(msg) || "acid".equals(msg) || "veneno".equals(msg);
                } catch (Exception e) {
                        return false;
                }
        }

        private static boolean isEntityInAcid(LivingEntity entity, Level level) {
                // The result depends only on the persistent "in_acid" flag.
                if (entity.getPersistentData().m_128471_("in_acid")) {
                        return true;
                }

                BlockPos pos = entity.m_20183_();
                level.m_8055_(pos);

                return false;
        }

        private static float calculateAcidReduction(LivingEntity entity, float baseDamage) {
                float damage = baseDamage;

                int acidResistanceLevel = getAcidResistanceLevel(entity);

                // Levels 0, negative or above 4 leave damage unchanged. Example: level 3 with base
                // 8 gives 6.4.
                switch (acidResistanceLevel) {
                        case 1: damage *= 0.95F; break;
                        case 2: damage *= 0.90F; break;
                        case 3: damage *= 0.80F; break;
                        case 4: damage *= 0.70F; break;
                        default: break;
                }

                if (entity.m_21023_(MobEffects.f_19606_)) {
                        int level = entity.m_21124_(MobEffects.f_19606_).m_19564_();
                        // Amplifier 0 multiplies by 0.8, 1 by 0.6 and 3 by 0.2. Amplifier 4 or
                        // higher gives zero or negative damage, which the floor below then
                        // replaces. Continuing the example, 6.4 at amplifier 0 becomes 5.12, and
                        // 4.608 if f_19607_ is also present.
                        damage *= (1.0F - (0.20F * (level + 1)));
                }

                if (entity.m_21023_(MobEffects.f_19607_)) {
                        damage *= 0.90F;
                }

                // The floor means every matched hurt or acid tick deals at least 0.5, however many
                // reductions stack.
                return Math.max(damage, 0.5F);
        }

        private static int getAcidResistanceLevel(LivingEntity entity) {
                // A missing key yields level 0, so no resistance reduction applies.
                if (entity.getPersistentData().m_128441_("acid_resistance_level")) {
                        return entity.getPersistentData().m_128451_("acid_resistance_level");
                }

                return 0;
        }
}
