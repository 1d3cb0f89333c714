/*
 * Decides whether an entity may buy the Escudo Magico ability and carries out the purchase. It
 * first requires the player-variables field Mage to equal 1. It then scans the entity's
 * item-handler slots three times to total copper, silver and electro coins, and picks the first
 * price tier that is met: 200 copper, else 20 silver, else 2 electro. A purchase removes coins of
 * the chosen kind, sets EscudoMagicoComprar to true and syncs the variables. Every path, refusals
 * included, returns false.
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

public class EscudoMagicoComprarProcedure {
	/**
	 * A null entity returns false before any capability lookup. If the entity lacks the
	 * player-variables capability, the Mage check reads a new default PlayerVariables instance
	 * instead.
	 */
	public static boolean execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return false;
		// Coin totals are doubles built by summing stack counts. They stay 0 when the entity
		// exposes no item handler, which leads a mage to the not-enough-resources branch.
		double SilverCoin = 0;
		double ElectroCoin = 0;
		double CopperCoin = 0;
		if ((entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new DungeonsAndMonstersModVariables.PlayerVariables()).Mage) == 1) {
			CopperCoin = 0;
			SilverCoin = 0;
			ElectroCoin = 0;
			{
				// The AtomicReference carries the optional item handler out of the ifPresent
				// lambda. When the handler is absent the reference stays null and the slot loop is
				// skipped.
				final AtomicReference<IItemHandler> _iitemhandlerrefFinal61 = new AtomicReference<>();
				entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
					_iitemhandlerrefFinal61.set(capability);
				});
				if (_iitemhandlerrefFinal61.get() != null) {
					for (int _idx = 0; _idx < _iitemhandlerrefFinal61.get().getSlots(); _idx++) {
						{
							// Each slot is read through m_41777_ and matched by item identity
							// against the registered coin, so every slot the handler reports can
							// add its m_41613_ value.
							ItemStack itemstackiterator = _iitemhandlerrefFinal61.get().getStackInSlot(_idx).m_41777_();
							if ((DungeonsAndMonstersModItems.COPPER_COIN.get()) == itemstackiterator.m_41720_()) {
								CopperCoin = CopperCoin + itemstackiterator.m_41613_();
							}
						}
					}
				}
			}
			{
				// The same scan repeats for silver and then for electro coins, fetching the item
				// handler again each time. All three totals are complete before any price tier is
				// chosen.
				final AtomicReference<IItemHandler> _iitemhandlerrefFinal63 = new AtomicReference<>();
				entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
					_iitemhandlerrefFinal63.set(capability);
				});
				if (_iitemhandlerrefFinal63.get() != null) {
					for (int _idx = 0; _idx < _iitemhandlerrefFinal63.get().getSlots(); _idx++) {
						{
							ItemStack itemstackiterator = _iitemhandlerrefFinal63.get().getStackInSlot(_idx).m_41777_();
							if ((DungeonsAndMonstersModItems.SILVER_COIN.get()) == itemstackiterator.m_41720_()) {
								SilverCoin = SilverCoin + itemstackiterator.m_41613_();
							}
						}
					}
				}
			}
			{
				final AtomicReference<IItemHandler> _iitemhandlerrefFinal65 = new AtomicReference<>();
				entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
					_iitemhandlerrefFinal65.set(capability);
				});
				if (_iitemhandlerrefFinal65.get() != null) {
					for (int _idx = 0; _idx < _iitemhandlerrefFinal65.get().getSlots(); _idx++) {
						{
							ItemStack itemstackiterator = _iitemhandlerrefFinal65.get().getStackInSlot(_idx).m_41777_();
							if ((DungeonsAndMonstersModItems.ELECTRO_COIN.get()) == itemstackiterator.m_41720_()) {
								ElectroCoin = ElectroCoin + itemstackiterator.m_41613_();
							}
						}
					}
				}
			}
			// Tiers are checked in a fixed order, so copper wins whenever it suffices. With 250
			// copper and 30 silver, only the copper branch runs and silver is untouched. With 150
			// copper and 25 silver, the silver branch runs instead.
			if (CopperCoin >= 200) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Voc\u00ea comprou a Habilidade Escudo Magico!"), false);
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(DungeonsAndMonstersModItems.COPPER_COIN.get());
					// m_36022_ receives a predicate that matches by item alone, the count 200, and
					// the player's f_36095_.m_39730_().
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 200, _player.f_36095_.m_39730_());
				}
				// The flag is written and then synced inside ifPresent, so the synced state
				// already includes the purchase.
				boolean _setval = true;
				entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.EscudoMagicoComprar = _setval;
					capability.syncPlayerVariables(entity);
				});
				if (entity instanceof Player _player)
					_player.m_6915_();
				return false;
			} else if (SilverCoin >= 20) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Voc\u00ea comprou a Habilidade Escudo Magico!"), false);
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(DungeonsAndMonstersModItems.SILVER_COIN.get());
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 20, _player.f_36095_.m_39730_());
				}
				boolean _setval = true;
				entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.EscudoMagicoComprar = _setval;
					capability.syncPlayerVariables(entity);
				});
				if (entity instanceof Player _player)
					_player.m_6915_();
				return false;
			} else if (ElectroCoin >= 2) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Voc\u00ea comprou a Habilidade Escudo Magico!"), false);
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(DungeonsAndMonstersModItems.ELECTRO_COIN.get());
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 2, _player.f_36095_.m_39730_());
				}
				boolean _setval = true;
				entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.EscudoMagicoComprar = _setval;
					capability.syncPlayerVariables(entity);
				});
				if (entity instanceof Player _player)
					_player.m_6915_();
				return false;
			} else {
				// No total meets its price, so nothing is removed and the flag is unchanged. This
				// refusal, like the non-mage one, passes true to m_5661_, where the purchase
				// messages pass false.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Voc\u00ea n\u00e3o tem recursos suficientes para comprar essa habilidade!"), true);
				if (entity instanceof Player _player)
					_player.m_6915_();
				return false;
			}
		} else {
			// Any Mage value other than exactly 1 lands here, before any inventory scan or coin
			// removal.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Voc\u00ea precisa ser Mago para aprender essa habilidade!"), true);
			if (entity instanceof Player _player)
				_player.m_6915_();
			return false;
		}
	}
}
