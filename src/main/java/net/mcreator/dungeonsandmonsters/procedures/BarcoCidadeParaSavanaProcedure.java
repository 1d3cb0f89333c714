/*
 * Charges two Electro coins for the boat to the savanna. It totals the coins across the inventory
 * list, removes exactly two spread over as many stacks as needed, teleports the player to 394, 70,
 * -461 and closes their open menu. With fewer than two coins it sends a message naming the cost.
 */
package net.mcreator.dungeonsandmonsters.procedures;

import net.mcreator.dungeonsandmonsters.init.DungeonsAndMonstersModItems;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class BarcoCidadeParaSavanaProcedure {
    public static void execute(Entity entity) {
        if (entity == null)
            return;

        if (entity instanceof Player _player) {
            // Conta quantas moedas Electro o jogador tem
            int coinCount = 0;
            // Only stacks in f_35974_ are counted, and the removal loop walks the same list, so
            // the count and the removal agree.
            for (ItemStack stack : _player.m_150109_().f_35974_) {
                if (stack.m_41720_() == DungeonsAndMonstersModItems.ELECTRO_COIN.get()) {
                    coinCount += stack.m_41613_();
                }
            }

            // Because the total is checked first, the removal loop below always finds two coins to
            // take.
            if (coinCount >= 2) {
                // Remove exatamente 2 moedas
                int toRemove = 2;
                for (ItemStack stack : _player.m_150109_().f_35974_) {
                    if (stack.m_41720_() == DungeonsAndMonstersModItems.ELECTRO_COIN.get()) {
                        // Example: with stacks of 1 and 5 coins, the first stack loses 1, leaving
                        // toRemove at 1; the second drops to 4 and the loop stops.
                        int removeFromStack = Math.min(stack.m_41613_(), toRemove);
                        stack.m_41774_(removeFromStack);
                        toRemove -= removeFromStack;
                        if (toRemove <= 0) {
                            break;
                        }
                    }
                }

                // Teletransporta o jogador
                _player.m_6021_(394.0, 70.0, -461.0);
                if (entity instanceof ServerPlayer _serverPlayer)
                    _serverPlayer.f_8906_.m_9774_(394.0, 70.0, -461.0, entity.m_146908_(), entity.m_146909_());

                // Fecha a interface aberta
                _player.m_6915_();
                // Returning here skips the shortage message below.
                return;
            }
            if (!_player.m_9236_().m_5776_())
                _player.m_5661_(Component.m_237113_("Voc\u00ea precisa de 2 Moedas Electro para viajar para a Savana!"), false);
        }
    }
}
