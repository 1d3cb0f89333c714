package net.mcreator.dungeonsandmonsters.procedures;

import net.mcreator.dungeonsandmonsters.client.screens.HotBarSlotOverlay;
import net.mcreator.dungeonsandmonsters.network.DungeonsAndMonstersModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.fml.loading.FMLEnvironment;

public class MeteoroMagoProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		
		// Each call flips Meteoro, so two calls cancel out. FMLEnvironment.dist is the physical
		// side, so an integrated singleplayer server also updates the overlay.
		entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			// Faz toggle simples - se estiver false vira true, se estiver true vira false
			capability.Meteoro = !capability.Meteoro;
			capability.syncPlayerVariables(entity);
			
			// Atualiza o Hotbar se estiver no lado do cliente
			if (FMLEnvironment.dist.isClient()) {
				HotBarSlotOverlay.toggleMeteoro();
			}
		});
	}
}
