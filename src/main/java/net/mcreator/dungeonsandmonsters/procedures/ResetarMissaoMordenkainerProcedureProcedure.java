/*
 * Resets the Anão Negro quest state: QuestAnaoNegroAtiva becomes false, and QuestAnaoNegroStatus
 * and ContagemDeAnaoNegro both become zero. Each field is written in its own ifPresent block
 * followed by a sync. A null entity returns immediately, and an absent capability leaves all three
 * fields unchanged.
 */
package net.mcreator.dungeonsandmonsters.procedures;

import net.mcreator.dungeonsandmonsters.network.DungeonsAndMonstersModVariables;
import net.minecraft.world.entity.Entity;

public class ResetarMissaoMordenkainerProcedureProcedure {
    public static void execute(Entity entity) {
        if (entity == null) return;

        {
            boolean _setval = false;
            entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.QuestAnaoNegroAtiva = _setval;
                capability.syncPlayerVariables(entity);
            });
        }
        {
            double _setval = 0.0;
            entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.QuestAnaoNegroStatus = _setval;
                capability.syncPlayerVariables(entity);
            });
        }
        {
            // The int literal 0 widens to the double 0.0, the same value the previous block
            // writes.
            double _setval = 0;
            entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.ContagemDeAnaoNegro = _setval;
                capability.syncPlayerVariables(entity);
            });
        }
    }
}
