/*
 * Sells the Misty Step ability to a mage for coins. It first counts copper, silver and electro
 * coins across every slot of the entity's item handler. It then pays with the first currency that
 * covers its price, checked in the order copper 200, silver 20, electro 2. Paying removes those
 * coins and sets the synced MistyStepComprar flag. Non-mages, or mages without enough of any
 * single currency, get an action-bar message instead. Each path that reaches a player ends with
 * the same m_6915_ call. The method returns false on every path, including a successful purchase.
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

public class MistyStepComprarProcedure {
	public static boolean execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return false;
		double CobreMoeda = 0;
		double PrataMoeda = 0;
		double EletronMoeda = 0;
		// Only a Mage value of exactly 1 allows buying; any other value goes to the final else
		// branch.
		if (entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DungeonsAndMonstersModVariables.PlayerVariables()).Mage == 1) {
			CobreMoeda = 0;
			PrataMoeda = 0;
			EletronMoeda = 0;
			{
				// The reference carries the capability out of the lambda; if the entity has no
				// item handler it stays null, the loop is skipped and the count remains 0.
				AtomicReference<IItemHandler> _iitemhandlerref0 = new AtomicReference<>();
				entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
					_iitemhandlerref0.set(capability);
				});
				if (_iitemhandlerref0.get() != null) {
					for (int i0 = 0; i0 < _iitemhandlerref0.get().getSlots(); i0++) {
						// Counts are summed over all slots, so split stacks add up: 150 copper in
						// one slot plus 60 in another gives 210, enough for the copper price.
						ItemStack itemstack = _iitemhandlerref0.get().getStackInSlot(i0).m_41777_();
						if (DungeonsAndMonstersModItems.COPPER_COIN.get() == itemstack.m_41720_()) {
							CobreMoeda += itemstack.m_41613_();
						}
					}
				}
			}
			{
				// Second pass over the same handler, this time totalling silver coins.
				AtomicReference<IItemHandler> _iitemhandlerref1 = new AtomicReference<>();
				entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
					_iitemhandlerref1.set(capability);
				});
				if (_iitemhandlerref1.get() != null) {
					for (int i1 = 0; i1 < _iitemhandlerref1.get().getSlots(); i1++) {
						ItemStack itemstack = _iitemhandlerref1.get().getStackInSlot(i1).m_41777_();
						if (DungeonsAndMonstersModItems.SILVER_COIN.get() == itemstack.m_41720_()) {
							PrataMoeda += itemstack.m_41613_();
						}
					}
				}
			}
			{
				// Third pass, totalling electro coins.
				AtomicReference<IItemHandler> _iitemhandlerref2 = new AtomicReference<>();
				entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
					_iitemhandlerref2.set(capability);
				});
				if (_iitemhandlerref2.get() != null) {
					for (int i2 = 0; i2 < _iitemhandlerref2.get().getSlots(); i2++) {
						ItemStack itemstack = _iitemhandlerref2.get().getStackInSlot(i2).m_41777_();
						if (DungeonsAndMonstersModItems.ELECTRO_COIN.get() == itemstack.m_41720_()) {
							EletronMoeda += itemstack.m_41613_();
						}
					}
				}
			}
			// Currencies are tried in order and never mixed: with 250 copper and 30 silver only
			// copper is spent, and silver is considered only when copper is below 200.
			if (CobreMoeda >= 200) {
				// The confirmation is sent only when the entity's level is not client side.
				if (entity instanceof Player && !entity.m_9236_().m_5776_())
					((Player) entity).m_5661_(Component.m_237113_("Você comprou a Habilidade Misty Step!"), false);
				if (entity instanceof Player _player1) {
					ItemStack _stktoremove = new ItemStack(DungeonsAndMonstersModItems.COPPER_COIN.get());
					// Removes items matching the copper coin, with 200 as the count passed, which
					// is the copper price checked above.
					_player1.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), (int) 200, _player1.f_36095_.m_39730_());
				}
				{
					boolean _setval = true;
					// The flag is written and synced only if the player-variables capability is
					// present.
					entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.MistyStepComprar = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player)
					_player.m_6915_();
				return false;
			} else if (PrataMoeda >= 20) {
				if (entity instanceof Player && !entity.m_9236_().m_5776_())
					((Player) entity).m_5661_(Component.m_237113_("Você comprou a Habilidade Misty Step!"), false);
				if (entity instanceof Player _player1) {
					ItemStack _stktoremove = new ItemStack(DungeonsAndMonstersModItems.SILVER_COIN.get());
					_player1.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), (int) 20, _player1.f_36095_.m_39730_());
				}
				{
					boolean _setval = true;
					entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.MistyStepComprar = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player)
					_player.m_6915_();
				return false;
			} else if (EletronMoeda >= 2) {
				if (entity instanceof Player && !entity.m_9236_().m_5776_())
					((Player) entity).m_5661_(Component.m_237113_("Você comprou a Habilidade Misty Step!"), false);
				if (entity instanceof Player _player1) {
					ItemStack _stktoremove = new ItemStack(DungeonsAndMonstersModItems.ELECTRO_COIN.get());
					_player1.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), (int) 2, _player1.f_36095_.m_39730_());
				}
				{
					boolean _setval = true;
					entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.MistyStepComprar = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player)
					_player.m_6915_();
				return false;
			} else {
				// No single currency meets its price, for example 199 copper, 19 silver and 1
				// electro, so nothing is removed and the flag is left unchanged.
				if (entity instanceof Player && !entity.m_9236_().m_5776_())
					((Player) entity).m_5661_(Component.m_237113_("Você não tem recursos suficientes para comprar essa habilidade!"), true);
				if (entity instanceof Player _player)
					_player.m_6915_();
				return false;
			}
		} else {
			// Non-mages get a message and the same player call, but no coin counting happens.
			if (entity instanceof Player && !entity.m_9236_().m_5776_())
				((Player) entity).m_5661_(Component.m_237113_("Você precisa ser Mago para aprender essa habilidade!"), true);
			if (entity instanceof Player _player)
				_player.m_6915_();
		}
		return false;
	}
}
