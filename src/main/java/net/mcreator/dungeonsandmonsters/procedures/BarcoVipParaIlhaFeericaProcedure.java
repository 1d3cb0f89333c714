/*
 * Sends a VIP player to the island spot -1234, 63, 6 for two electro coins, and runs only on the
 * server side. The VIP flag is checked first. Then coins are totalled over the main inventory
 * slots, and exactly two are taken from the stacks in slot order. After that the player is moved,
 * welcomed and has any open container closed.
 */
package net.mcreator.dungeonsandmonsters.procedures;

import net.mcreator.dungeonsandmonsters.init.DungeonsAndMonstersModItems;
import net.mcreator.dungeonsandmonsters.network.DungeonsAndMonstersModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class BarcoVipParaIlhaFeericaProcedure {
	public static void execute(Entity entity) {
		if (entity == null) return;
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
			// Verifica se o player é VIP
			boolean isVip = entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DungeonsAndMonstersModVariables.PlayerVariables()).has_vip;

			if (!isVip) {
				_player.m_5661_(Component.m_237113_("§c§l✧ Você precisa ser §6§lVIP §c§lpara viajar no barco de luxo! ✧"), true);
				// Returning here means a non-VIP keeps all their coins; the refusal goes to the
				// action bar rather than chat.
				return;
			}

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
				// Only reached with a total of at least two, so the loop always completes the
				// charge; stacks of 1 and 3 end as 0 and 2.
				for (ItemStack stack : _player.m_150109_().f_35974_) {
					if (stack.m_41720_() == DungeonsAndMonstersModItems.ELECTRO_COIN.get()) {
						int removeAmount = Math.min(stack.m_41613_(), coinsToRemove);
						stack.m_41774_(removeAmount);
						coinsToRemove -= removeAmount;
						if (coinsToRemove <= 0) break;
					}
				}

				// Teleporta para a Ilha Feérica
				if (entity instanceof ServerPlayer _ent) {
					_ent.m_6021_(-1234, 63, 6);
					_ent.f_8906_.m_9774_(-1234, 63, 6, _ent.m_146908_(), _ent.m_146909_());
				} else {
					entity.m_6021_(-1234, 63, 6);
				}

				_player.m_5661_(Component.m_237113_("§d§l✨ Bem-vindo à Ilha Feérica, §6§lVIP§d§l! Explore e descubra seus segredos mágicos! ✨"), false);
				_player.m_6915_();
			} else {
				_player.m_5661_(Component.m_237113_("§c§lVocê é §6§lVIP§c§l, mas precisa de 2 Moedas Electro para viajar para a Ilha Feérica!"), false);
			}
		}
	}
}
