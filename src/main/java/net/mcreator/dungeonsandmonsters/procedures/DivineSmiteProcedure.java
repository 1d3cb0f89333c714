/*
 * Flips the entity's DivineSmite flag in its player-variables capability and syncs it, then
 * toggles the matching hotbar overlay when running on the client distribution; an entity without
 * the capability is left unchanged.
 */
package net.mcreator.dungeonsandmonsters.procedures;

import net.mcreator.dungeonsandmonsters.client.screens.HotBarSlotOverlay;
import net.mcreator.dungeonsandmonsters.network.DungeonsAndMonstersModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.fml.loading.FMLEnvironment;

public class DivineSmiteProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.DivineSmite = !capability.DivineSmite;
			capability.syncPlayerVariables(entity);

			// Atualiza HUD no client (no server não roda)
			if (FMLEnvironment.dist.isClient()) {
				HotBarSlotOverlay.toggleDivineSmite();
			}
		});
	}
}
