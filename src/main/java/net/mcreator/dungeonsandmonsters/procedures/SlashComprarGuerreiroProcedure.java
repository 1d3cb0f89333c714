/*
 * Sells the Slash skill to a player whose Guerreiro value is 1, charging the first coin tier the
 * inventory can cover. The method sums copper, silver and electro coins found through the entity's
 * item handler capability. It then checks 200 copper, 20 silver and 2 electro in that order. The
 * first tier met has its coin and price passed to m_36022_, and SlashComprarGuerreiro is set to
 * true and synced. Every branch, success or refusal, calls m_6915_ on a player and returns false.
 */
package net.mcreator.dungeonsandmonsters.procedures;

import java.util.concurrent.atomic.AtomicReference;

import net.mcreator.dungeonsandmonsters.init.DungeonsAndMonstersModItems;
import net.mcreator.dungeonsandmonsters.network.DungeonsAndMonstersModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;

public class SlashComprarGuerreiroProcedure {
	public static boolean execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return false;
		// Totals are doubles summed from stack sizes; they start at zero and stay zero when the
		// item handler is absent, which leads to the refusal branch.
		double SilverCoin = 0;
		double ElectroCoin = 0;
		double CopperCoin = 0;
		// The class check reads the capability with a fresh PlayerVariables as fallback, so a
		// missing capability is judged by that new object's Guerreiro value.
		if ((entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DungeonsAndMonstersModVariables.PlayerVariables())).Guerreiro == 1) {
			CopperCoin = 0;
			SilverCoin = 0;
			ElectroCoin = 0;
			{
				IItemHandler _modHandlerReference;
				final AtomicReference<IItemHandler> _modHandlerRef = new AtomicReference<>();
				{
					// The capability is fetched anew for each coin type; the AtomicReference
					// carries it out of the ifPresent lambda and stays null when it is absent.
					LazyOptional<?> lazyOptional = entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null);
					lazyOptional.ifPresent(capability -> _modHandlerRef.set((IItemHandler) capability));
					_modHandlerReference = _modHandlerRef.get();
				}
				if (_modHandlerReference != null)
					for (int _idx = 0; _idx < _modHandlerReference.getSlots(); _idx++) {
						// Only the item of each slot's stack is compared with COPPER_COIN, and the
						// m_41613_ value of each matching stack is added to the total.
						ItemStack itemstackiterator = _modHandlerReference.getStackInSlot(_idx).m_41777_();
						if (DungeonsAndMonstersModItems.COPPER_COIN.get() == itemstackiterator.m_41720_())
							CopperCoin += itemstackiterator.m_41613_();
					}
			}
			{
				IItemHandler _modHandlerReference;
				final AtomicReference<IItemHandler> _modHandlerRef = new AtomicReference<>();
				{
					LazyOptional<?> lazyOptional = entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null);
					lazyOptional.ifPresent(capability -> _modHandlerRef.set((IItemHandler) capability));
					_modHandlerReference = _modHandlerRef.get();
				}
				if (_modHandlerReference != null)
					for (int _idx = 0; _idx < _modHandlerReference.getSlots(); _idx++) {
						ItemStack itemstackiterator = _modHandlerReference.getStackInSlot(_idx).m_41777_();
						if (DungeonsAndMonstersModItems.SILVER_COIN.get() == itemstackiterator.m_41720_())
							SilverCoin += itemstackiterator.m_41613_();
					}
			}
			{
				IItemHandler _modHandlerReference;
				final AtomicReference<IItemHandler> _modHandlerRef = new AtomicReference<>();
				{
					LazyOptional<?> lazyOptional = entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null);
					lazyOptional.ifPresent(capability -> _modHandlerRef.set((IItemHandler) capability));
					_modHandlerReference = _modHandlerRef.get();
				}
				if (_modHandlerReference != null)
					for (int _idx = 0; _idx < _modHandlerReference.getSlots(); _idx++) {
						ItemStack itemstackiterator = _modHandlerReference.getStackInSlot(_idx).m_41777_();
						if (DungeonsAndMonstersModItems.ELECTRO_COIN.get() == itemstackiterator.m_41720_())
							ElectroCoin += itemstackiterator.m_41613_();
					}
			}
			// Tiers are tried in order and only one is charged: with 150 copper and 25 silver the
			// copper tier fails and the silver tier passes, so 20 silver are taken while the
			// copper stays untouched.
			if (CopperCoin >= 200) {
				// Chat messages go out only when m_5776_() on the player's level is false, while
				// the coin removal and the flag below run either way.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Você comprou a Habilidade Slash!"), false);
				if (entity instanceof Player _playerClear) {
					ItemStack _stktoremove = new ItemStack(DungeonsAndMonstersModItems.COPPER_COIN.get());
					// The predicate matches on item only, and 200 is the price handed over; the
					// count was already checked, so the player holds at least that many.
					_playerClear.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 200, _playerClear.f_36095_.m_39730_());
				}
				boolean _setval = (true);
				// The flag is set and synced only inside ifPresent, so it changes only when the
				// capability exists.
				entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(given0 -> {
					DungeonsAndMonstersModVariables.PlayerVariables _vars = (DungeonsAndMonstersModVariables.PlayerVariables) given0;
					_vars.SlashComprarGuerreiro = _setval;
					_vars.syncPlayerVariables(entity);
				});
				if (entity instanceof Player _player)
					_player.m_6915_();
				// Returns false even after a purchase, so the result never tells success from
				// refusal.
				return false;
			} else if (SilverCoin >= 20) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Você comprou a Habilidade Slash!"), false);
				if (entity instanceof Player _playerClear) {
					ItemStack _stktoremove = new ItemStack(DungeonsAndMonstersModItems.SILVER_COIN.get());
					_playerClear.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 20, _playerClear.f_36095_.m_39730_());
				}
				boolean _setval = (true);
				entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(given0 -> {
					DungeonsAndMonstersModVariables.PlayerVariables _vars = (DungeonsAndMonstersModVariables.PlayerVariables) given0;
					_vars.SlashComprarGuerreiro = _setval;
					_vars.syncPlayerVariables(entity);
				});
				if (entity instanceof Player _player)
					_player.m_6915_();
				return false;
			} else if (ElectroCoin >= 2) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Você comprou a Habilidade Slash!"), false);
				if (entity instanceof Player _playerClear) {
					ItemStack _stktoremove = new ItemStack(DungeonsAndMonstersModItems.ELECTRO_COIN.get());
					_playerClear.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 2, _playerClear.f_36095_.m_39730_());
				}
				boolean _setval = (true);
				entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(given0 -> {
					DungeonsAndMonstersModVariables.PlayerVariables _vars = (DungeonsAndMonstersModVariables.PlayerVariables) given0;
					_vars.SlashComprarGuerreiro = _setval;
					_vars.syncPlayerVariables(entity);
				});
				if (entity instanceof Player _player)
					_player.m_6915_();
				return false;
			} else {
				// Reached when no tier is met: no coins are removed and the flag is left
				// untouched.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Você não tem recursos suficientes para comprar essa habilidade!"), true);
				if (entity instanceof Player _player)
					_player.m_6915_();
				return false;
			}
		} else {
			// Non-warriors are refused before any inventory is scanned.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Você precisa ser Guerreiro para aprender essa habilidade!"), true);
			if (entity instanceof Player _player)
				_player.m_6915_();
			return false;
		}
	}
}
