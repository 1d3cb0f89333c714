/*
 * Charges a player one electro coin and moves them to the fixed spot -208, 63, 439; a player
 * without a coin gets a refusal message instead. The coin is removed before the move, and any open
 * container is closed afterwards.
 */
package net.mcreator.dungeonsandmonsters.procedures;

import net.mcreator.dungeonsandmonsters.init.DungeonsAndMonstersModItems;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class BarcoPantanoParaCidadeProcedure {
	public static void execute(Entity entity) {
		if (entity == null) return;
		// Matches by item type only, so any stack of the coin counts, whatever other data it
		// carries.
		if (entity instanceof Player _playerHasItem && _playerHasItem.m_150109_().m_36063_(new ItemStack(DungeonsAndMonstersModItems.ELECTRO_COIN.get()))) {
			if ((new ItemStack(DungeonsAndMonstersModItems.ELECTRO_COIN.get())).m_41613_() >= 1) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(DungeonsAndMonstersModItems.ELECTRO_COIN.get());
					// Removes at most one matching item, searching the inventory and the crafting
					// slots of the player's own inventory menu.
					_player.m_150109_().m_36022_(_p -> _setstack.m_41720_() == _p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				entity.m_6021_(-208, 63, 439);
				if (entity instanceof ServerPlayer _ent) {
					// Server players also get a teleport sent over their connection, keeping their
					// current yaw and pitch, so the client ends up at the same spot.
					_ent.f_8906_.m_9774_(-208, 63, 439, _ent.m_146908_(), _ent.m_146909_());
				}
				if (entity instanceof Player _player) {
					_player.m_6915_();
				}
			}
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Você não tem recursos suficientes."), false);
		}
	}
}
