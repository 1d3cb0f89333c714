/*
 * On each entity death, at LOWEST priority so earlier listeners run first, spawns experience orbs
 * on the server. The amount comes from m_213860_ and the orbs appear at the entity's position,
 * raised by 0.5; m_217045_ is called after the orbs are spawned.
 */
package net.mcreator.dungeonsandmonsters;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class MudancaDanoGeral {
    
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void onLivingDeath(LivingDeathEvent event) {
        LivingEntity entity = event.getEntity();
        
        // The pattern binding supplies the ServerLevel that spawning needs; the client side is
        // excluded.
        if (!entity.m_9236_().m_5776_() && entity.m_9236_() instanceof ServerLevel world) {
            
            int xpToDrop = entity.m_213860_();
            
            if (xpToDrop > 0) {
                dropExperience(world, entity, xpToDrop);
                entity.m_217045_();
            }
        }
    }
    
    private static void dropExperience(ServerLevel world, LivingEntity entity, int xp) {
        // Each pass removes the size that ExperienceOrb.m_20782_ chooses for the remainder and
        // spawns one orb of that value, so the orb values add up to the starting amount.
        while (xp > 0) {
            int orbSize = ExperienceOrb.m_20782_(xp);
            xp -= orbSize;
            world.m_7967_(new ExperienceOrb(
                world,
                entity.m_20185_(),
                entity.m_20186_() + 0.5,
                entity.m_20189_(),
                orbSize
            ));
        }
    }
}
