package net.mcreator.dungeonsandmonsters.procedures;

import net.mcreator.dungeonsandmonsters.client.screens.HotBarSlotOverlay;
import net.mcreator.dungeonsandmonsters.network.DungeonsAndMonstersModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.fml.loading.FMLEnvironment;

public class BolaDeFogoProcedure {
	public static void execute(Entity entity) {
		if (entity == null) return;

		// Toggle do estado BolaDeFogo na variável do jogador
		entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(cap -> {
			// Flips the stored flag and syncs it, so each call switches it on or off.
			cap.BolaDeFogo = !cap.BolaDeFogo;
			cap.syncPlayerVariables(entity);

			// Atualiza o HUD apenas no cliente
			if (FMLEnvironment.dist.isClient()) {
				// The overlay keeps its own flag and flips it separately, so it stays in step only
				// if both sides toggle together.
				HotBarSlotOverlay.toggleBolaDeFogo(); // Alternar o estado no cliente
			}
		});
	}
}
