/*
 * Sets the four advanced class flags (GuerreiroDeElite, Arquimago, Cacador, Sacerdote) to 0.0.
 * These are the flags ReiSalomaoProcedureProcedure sets to 1.0 when it upgrades a class. Base
 * class flags are kept, so a player who still has a base flag at 1.0 can upgrade again. Each flag
 * gets its own ifPresent block and its own sync, so one call performs four syncs. Unlike
 * ResetClassVariablesProcedure, any entity carrying the capability is accepted, not only players.
 */
package net.mcreator.dungeonsandmonsters.procedures;

import net.mcreator.dungeonsandmonsters.network.DungeonsAndMonstersModVariables;
import net.minecraft.world.entity.Entity;

public class ResetReiProcedureProcedure {
    public static void execute(Entity entity) {
        if (entity == null) return;
        {
            double _setval = 0.0;
            entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.GuerreiroDeElite = _setval;
                capability.syncPlayerVariables(entity);
            });
        }
        {
            double _setval = 0.0;
            entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.Arquimago = _setval;
                capability.syncPlayerVariables(entity);
            });
        }
        {
            double _setval = 0.0;
            entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.Cacador = _setval;
                capability.syncPlayerVariables(entity);
            });
        }
        {
            double _setval = 0.0;
            entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.Sacerdote = _setval;
                capability.syncPlayerVariables(entity);
            });
        }
    }
}
