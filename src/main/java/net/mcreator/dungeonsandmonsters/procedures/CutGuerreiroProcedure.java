/*
 * Flips the Cut flag in the entity's player variables and syncs it; on a client distribution it
 * also toggles the Cut overlay through HotBarSlotOverlay.
 */
package net.mcreator.dungeonsandmonsters.procedures;

import net.mcreator.dungeonsandmonsters.client.screens.HotBarSlotOverlay;
import net.mcreator.dungeonsandmonsters.network.DungeonsAndMonstersModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.fml.loading.FMLEnvironment;

public class CutGuerreiroProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Cut = !capability.Cut;
				capability.syncPlayerVariables(entity);
				// The overlay is only touched where the physical distribution is a client.
				if (FMLEnvironment.dist.isClient()) {
					HotBarSlotOverlay.toggleCut();
				}
			});
		}
	}
}
