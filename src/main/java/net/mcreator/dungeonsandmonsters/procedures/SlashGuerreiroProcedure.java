/*
 * Flips the player's Slash flag on each call and syncs it; on a client distribution the hotbar
 * overlay is toggled as well, so both stay in step.
 */
package net.mcreator.dungeonsandmonsters.procedures;

import net.mcreator.dungeonsandmonsters.client.screens.HotBarSlotOverlay;
import net.mcreator.dungeonsandmonsters.network.DungeonsAndMonstersModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.fml.loading.FMLEnvironment;

public class SlashGuerreiroProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(given0 -> {
			DungeonsAndMonstersModVariables.PlayerVariables _vars = (DungeonsAndMonstersModVariables.PlayerVariables) given0;
			_vars.Slash = !_vars.Slash;
			_vars.syncPlayerVariables(entity);
			// Atualizar overlay apenas no cliente
			if (FMLEnvironment.dist.isClient()) {
				// Called inside the ifPresent lambda after the sync, so nothing toggles when the
				// capability is missing.
				HotBarSlotOverlay.toggleSlash();
			}
		});
	}
}
