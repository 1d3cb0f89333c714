/*
 * Calls m_20254_ with 5 on the entity that was hit; a null entity is skipped.
 */
package net.mcreator.dungeonsandmonsters.procedures;

import net.minecraft.world.entity.Entity;

public class VarinhaDeFogoQuandoAEntidadeVivaEAtingidaComOItemProcedure {
    public static void execute(Entity entity) {
        if (entity == null)
            return;
        entity.m_20254_(5);
    }
}
