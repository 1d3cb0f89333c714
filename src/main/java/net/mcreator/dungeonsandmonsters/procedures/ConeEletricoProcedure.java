/*
 * Flips the player's ConeEletrico flag and syncs it. Where the physical side is a client it also
 * calls HotBarSlotOverlay.toggleConeEletrico inside the same callback, so the overlay changes only
 * when the capability is present.
 */
package net.mcreator.dungeonsandmonsters.procedures;

import net.mcreator.dungeonsandmonsters.client.screens.HotBarSlotOverlay;
import net.mcreator.dungeonsandmonsters.network.DungeonsAndMonstersModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.fml.loading.FMLEnvironment;

public class ConeEletricoProcedure {
    public static void execute(Entity entity) {
        if (entity == null) return;
        
        // Toggle da habilidade
        entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null)
            .ifPresent(capability -> {
                ((DungeonsAndMonstersModVariables.PlayerVariables) capability).ConeEletrico = !((DungeonsAndMonstersModVariables.PlayerVariables) capability).ConeEletrico;
                ((DungeonsAndMonstersModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
                
                // Atualiza a HotBar apenas no cliente
                if (FMLEnvironment.dist.isClient()) {
                    // dist is the physical side, so this also runs for the integrated server of a
                    // single-player game, while a dedicated server skips it.
                    HotBarSlotOverlay.toggleConeEletrico();
                }
                
            });
    }
}
