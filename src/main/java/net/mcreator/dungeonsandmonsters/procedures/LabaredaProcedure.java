/*
 * Flips the Labareda flag in the player capability, syncs it, and on a client distribution also
 * flips the hotbar overlay.
 */
package net.mcreator.dungeonsandmonsters.procedures;

import net.mcreator.dungeonsandmonsters.client.screens.HotBarSlotOverlay;
import net.mcreator.dungeonsandmonsters.network.DungeonsAndMonstersModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.fml.loading.FMLEnvironment;

public class LabaredaProcedure {

	public static void execute(Entity entity) {
		if (entity == null)
			return;

		// ✅ Alternar efeito Labareda
		entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.Labareda = !capability.Labareda;
			capability.syncPlayerVariables(entity);

			// ✅ Se estiver no lado do cliente, atualizar o overlay
			if (FMLEnvironment.dist.isClient()) {
				// FMLEnvironment.dist is the physical side, so this branch also runs for a
				// single-player integrated server. The overlay toggles instead of reading the
				// flag, so the two must start in agreement.
				HotBarSlotOverlay.toggleLabareda();
			}
		});
	}
}
