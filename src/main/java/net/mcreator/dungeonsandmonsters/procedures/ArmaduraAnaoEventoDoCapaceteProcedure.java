/*
 * Returns 7 for any position, because both the m_46803_ comparison branch and the fallback give
 * the same value.
 */
package net.mcreator.dungeonsandmonsters.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;

public class ArmaduraAnaoEventoDoCapaceteProcedure {

    public static double execute(LevelAccessor world, double x, double y, double z) {
        if (world.m_46803_(BlockPos.m_274561_(x, y, z)) <= 3) return 7;
        return 7;
    }
}
