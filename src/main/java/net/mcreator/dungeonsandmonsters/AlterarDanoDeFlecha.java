/*
 * Replaces the hurt amount when the event's immediate source is an arrow and its other source
 * entity is one of three archer mob classes, using a value read from the arrow itself. Hits from
 * other arrows, from other owners or from melee keep the amount the event already carries.
 */
package net.mcreator.dungeonsandmonsters;

import net.mcreator.dungeonsandmonsters.entity.ElfoDaFlorestaArqueiroEntity;
import net.mcreator.dungeonsandmonsters.entity.MinotauroArqueiroEntity;
import net.mcreator.dungeonsandmonsters.entity.OrcArqueiroEntity;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE)
public class AlterarDanoDeFlecha {

    /**
     * HIGHEST priority makes this run before lower-priority LivingHurtEvent listeners, so those
     * listeners see the replaced amount and can still change it.
     */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void onLivingHurt(LivingHurtEvent event) {
        DamageSource source = event.getSource();

        Entity immediateSource = source.m_7640_();
        Entity trueSource = source.m_7639_();

        if (immediateSource instanceof AbstractArrow arrow) {
            if (trueSource instanceof MinotauroArqueiroEntity ||
                    trueSource instanceof ElfoDaFlorestaArqueiroEntity ||
                    trueSource instanceof OrcArqueiroEntity) {

                // Archer mobs deal exactly the arrow's base damage
                float danoBaseOriginal = (float) arrow.m_36789_();

                // The arrow's value is narrowed to float and replaces the event amount outright,
                // so any amount the event held before is discarded, not scaled.
                event.setAmount(danoBaseOriginal);
            }
        }
    }
}
