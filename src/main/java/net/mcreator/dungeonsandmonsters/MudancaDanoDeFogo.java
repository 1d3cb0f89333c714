/*
 * Limits fire-type damage to players to one hit per 40-tick window, tracked per player UUID in a
 * static map. Hits of three damage types that land inside the window are canceled. Any other hit
 * is replaced by a computed amount: 10.0 reduced by an effect's amplifier and by a full armor set
 * found through reflection into FogoItem, floored at 0.5. Each decision is printed to standard
 * output.
 */
package net.mcreator.dungeonsandmonsters;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class MudancaDanoDeFogo {
    private static final int FIRE_DAMAGE_INTERVAL = 40; // 2 segundos
    private static final float BASE_FIRE_DAMAGE = 10.0f;

    /**
     * Maps each player's UUID to the value of its f_19797_ tick counter at the last hit that was
     * applied rather than canceled.
     */
    private static final Map<UUID, Integer> lastDamageTickMap = new HashMap<>();

    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {
        if (event.getSource().m_276093_(DamageTypes.f_268631_) || 
            event.getSource().m_276093_(DamageTypes.f_268468_) ||
            event.getSource().m_276093_(DamageTypes.f_268546_)) {
            
            // Non-player entities keep the vanilla amount and are not tracked.
            if (event.getEntity() instanceof Player) {
                Player player = (Player) event.getEntity();
                UUID playerId = player.m_20148_();
                int currentTick = player.f_19797_;
                
                Integer lastDamageTick = lastDamageTickMap.get(playerId);
                
                // A counter lower than the stored tick is treated as a fresh start rather than as
                // a window. Example: a last hit at tick 100 cancels a hit at tick 130 and lets one
                // at tick 140 through.
                if (lastDamageTick != null && currentTick >= lastDamageTick && (currentTick - lastDamageTick) < FIRE_DAMAGE_INTERVAL) {
                    System.out.println("[MudancaDanoDeFogo] Cancelando dano (último: " + lastDamageTick + ", atual: " + currentTick + ")");
                    event.setCanceled(true);
                    
                    // While hits are canceled, a value from m_20094_ below 20 is raised to 20
                    // through m_7311_.
                    if (player.m_20094_() < 20) {
                        player.m_7311_(20);
                    }
                } else {
                    float damage = calculateFireDamage(player);
                    System.out.println("[MudancaDanoDeFogo] Aplicando " + damage + " de dano (tick: " + currentTick + ")");
                    
                    // The tick is recorded only when damage is applied, so canceled hits do not
                    // extend the window.
                    lastDamageTickMap.put(playerId, currentTick);
                    event.setAmount(damage);
                    player.f_19864_ = true;   
                }
            }
        }
    }

    public static void cleanupOldEntries() {
    }

    /**
     * Reduction by amplifier: 0 gives 15%, 1 gives 30%, and from 2 upward 45% plus 15% per extra
     * level, so amplifier 3 gives 60%. Example: amplifier 1 with full armor gives 10 * 0.7 * 0.7 =
     * 4.9. From amplifier 6 the factor goes negative, and the 0.5 floor then applies.
     */
    private static float calculateFireDamage(LivingEntity entity) {
        float damage = BASE_FIRE_DAMAGE;
        
        if (entity.m_21023_(MobEffects.f_19607_)) {
            int level = entity.m_21124_(MobEffects.f_19607_).m_19564_();
            float reduction = switch (level) {
                case 0 -> 0.15f;
                case 1 -> 0.30f;
                default -> 0.45f + 0.15f * (level - 2);
            };
            damage *= (1.0f - reduction);
            System.out.println("[MudancaDanoDeFogo] Redução Fire Resistance nível " + level + ": " + (reduction * 100) + "%");
        }
        
        if (hasFullFireArmor(entity)) {
            damage *= 0.7f;
            System.out.println("[MudancaDanoDeFogo] Redução armadura fogo: 30%");
        }
        
        return Math.max(damage, 0.5f); 
    }

    /**
     * Needs a static FogoItem method that takes a LivingEntity and returns an int; four or more
     * pieces count as full. Any reflection failure is logged and counts as no armor.
     */
    private static boolean hasFullFireArmor(LivingEntity entity) {
        try {
            Class<?> fogoItemClass = Class.forName("net.mcreator.dungeonsandmonsters.item.FogoItem");
            Method method = fogoItemClass.getMethod("getEquippedArmorPieces", LivingEntity.class);
            int pieces = (int) method.invoke(null, entity);
            System.out.println("[MudancaDanoDeFogo] Peças de armadura de fogo: " + pieces);
            return pieces >= 4;
        } catch (Exception e) {
            System.out.println("[MudancaDanoDeFogo] Erro ao verificar armadura: " + e.getMessage());
            return false;
        }
    }
}
