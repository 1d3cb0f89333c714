/*
 * On common setup, queues a task with enqueueWork that uses reflection to write 10000.0 into the
 * private maxValue field of RangedAttribute for the attribute Attributes.f_22276_. Because
 * enqueueWork defers the task until after parallel setup finishes, the write does not race with
 * other mods' setup. The nested ForgeBusEvents class has only empty handlers.
 */
package net.mcreator.dungeonsandmonsters;

import java.lang.reflect.Field;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class MaximoHealth2 {
        @SubscribeEvent
        public static void init(FMLCommonSetupEvent event) {
                event.enqueueWork(() -> {
                        // Acessa o atributo MAX_HEALTH
                        Attribute attribute = Attributes.f_22276_;

                        // If f_22276_ is not a RangedAttribute, the block is skipped silently and
                        // the attribute keeps its bounds.
                        if (attribute instanceof RangedAttribute rangedAttribute) {
                                try {
                                        // Modifica o valor máximo via reflection
                                        Field maxValueField = RangedAttribute.class.getDeclaredField("maxValue");
                                        maxValueField.setAccessible(true);
                                        maxValueField.set(rangedAttribute, 10000.0D);
                                } catch (Exception e) {
                                        // If the field name "maxValue" does not exist at runtime,
                                        // or the write is refused, the exception is only printed
                                        // and setup goes on with the old upper bound.
                                        System.err.println("Erro ao modificar MAX_HEALTH: " + e.getMessage());
                                }
                        }
                });

                new MaximoHealth2();
        }

        @Mod.EventBusSubscriber
        private static class ForgeBusEvents {
                @SubscribeEvent
                public static void serverLoad(ServerStartingEvent event) {
                }

                @OnlyIn(Dist.CLIENT)
                @SubscribeEvent
                public static void clientLoad(FMLClientSetupEvent event) {
                }
        }
}
