package net.mcreator.dungeonsandmonsters;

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
public class MudancaDanoRadiante {

    // Configurações para dano radiante (na luz)
    private static final float RADIANT_BASE_DAMAGE = 8.0F; // Dano base por intervalo
    private static final int RADIANT_DAMAGE_INTERVAL = 40; // Ticks entre danos (2 segundos)

    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void onLivingHurt(LivingHurtEvent event) {
        LivingEntity entity = event.getEntity();
        DamageSource source = event.getSource();

        // Verifica se é dano de luz customizado
        if (isCustomRadiantDamage(source)) {
            float originalDamage = event.getAmount();
            float reducedDamage = calculateRadiantReduction(entity, originalDamage);
            event.setAmount(reducedDamage);

            System.out.println("[DANO CUSTOM RADIANTE] " + entity.m_7755_().getString() +
                    " | Dano original: " + originalDamage +
                    " | Dano reduzido: " + reducedDamage);
        }
    }

    @SubscribeEvent
    public static void onLivingUpdate(LivingEvent.LivingTickEvent event) {
        LivingEntity entity = event.getEntity();

        // Sistema de dano radiante ambiente (quando está em área radiante)
        if (isEntityInRadiantArea(entity, entity.m_9236_()) && !entity.m_20147_() && !(entity instanceof Player player && (player.m_7500_() || player.m_5833_()))) {
            if (entity.f_19797_ % RADIANT_DAMAGE_INTERVAL == 0) {
                float finalDamage = calculateRadiantReduction(entity, RADIANT_BASE_DAMAGE);

                float newHealth = entity.m_21223_() - finalDamage;
                if (newHealth <= 0.0F) {
                    // Dano letal passa pela rotina normal de dano e morte
                    entity.m_6469_(entity.m_269291_().m_269425_(), Float.MAX_VALUE);
                    return;
                }

                entity.m_21153_(newHealth);
                entity.f_19864_ = true;
                entity.f_20916_ = 10;

                if (entity instanceof Player player) {
                    player.f_20917_ = 10;
                    System.out.println("[DANO RADIANTE AMBIENTE] " + player.m_7755_().getString() +
                            " | Dano base: " + RADIANT_BASE_DAMAGE +
                            " | Dano final: " + finalDamage +
                            " | Nova saúde: " + newHealth);
                }
            }
        }
    }

    // Verifica se é dano de luz/radiante customizado
    private static boolean isCustomRadiantDamage(DamageSource source) {
        try {
            String msg = source.m_19385_();
            return "radiante".equals(msg) || "luz".equals(msg) || "light".equals(msg) || "holy".equals(msg);
        } catch (Exception e) {
            return false;
        }
    }

    // Verifica se a entidade está marcada como em área radiante
    private static boolean isEntityInRadiantArea(LivingEntity entity, Level level) {
        // Verifica se tem tag de área radiante
        if (entity.getPersistentData().m_128471_("in_radiant_area")) {
            return true;
        }

        return false;
    }

    private static float calculateRadiantReduction(LivingEntity entity, float baseDamage) {
        float damage = baseDamage;

        // 1. Redução pelos sets de resistência radiante
        int radiantResistanceLevel = getRadiantResistanceLevel(entity);
        switch (radiantResistanceLevel) {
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
                damage *= 0.70F; // 30% redução (máximo)
                break;
        }

        // 2. Redução pelo efeito de resistência
        if (entity.m_21023_(MobEffects.f_19606_)) {
            int level = entity.m_21124_(MobEffects.f_19606_).m_19564_();
            damage *= (1.0F - (0.2F * (level + 1))); // 20% por nível
        }

        // 3. Redução adicional pelo efeito de brilho
        if (entity.m_21023_(MobEffects.f_19619_)) {
            damage *= 0.95F; // 5% adicional
        }

        // Dano mínimo de 0.5 (meio coração)
        return Math.max(damage, 0.5F);
    }

    private static int getRadiantResistanceLevel(LivingEntity entity) {
        if (entity.getPersistentData().m_128441_("radiant_resistance_level")) {
            return entity.getPersistentData().m_128451_("radiant_resistance_level");
        }
        return 0;
    }
}
