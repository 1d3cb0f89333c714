/*
 * Sets the attacking living entity's m_21153_ value to its own m_21223_ value plus one, so 14.0
 * becomes 15.0. A null or non-living source is ignored.
 */
package net.mcreator.dungeonsandmonsters.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class VampireSwordQuandoAEntidadeVivaEAtingidaComOItemProcedure {
    public static void execute(Entity sourceentity) {
        if (sourceentity == null)
            return;
        if (sourceentity instanceof LivingEntity _entity)
            _entity.m_21153_((float) ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + 1));
    }
}
