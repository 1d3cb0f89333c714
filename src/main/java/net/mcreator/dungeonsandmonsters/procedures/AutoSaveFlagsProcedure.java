/*
 * Registers on the Forge event bus so that a player logging out and a player changing dimension
 * each save that player's flags through SavePlayerFlagsProcedure.
 */
package net.mcreator.dungeonsandmonsters.procedures;

import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class AutoSaveFlagsProcedure {
    @SubscribeEvent
    public static void onPlayerLoggedOut(PlayerEvent.PlayerLoggedOutEvent event) {
        SavePlayerFlagsProcedure.execute(event.getEntity());
    }

    @SubscribeEvent
    public static void onPlayerChangedDimension(PlayerEvent.PlayerChangedDimensionEvent event) {
        SavePlayerFlagsProcedure.execute(event.getEntity());
    }
}
