/*
 * Sets the path cost of RAIL and UNPASSABLE_RAIL to 0.0F through m_21441_ on every PathfinderMob,
 * each time it joins a level. The outer class is registered on the mod bus with an empty setup
 * handler, and the nested class listens on the default Forge bus.
 */
package net.mcreator.dungeonsandmonsters;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class IgnorandoTrilhoDeTrem {

    @SubscribeEvent
    public static void init(FMLCommonSetupEvent event) {
    }

    @Mod.EventBusSubscriber
    public static class ForgeBusEvents {

        @SubscribeEvent
        public static void onEntityJoinWorld(EntityJoinLevelEvent event) {
            // Entities that are not PathfinderMob instances are skipped and keep their rail costs
            // unchanged.
            if (event.getEntity() instanceof PathfinderMob) {
                PathfinderMob mob = (PathfinderMob) event.getEntity();

                // Rails no longer cost anything for pathfinding
                mob.m_21441_(BlockPathTypes.RAIL, 0.0F);
                mob.m_21441_(BlockPathTypes.UNPASSABLE_RAIL, 0.0F);
            }
        }

        @SubscribeEvent
        public static void serverLoad(ServerStartingEvent event) {
        }

        @OnlyIn(Dist.CLIENT)
        @SubscribeEvent
        public static void clientLoad(FMLClientSetupEvent event) {
        }
    }
}
