/*
 * Returns a player to the city spot -240, 66, 461 for two electro coins, and does all of it only
 * on the server side. Coins are first totalled across the main inventory slots. Only when at least
 * two exist are exactly two taken, possibly from several stacks. The player is then moved,
 * welcomed and has any open container closed.
 */
package net.mcreator.dungeonsandmonsters.procedures;

import net.mcreator.dungeonsandmonsters.init.DungeonsAndMonstersModItems;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class BarcoVipParaCidadeProcedure {
	public static void execute(Entity entity) {
		if (entity == null) return;
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
			// Verifica se o player tem pelo menos 2 moedas no inventário
			int totalCoins = 0;
			for (ItemStack stack : _player.m_150109_().f_35974_) {
				if (stack.m_41720_() == DungeonsAndMonstersModItems.ELECTRO_COIN.get()) {
					totalCoins += stack.m_41613_();
				}
			}

			if (totalCoins >= 2) {
				// Remove 2 moedas do inventário
				int coinsToRemove = 2;
				for (ItemStack stack : _player.m_150109_().f_35974_) {
					if (stack.m_41720_() == DungeonsAndMonstersModItems.ELECTRO_COIN.get()) {
						// Takes from each coin stack in slot order until two are gone: stacks of 1
						// and 5 lose 1 each, leaving 0 and 4.
						int removeAmount = Math.min(stack.m_41613_(), coinsToRemove);
						stack.m_41774_(removeAmount);
						coinsToRemove -= removeAmount;
						if (coinsToRemove <= 0) break;
					}
				}

				// Teleporta para o local de retorno da cidade
				if (entity instanceof ServerPlayer _ent) {
					// Server players get both the position change and a connection teleport that
					// keeps their yaw and pitch; any other entity is only moved.
					_ent.m_6021_(-240, 66, 461);
					_ent.f_8906_.m_9774_(-240, 66, 461, _ent.m_146908_(), _ent.m_146909_());
				} else {
					entity.m_6021_(-240, 66, 461);
				}

				// Mensagem de retorno
				_player.m_5661_(Component.m_237113_("§a🏙️ Bem-vindo de volta à Cidade! Volte sempre à Ilha Feérica! 🏙️"), false);
				_player.m_6915_();
			} else {
				_player.m_5661_(Component.m_237113_("§cVocê precisa de 2 Moedas Electro para voltar à Cidade!"), false);
			}
		}
	}
}
