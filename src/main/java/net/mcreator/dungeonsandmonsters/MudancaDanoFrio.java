/*
 * Lowers incoming damage whose source message id is "frio", and deals cold damage on a timer to
 * any living entity judged to be freezing. Both paths share calculateColdReduction. It scales
 * damage by a resistance level kept in the entity's persistent data and by the amplifier of one
 * mob effect, then floors the result at 0.5.
 */
package net.mcreator.dungeonsandmonsters;

import net.minecraft.core.BlockPos;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class MudancaDanoFrio {

    /**
     * Base damage of each timed cold hit, before any reduction.
     */
    private static final float COLD_DAMAGE = 8.0f;
    /**
     * The tick counter is checked modulo this value, so hits land on ticks 40, 80, 120 and so on.
     */
    private static final int COLD_DAMAGE_INTERVAL = 40;

    /**
     * Runs at the highest priority, so the reduced amount is set before lower-priority listeners
     * read it.
     */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void onLivingHurt(LivingHurtEvent event) {
        LivingEntity entity = event.getEntity();
        
        if (isCustomColdDamage(event.getSource())) {
            float originalDamage = event.getAmount();
            float reducedDamage = calculateColdReduction(entity, originalDamage);
            event.setAmount(reducedDamage);
        }
    }

    @SubscribeEvent
    public static void onLivingUpdate(LivingEvent.LivingTickEvent event) {
        LivingEntity entity = event.getEntity();
        Level level = entity.m_9236_();
        
        if (isEntityFreezing(entity, level)) {

            // Skips the hit when m_20147_ is true or the entity is a player with m_7500_ or
            // m_5833_ true.
            if (!entity.m_20147_() && !(entity instanceof Player player && (player.m_7500_() || player.m_5833_())) && (entity.f_19797_ % COLD_DAMAGE_INTERVAL == 0)) {
                float finalDamage = calculateColdReduction(entity, COLD_DAMAGE);
                
                float newHealth = entity.m_21223_() - finalDamage;
                // Example: with health 3 and a hit of 8, the result of -5 is clamped to 0, and
                // m_6074_ is called instead of setting the health.
                if (newHealth < 0) {
                    newHealth = 0;
                }
                if (newHealth <= 0) {
                    entity.m_6074_();
                } else {
                    entity.m_21153_(newHealth);
                }

                // Set after every timed hit; players also get f_20917_.
                entity.f_19864_ = true;
                entity.f_20916_ = 10;
                
                if (entity instanceof Player) {
                    Player player = (Player) entity;
                    player.f_20917_ = 10;
                }
            }
        }
    }

    private static boolean isCustomColdDamage(DamageSource source) {
        try {
            // If reading the message id throws, the damage is treated as not cold.
            String msg = source.m_19385_();
            return "frio".equals(msg);
        } catch (Exception e) {
            return false;
        }
    }

    private static boolean isEntityFreezing(LivingEntity entity, Level level) {
        
        // Either flag alone counts as freezing, and the block and temperature checks are then
        // skipped.
        if (entity.f_146808_ || entity.f_146809_) {
            return true;
        }
        
        BlockPos pos = entity.m_20183_();
        BlockState blockState = level.m_8055_(pos.m_7495_());
        
        if (blockState.m_60713_(Blocks.f_152499_) || 
            blockState.m_60713_(Blocks.f_50126_) ||
            blockState.m_60713_(Blocks.f_50354_) ||
            blockState.m_60713_(Blocks.f_50568_) ||
            blockState.m_60713_(Blocks.f_50449_)) {
            return true;
        }
        
        float temperature = level.m_204166_(pos).m_203334_().m_47554_();
        // A temperature below 0.15 counts only when m_20071_ is also true.
        if (temperature < 0.15f && entity.m_20071_()) {
            return true;
        }
        
        return entity.getPersistentData().m_128471_("magical_freeze");
    }
    
    private static float calculateColdReduction(LivingEntity entity, float baseDamage) {
        float damage = baseDamage;
        int coldResistanceLevel = getColdResistanceLevel(entity);
        // Levels outside 1 to 4, including 0, leave the damage unchanged.
        switch (coldResistanceLevel) {
            case 1 -> damage *= 0.95f;
            case 2 -> damage *= 0.90f;
            case 3 -> damage *= 0.80f;
            case 4 -> damage *= 0.70f;
        }
        
        if (entity.m_21023_(MobEffects.f_19606_)) {
            int level = entity.m_21124_(MobEffects.f_19606_).m_19564_();
            // Example: base 8 at resistance level 3 gives 5.6, and amplifier 1 then scales it by
            // 0.6 to 3.36. From amplifier 4 up, the factor drops to zero or below.
            damage *= (1.0f - 0.20f * (level + 1));
        }
        
        // The floor means cold damage is never fully cancelled.
        return Math.max(damage, 0.5f);
    }
    
    private static int getColdResistanceLevel(LivingEntity entity) {
        // Entities without the key count as level 0.
        if (entity.getPersistentData().m_128441_("cold_resistance_level")) {
            return entity.getPersistentData().m_128451_("cold_resistance_level");
        }
        return 0;
    }
}
