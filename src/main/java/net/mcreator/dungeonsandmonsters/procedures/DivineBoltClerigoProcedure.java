/*
 * Flips the entity's DivineBolt player variable and syncs it, and on a client distribution also
 * toggles the hotbar overlay's own DivineBolt state.
 */
package net.mcreator.dungeonsandmonsters.procedures;

import net.mcreator.dungeonsandmonsters.client.screens.HotBarSlotOverlay;
import net.mcreator.dungeonsandmonsters.network.DungeonsAndMonstersModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.fml.loading.FMLEnvironment;

public class DivineBoltClerigoProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			// Each call reverses the previous value, so two calls in a row restore it; nothing
			// changes if the entity lacks the capability.
			capability.DivineBolt = !capability.DivineBolt;
			capability.syncPlayerVariables(entity);
			// Sincronizar o estado no cliente
			if (FMLEnvironment.dist.isClient()) {
				HotBarSlotOverlay.toggleDivineBolt();
			}
		});
	}
}
