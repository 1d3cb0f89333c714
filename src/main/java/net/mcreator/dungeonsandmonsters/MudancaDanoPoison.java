/*
 * Replaces one effect's damage with a fixed periodic amount. While an entity has
 * MobEffects.f_19614_, attacks whose source matches DamageTypes.f_268515_ are cancelled, and the
 * tick handler instead subtracts a reduced 5.0 every 40 counts. calculatePoisonDamage scales that
 * base by the MobEffects.f_19606_ amplifier and by an armor-piece count fetched through
 * reflection, with a floor of 0.5. Health is clamped at 1.0 rather than reaching zero, and the
 * effect is removed when the clamp applies.
 */
package net.mcreator.dungeonsandmonsters;

import java.lang.reflect.Method;

import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class MudancaDanoPoison {

    private static final float POISON_DAMAGE = 5.0F;
    private static final int POISON_DAMAGE_INTERVAL = 40;

    /**
     * At HIGHEST priority the cancellation happens before later handlers. Without the effect the
     * attack passes through untouched.
     */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void onLivingAttack(LivingAttackEvent event) {
        // Cancela o dano de poison vanilla para substituí-lo pelo nosso sistema
        if (event.getSource().m_276093_(DamageTypes.f_268515_)) {
            if (event.getEntity().m_21023_(MobEffects.f_19614_)) {
                event.setCanceled(true);
            }
        }
    }

    @SubscribeEvent
    public static void onLivingUpdate(LivingEvent.LivingTickEvent event) {
        LivingEntity entity = event.getEntity();

        // Sistema personalizado de poison
        if (entity.m_21023_(MobEffects.f_19614_) && !entity.m_20147_() && !(entity instanceof Player player && (player.m_7500_() || player.m_5833_()))) {
            // Damage applies only when f_19797_ is a multiple of POISON_DAMAGE_INTERVAL, the same
            // 40-count cadence as the other damage handlers.
            if (entity.f_19797_ % POISON_DAMAGE_INTERVAL == 0) {
                // Calcula o dano final com reduções
                float finalDamage = calculatePoisonDamage(entity, POISON_DAMAGE);

                // Aplica o dano (poison não mata, deixa a saúde no mínimo 1.0)
                float newHealth = entity.m_21223_() - finalDamage;
                // For example, health 3.0 minus 5.0 becomes 1.0 and the effect ends. Health
                // already below 1.0 is raised to 1.0 by this clamp.
                if (newHealth < 1.0F) {
                    newHealth = 1.0F;
                    entity.m_21195_(MobEffects.f_19614_); // Remove poison ao atingir o mínimo
                }

                // Health is written directly rather than through an attack, so the cancellation in
                // onLivingAttack never sees this damage.
                entity.m_21153_(newHealth);
                entity.f_19864_ = true;
                entity.f_20916_ = 10;

                if (entity instanceof Player player) {
                    player.f_20917_ = 10;
                    // Mensagem de debug
                    System.out.println("[SISTEMA VENENO] " + player.m_7755_().getString() +
                            " | Dano base: 5.0" +
                            " | Dano final: " + finalDamage +
                            " | Nova saúde: " + newHealth);
                }
            }
        }
    }

    private static float calculatePoisonDamage(LivingEntity entity, float baseDamage) {
        float damage = baseDamage;

        // 1. Redução pelo efeito de resistência
        if (entity.m_21023_(MobEffects.f_19606_)) {
            int level = entity.m_21124_(MobEffects.f_19606_).m_19564_();
            float reduction = 0.2F * (level + 1); // 20% por nível
            // The cap always keeps at least 20 percent: amplifier 0 keeps 0.8, and amplifier 3 or
            // more keeps 0.2.
            damage *= (1.0F - Math.min(reduction, 0.8F)); // Máximo 80% de redução
        }

        // 2. Redução pelos sets de resistência a poison
        if (hasPoisonResistanceArmor(entity)) {
            // For example, base 5.0 with amplifier 1 gives 3.0, and four pieces then give 3.0 ×
            // 0.60 = 1.8.
            damage *= getPoisonArmorReduction(entity);
        }

        // Dano mínimo de 0.5 (meio coração)
        return Math.max(damage, 0.5F);
    }

    private static boolean hasPoisonResistanceArmor(LivingEntity entity) {
        try {
            // Conta as peças do set de resistência a poison via reflexão
            Class<?> poisonArmorClass = Class.forName("net.mcreator.dungeonsandmonsters.item.PoisonArmorItem");
            Method method = poisonArmorClass.getMethod("getEquippedArmorPieces", LivingEntity.class);
            // The method is invoked statically, with a null receiver. A missing class or method, a
            // null result, or any other failure lands in the catch and counts as no armor.
            int pieces = (Integer) method.invoke(null, entity);
            return pieces > 0;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Repeats the reflective lookup from hasPoisonResistanceArmor, so each damage computation
     * counts the pieces twice. Counts outside 1 to 4, and any failure, give 1.0.
     */
    private static float getPoisonArmorReduction(LivingEntity entity) {
        try {
            Class<?> poisonArmorClass = Class.forName("net.mcreator.dungeonsandmonsters.item.PoisonArmorItem");
            Method method = poisonArmorClass.getMethod("getEquippedArmorPieces", LivingEntity.class);
            int pieces = (Integer) method.invoke(null, entity);

            switch (pieces) {
                case 1: return 0.95F; // 5% redução
                case 2: return 0.90F; // 10% redução
                case 3: return 0.80F; // 20% redução
                case 4: return 0.60F; // 40% redução (melhor resistência)
                default: return 1.0F; // Sem redução
            }
        } catch (Exception e) {
            return 1.0F;
        }
    }
}
