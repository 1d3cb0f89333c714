/*
 * Charges a player three ELECTRO_COIN items to teleport to (87,107,191). It counts coins across
 * the f_35974_ stacks first and removes coins only if at least three are present, otherwise it
 * sends a chat message. Non-player entities and null are ignored.
 */
package net.mcreator.dungeonsandmonsters.procedures;

import net.mcreator.dungeonsandmonsters.init.DungeonsAndMonstersModItems;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class PicosGeladosParaCidadeProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _player) {
			int coinCount = 0;
			// Only stacks in f_35974_ are counted; coins held elsewhere are ignored.
			for (ItemStack itemstack : _player.m_150109_().f_35974_) {
				if (itemstack.m_41720_() == DungeonsAndMonstersModItems.ELECTRO_COIN.get()) {
					coinCount += itemstack.m_41613_();
				}
			}
			if (coinCount >= 3) {
				int remainingToRemove = 3;
				for (ItemStack itemstack : _player.m_150109_().f_35974_) {
					if (itemstack.m_41720_() == DungeonsAndMonstersModItems.ELECTRO_COIN.get()) {
						// Takes from stacks in order until three are removed, e.g. stacks of 2 and
						// 5 lose 2 and 1.
						int toRemove = Math.min(itemstack.m_41613_(), remainingToRemove);
						itemstack.m_41774_(toRemove);
						remainingToRemove -= toRemove;
						if (remainingToRemove <= 0)
							break;
					}
				}
				_player.m_6021_(87, 107, 191);
				if (_player instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_(87, 107, 191, _player.m_146908_(), _player.m_146909_());
				_player.m_6915_();
			} else {
				// The message is sent only when m_5776_ is false.
				if (!_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Voc\u00ea precisa de 3 Moedas Electro para voltar para a Cidade!"), false);
			}
		}
	}
}
