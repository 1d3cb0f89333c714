/*
 * Flips the entity's HealingBlast flag and syncs it. On the client distribution it also toggles
 * the matching hotbar overlay. If the capability is absent, neither the flag nor the overlay
 * changes.
 */
package net.mcreator.dungeonsandmonsters.procedures;

import net.mcreator.dungeonsandmonsters.client.screens.HotBarSlotOverlay;
import net.mcreator.dungeonsandmonsters.network.DungeonsAndMonstersModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.fml.loading.FMLEnvironment;

public class HealingBlastProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.HealingBlast = !capability.HealingBlast;
			capability.syncPlayerVariables(entity);
			if (FMLEnvironment.dist.isClient()) {
				HotBarSlotOverlay.toggleHealingBlast();
			}
		});
	}
}
