package net.mcreator.dungeonsandmonsters.procedures;

import net.mcreator.dungeonsandmonsters.client.screens.HotBarSlotOverlay;
import net.mcreator.dungeonsandmonsters.network.DungeonsAndMonstersModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.fml.loading.FMLEnvironment;

public class MuralhaDeFogoProcedure {
	/**
	 * Flips the BolaDeFogo field and syncs it.
	 */
	public static void execute(Entity entity) {
		if (entity == null) return;
		// Implementação de toggle para Muralha de Fogo
		entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			// Alternar o estado da skill (campo BolaDeFogo)
			capability.BolaDeFogo = !capability.BolaDeFogo;
			capability.syncPlayerVariables(entity);
			
			// Atualizar o overlay visual
			if (FMLEnvironment.dist.isClient()) {
				// Only a client distribution updates the overlay. A dedicated server changes just
				// the synced flag.
				HotBarSlotOverlay.toggleMuralhaDeFogo();
			}
		});
	}
}
