/*
 * Saves a player's data on logout. The Forge logout handler passes the event entity to execute,
 * which calls PlayersDataManagerProcedure.saveEntityToPlayerData and then, when the entity is a
 * Player, sends a confirmation message.
 */
package net.mcreator.dungeonsandmonsters.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SaveOnLogoutEventProcedure {
    @SubscribeEvent
    public static void onPlayerLoggedOut(PlayerEvent.PlayerLoggedOutEvent event) {
        execute(event.getEntity());
    }

    public static void execute(Entity entity) {
        if (entity == null) return;
        
        // Chama o método de salvamento
        PlayersDataManagerProcedure.saveEntityToPlayerData(entity);
        
        // Sistema de mensagens
        if (entity instanceof Player _player) {
            // The §a prefix colours the message green.
            _player.m_5661_(Component.m_237113_("§aDados do personagem salvos!"), false);
        }
    }
}
