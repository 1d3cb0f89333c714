/*
 * Adjusts damage to living entities in two ways: hurt events get their amount rescaled when the
 * source message is "necrotico" or the source is the one returned by
 * entity.m_269291_().m_269251_(), and a tick handler deals its own periodic damage while the
 * entity has MobEffects.f_19615_. Both paths share calculateNecroticReduction, so a change there
 * changes both. That method scales by a set level read from persistent data and then by the
 * MobEffects.f_19606_ amplifier.
 */
package net.mcreator.dungeonsandmonsters;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class MudancaDanoNecrotico {

    /**
     * Per-tick base before reductions; for example, set level 2 with no effect gives 20 × 0.90 =
     * 18.
     */
    private static final float WITHER_BASE_DAMAGE = 20.0F;
    private static final int WITHER_DAMAGE_INTERVAL = 40;

    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void onLivingHurt(LivingHurtEvent event) {
        LivingEntity entity = event.getEntity();

        // Verifica se é dano necrótico customizado
        if (isCustomNecroticDamage(event.getSource())) {
            float originalDamage = event.getAmount();
            float reducedDamage = calculateNecroticReduction(entity, originalDamage);
            event.setAmount(reducedDamage);
        }
        // Também aplica a redução ao dano de wither vanilla
        else if (event.getSource() == entity.m_269291_().m_269251_()) {
            float originalDamage = event.getAmount();
            float reducedDamage = calculateNecroticReduction(entity, originalDamage);
            event.setAmount(reducedDamage);
        }
    }

    @SubscribeEvent
    public static void onLivingUpdate(LivingEvent.LivingTickEvent event) {
        LivingEntity entity = event.getEntity();

        // Dano necrótico periódico enquanto o efeito wither está ativo
        if (entity.m_21023_(MobEffects.f_19615_) && !entity.m_20147_() && !(entity instanceof Player player && (player.m_7500_() || player.m_5833_()))) {
            // Damage applies only when the f_19797_ counter is a multiple of 40, and only if the
            // effect is still present at that moment.
            if (entity.f_19797_ % WITHER_DAMAGE_INTERVAL == 0) {
                MobEffectInstance effect = entity.m_21124_(MobEffects.f_19615_);
                if (effect != null) {
                    // Calcula dano de wither com redução
                    float finalDamage = calculateNecroticReduction(entity, WITHER_BASE_DAMAGE);

                    // Aplica dano personalizado
                    float newHealth = entity.m_21223_() - finalDamage;
                    // A result of zero or below is never written as health; the fatal path goes
                    // through m_6469_, and the return skips the field updates below.
                    if (newHealth <= 0.0F) {
                        // Dano letal passa pela rotina normal de dano e morte
                        entity.m_6469_(entity.m_269291_().m_269251_(), Float.MAX_VALUE);
                        return;
                    }

                    // Non-lethal damage sets health directly and raises no hurt event, so
                    // onLivingHurt does not reduce it a second time.
                    entity.m_21153_(newHealth);
                    entity.f_19864_ = true;
                    entity.f_20916_ = 10;

                    if (entity instanceof Player player) {
                        player.f_20917_ = 10;
                    }
                }
            }
        }
    }

    private static boolean isCustomNecroticDamage(DamageSource source) {
        try {
            // Verifica pela mensagem do tipo de dano
            String msg = source.m_19385_();
            // A null message gives false through the constant-first equals, and any exception also
            // counts as not necrotic.
            return "necrotico".equals(msg);
        } catch (Exception e) {
            return false;
        }
    }

    private static float calculateNecroticReduction(LivingEntity entity, float baseDamage) {
        float damage = baseDamage;

        // 1. Redução dos Sets de Resistência Necrótica
        int necroticResistanceLevel = getNecroticResistanceLevel(entity);
        // Levels outside 1 to 4, including 0 when nothing is stored, leave the damage unchanged.
        switch (necroticResistanceLevel) {
            case 1:
                damage *= 0.95F; // 5% redução
                break;
            case 2:
                damage *= 0.90F; // 10% redução
                break;
            case 3:
                damage *= 0.80F; // 20% redução
                break;
            case 4:
                damage *= 0.70F; // 30% redução
                break;
        }

        // 2. Redução pelo efeito de resistência
        if (entity.m_21023_(MobEffects.f_19606_)) {
            int level = entity.m_21124_(MobEffects.f_19606_).m_19564_();
            // Amplifier 0 keeps 80 percent and amplifier 1 keeps 60 percent; amplifier 4 or more
            // gives zero or less, which the 0.5 floor catches. For example, 20 at set level 3 with
            // amplifier 1 gives 20 × 0.80 × 0.60 = 9.6.
            damage *= 1.0F - (0.2F * (level + 1));
        }

        return Math.max(damage, 0.5F);
    }

    private static int getNecroticResistanceLevel(LivingEntity entity) {
        // When the key is absent the result is 0; otherwise the stored int is returned as is.
        if (entity.getPersistentData().m_128441_("necrotic_resistance_level")) {
            return entity.getPersistentData().m_128451_("necrotic_resistance_level");
        }
        return 0;
    }
}
