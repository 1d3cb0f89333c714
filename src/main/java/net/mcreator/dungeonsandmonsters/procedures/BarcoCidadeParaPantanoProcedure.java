/*
 * Charges the player one Electro coin for the boat to the swamp, teleports them to 265, 63, 603
 * and closes their open menu. Without an Electro coin in the inventory, a not-enough-resources
 * message is shown instead.
 */
package net.mcreator.dungeonsandmonsters.procedures;

import net.mcreator.dungeonsandmonsters.init.DungeonsAndMonstersModItems;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class BarcoCidadeParaPantanoProcedure {
    public static void execute(Entity entity) {
        if (entity == null)
            return;

        // Verifica se o jogador tem a moeda Electro
        if (entity instanceof Player _player && _player.m_150109_().m_36063_(new ItemStack(DungeonsAndMonstersModItems.ELECTRO_COIN.get()))) {
            if (new ItemStack(DungeonsAndMonstersModItems.ELECTRO_COIN.get()).m_41613_() >= 1) {
                // Desconta 1 moeda eletro
                if (entity instanceof Player)
                    ((Player) entity).m_150109_().m_36022_(p -> new ItemStack(DungeonsAndMonstersModItems.ELECTRO_COIN.get()).m_41720_() == p.m_41720_(), 1,
                            ((Player) entity).f_36095_.m_39730_());

                // Teletransporta
                entity.m_6021_(265, 63, 603);
                // A ServerPlayer is also sent the same target coordinates through its f_8906_
                // field, together with the entity's current m_146908_ and m_146909_ values.
                if (entity instanceof ServerPlayer _serverPlayer)
                    _serverPlayer.f_8906_.m_9774_(265, 63, 603, entity.m_146908_(), entity.m_146909_());

                // Fecha a interface aberta
                if (entity instanceof Player) {
                    ((Player) entity).m_6915_();
                }
            }
        } else {
            // Reached only when no Electro coin is found, so a player holding a coin never sees
            // this message.
            if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                _player.m_5661_(Component.m_237113_("Voc\u00ea n\u00e3o tem recursos suficientes."), false);
        }
    }
}
