/*
 * Toggles the Saraivada flag in the player-variables capability and syncs it. On a client
 * distribution it also calls HotBarSlotOverlay.toggleSaraivada() inside the same lambda, so when
 * the capability is absent, neither happens.
 */
package net.mcreator.dungeonsandmonsters.procedures;

import net.mcreator.dungeonsandmonsters.client.screens.HotBarSlotOverlay;
import net.mcreator.dungeonsandmonsters.network.DungeonsAndMonstersModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.fml.loading.FMLEnvironment;

public class SaraivadaRangerProcedure {
    public static void execute(Entity entity) {
        if (entity == null) return;
        
        // Apenas atualiza o toggle da habilidade
        {
            entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .ifPresent(playerVariables -> {
                    // Each call inverts the flag, so two calls restore the original value.
                    playerVariables.Saraivada = !playerVariables.Saraivada;
                    playerVariables.syncPlayerVariables(entity);
                    
                    // Atualiza a HUD se estiver no cliente
                    if (FMLEnvironment.dist.isClient()) {
                        HotBarSlotOverlay.toggleSaraivada();
                    }
                });
        }
    }
}
