package net.mcreator.dungeonsandmonsters.procedures;

import net.mcreator.dungeonsandmonsters.client.screens.HotBarSlotOverlay;
import net.mcreator.dungeonsandmonsters.network.DungeonsAndMonstersModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.fml.loading.FMLEnvironment;

public class EscudoMagicoProcedure {
	/**
	 * Each call flips EscudoMagico, so two calls restore it. With no capability present, neither
	 * the flag nor the overlay changes.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Alternar o estado do escudo
		entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.EscudoMagico = !capability.EscudoMagico;
			capability.syncPlayerVariables(entity);
			// Se estiver no lado cliente, alternar o overlay visual
			if (FMLEnvironment.dist.isClient()) {
				// Alternar o overlay de escudos
				HotBarSlotOverlay.toggleEscudoMagico();
			}
		});
	}
}
