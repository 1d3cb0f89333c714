/*
 * Charges a player 3 Electro Coins and teleports them to fixed coordinates (26, 224, -383), or
 * tells them they lack the coins. The inventory is scanned twice: first to total the coins across
 * all stacks, and then, only if the total reaches 3, to take them out.
 */
package net.mcreator.dungeonsandmonsters.procedures;

import net.mcreator.dungeonsandmonsters.init.DungeonsAndMonstersModItems;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class DirigivelCidadePicosGeladosProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player player) {
			// Conta quantas Electro Coins o jogador tem
			int coinCount = 0;
			for (ItemStack stack : player.m_150109_().f_35974_) {
				if (stack.m_41720_() == DungeonsAndMonstersModItems.ELECTRO_COIN.get()) {
					coinCount += stack.m_41613_();
				}
			}
			
			// Verifica se tem pelo menos 3 Electro Coins
			if (coinCount >= 3) {
				// Remove 3 Electro Coins do inventário
				int toRemove = 3;
				for (ItemStack stack : player.m_150109_().f_35974_) {
					if (stack.m_41720_() == DungeonsAndMonstersModItems.ELECTRO_COIN.get()) {
						// Takes coins from stacks in slot order. For example, stacks of 2 and 5
						// give up 2 and then 1, leaving the second stack with 4.
						int removeFromStack = Math.min(stack.m_41613_(), toRemove);
						stack.m_41774_(removeFromStack);
						toRemove -= removeFromStack;
						if (toRemove <= 0)
							break;
					}
				}
				
				// Teleporta o jogador para a cidade nos picos gelados
				player.m_6021_(26, 224, -383);
				// A ServerPlayer also gets the same position, plus its current rotation, through
				// f_8906_.
				if (player instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_(26, 224, -383, player.m_146908_(), player.m_146909_());
				player.m_6915_();
			} else {
				if (!player.m_9236_().m_5776_())
					player.m_5661_(Component.m_237113_("Você precisa de 3 Moedas Electro para viajar para os Picos Gelados!"), false);
			}
		}
	}
}
