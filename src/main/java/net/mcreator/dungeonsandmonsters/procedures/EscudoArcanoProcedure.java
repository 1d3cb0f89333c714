package net.mcreator.dungeonsandmonsters.procedures;

import net.mcreator.dungeonsandmonsters.client.screens.HotBarSlotOverlay;
import net.mcreator.dungeonsandmonsters.network.DungeonsAndMonstersModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.fml.loading.FMLEnvironment;

/**
 * Procedimento que ativa/desativa o Escudo Arcano
 */
public class EscudoArcanoProcedure {
    
    /**
     * Toggles EscudoArcano and syncs it for the player.
     */
    public static void execute(Entity entity) {
        if (entity == null)
            return;
        
        // Alterna o estado do Escudo Arcano
        entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(cap -> {
            // Alterna o estado
            cap.EscudoArcano = !cap.EscudoArcano;
            cap.syncPlayerVariables(entity);
            
            // Atualiza o overlay apenas no cliente
            if (FMLEnvironment.dist.isClient()) {
                HotBarSlotOverlay.toggleEscudoArcano();
            }
        });
    }
}
