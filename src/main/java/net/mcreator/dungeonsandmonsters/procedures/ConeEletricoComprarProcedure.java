/*
 * Handles buying the Cone Elétrico skill. A player whose Mage variable equals 1 has copper, silver
 * and electro coins tallied across the entity's item handler capability. The player then pays with
 * the first currency that covers its price, tried in the order 200 copper, 20 silver, 2 electro. A
 * purchase sets ConeEletricoComprarMago to true and syncs the player variables, and every outcome
 * sends a chat line and calls m_6915_ on a player. Currencies are never combined, so 150 copper
 * plus 19 silver is refused.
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
import net.minecraftforge.items.IItemHandler;

public class ConeEletricoComprarProcedure {
	/**
	 * Returns false on success, refusal and null entity alike, so the outcome shows only in
	 * ConeEletricoComprarMago and the chat message.
	 */
	public static boolean execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return false;
		double SilverCoin = 0;
		double ElectroCoin = 0;
		double CopperCoin = 0;
		// When the capability is absent the check reads a fresh PlayerVariables, so the class test
		// then depends on that default's Mage value.
		if ((entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DungeonsAndMonstersModVariables.PlayerVariables())).Mage == 1) {
			CopperCoin = 0;
			SilverCoin = 0;
			ElectroCoin = 0;
			{
				final AtomicReference<IItemHandler> _retval = new AtomicReference<>();
				// The handler is captured through an AtomicReference because a lambda cannot
				// assign a local variable; with no item handler the reference stays null and that
				// coin total stays 0.
				entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability));
				IItemHandler _itemHandlerToClear = _retval.get();
				if (_itemHandlerToClear != null) {
					// Inventory: CopperCoin
					for (int _idx = 0; _idx < _itemHandlerToClear.getSlots(); _idx++) {
						ItemStack itemstackiterator = _itemHandlerToClear.getStackInSlot(_idx).m_41777_();
						// Every slot whose m_41720_ is the registered coin adds its m_41613_, so
						// coins split over several stacks count together, e.g. 120 and 90 copper
						// give 210.
						if (DungeonsAndMonstersModItems.COPPER_COIN.get() == (itemstackiterator).m_41720_())
							CopperCoin += (itemstackiterator).m_41613_();
					}
				}
			}
			{
				final AtomicReference<IItemHandler> _retval = new AtomicReference<>();
				entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability));
				IItemHandler _itemHandlerToClear = _retval.get();
				if (_itemHandlerToClear != null) {
					// Inventory: SilverCoin
					for (int _idx = 0; _idx < _itemHandlerToClear.getSlots(); _idx++) {
						ItemStack itemstackiterator = _itemHandlerToClear.getStackInSlot(_idx).m_41777_();
						if (DungeonsAndMonstersModItems.SILVER_COIN.get() == (itemstackiterator).m_41720_())
							SilverCoin += (itemstackiterator).m_41613_();
					}
				}
			}
			{
				final AtomicReference<IItemHandler> _retval = new AtomicReference<>();
				entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability));
				IItemHandler _itemHandlerToClear = _retval.get();
				if (_itemHandlerToClear != null) {
					// Inventory: ElectroCoin
					for (int _idx = 0; _idx < _itemHandlerToClear.getSlots(); _idx++) {
						ItemStack itemstackiterator = _itemHandlerToClear.getStackInSlot(_idx).m_41777_();
						if (DungeonsAndMonstersModItems.ELECTRO_COIN.get() == (itemstackiterator).m_41720_())
							ElectroCoin += (itemstackiterator).m_41613_();
					}
				}
			}
			// A player with 250 copper and 30 silver pays with copper and keeps all silver,
			// because silver is charged only when copper is under 200.
			if (CopperCoin >= 200) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Você comprou a Habilidade Cone Elétrico!"), false);
				if (entity instanceof Player _player) {
					// The predicate compares items only, so m_36022_ gets the price 200 as its
					// count and matches copper coin stacks in any slot.
					ItemStack _setstack = new ItemStack(DungeonsAndMonstersModItems.COPPER_COIN.get());
					(_player.m_150109_()).m_36022_(_p -> _setstack.m_41720_() == _p.m_41720_(), 200, _player.f_36095_.m_39730_());
				}
				// The flag is set and synced only when the capability is present.
				boolean _setval = true;
				entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ConeEletricoComprarMago = _setval;
					capability.syncPlayerVariables(entity);
				});
				if (entity instanceof Player _player)
					_player.m_6915_();
			} else if (SilverCoin >= 20) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Você comprou a Habilidade Cone Elétrico!"), false);
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(DungeonsAndMonstersModItems.SILVER_COIN.get());
					(_player.m_150109_()).m_36022_(_p -> _setstack.m_41720_() == _p.m_41720_(), 20, _player.f_36095_.m_39730_());
				}
				boolean _setval = true;
				entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ConeEletricoComprarMago = _setval;
					capability.syncPlayerVariables(entity);
				});
				if (entity instanceof Player _player)
					_player.m_6915_();
			} else if (ElectroCoin >= 2) {
				// Reached only when copper is under 200 and silver under 20.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Você comprou a Habilidade Cone Elétrico!"), false);
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(DungeonsAndMonstersModItems.ELECTRO_COIN.get());
					(_player.m_150109_()).m_36022_(_p -> _setstack.m_41720_() == _p.m_41720_(), 2, _player.f_36095_.m_39730_());
				}
				boolean _setval = true;
				entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ConeEletricoComprarMago = _setval;
					capability.syncPlayerVariables(entity);
				});
				if (entity instanceof Player _player)
					_player.m_6915_();
			} else {
				// Shown when no single currency meets its price; this message and the non-Mage one
				// pass true as the second argument, unlike the purchase message.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Você não tem recursos suficientes para comprar essa habilidade!"), true);
				if (entity instanceof Player _player)
					_player.m_6915_();
			}
		} else {
			// Non-Mage players get only a message and m_6915_; no coins are counted or removed.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Você precisa ser Mago para aprender essa habilidade!"), true);
			if (entity instanceof Player _player)
				_player.m_6915_();
		}
		return false;
	}
}
