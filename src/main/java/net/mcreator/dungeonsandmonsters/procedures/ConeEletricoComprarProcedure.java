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
	public static boolean execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return false;
		double SilverCoin = 0;
		double ElectroCoin = 0;
		double CopperCoin = 0;
		if ((entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DungeonsAndMonstersModVariables.PlayerVariables())).Mage == 1) {
			CopperCoin = 0;
			SilverCoin = 0;
			ElectroCoin = 0;
			{
				final AtomicReference<IItemHandler> _retval = new AtomicReference<>();
				entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability));
				IItemHandler _itemHandlerToClear = _retval.get();
				if (_itemHandlerToClear != null) {
					// Inventory: CopperCoin
					for (int _idx = 0; _idx < _itemHandlerToClear.getSlots(); _idx++) {
						ItemStack itemstackiterator = _itemHandlerToClear.getStackInSlot(_idx).copy();
						if (DungeonsAndMonstersModItems.COPPER_COIN.get() == (itemstackiterator).getItem())
							CopperCoin += (itemstackiterator).getCount();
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
						ItemStack itemstackiterator = _itemHandlerToClear.getStackInSlot(_idx).copy();
						if (DungeonsAndMonstersModItems.SILVER_COIN.get() == (itemstackiterator).getItem())
							SilverCoin += (itemstackiterator).getCount();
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
						ItemStack itemstackiterator = _itemHandlerToClear.getStackInSlot(_idx).copy();
						if (DungeonsAndMonstersModItems.ELECTRO_COIN.get() == (itemstackiterator).getItem())
							ElectroCoin += (itemstackiterator).getCount();
					}
				}
			}
			if (CopperCoin >= 200) {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("Você comprou a Habilidade Cone Elétrico!"), false);
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(DungeonsAndMonstersModItems.COPPER_COIN.get());
					(_player.getInventory()).clearOrCountMatchingItems(_p -> _setstack.getItem() == _p.getItem(), 200, _player.inventoryMenu.getCraftSlots());
				}
				boolean _setval = true;
				entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ConeEletricoComprarMago = _setval;
					capability.syncPlayerVariables(entity);
				});
				if (entity instanceof Player _player)
					_player.closeContainer();
			} else if (SilverCoin >= 20) {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("Você comprou a Habilidade Cone Elétrico!"), false);
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(DungeonsAndMonstersModItems.SILVER_COIN.get());
					(_player.getInventory()).clearOrCountMatchingItems(_p -> _setstack.getItem() == _p.getItem(), 20, _player.inventoryMenu.getCraftSlots());
				}
				boolean _setval = true;
				entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ConeEletricoComprarMago = _setval;
					capability.syncPlayerVariables(entity);
				});
				if (entity instanceof Player _player)
					_player.closeContainer();
			} else if (ElectroCoin >= 2) {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("Você comprou a Habilidade Cone Elétrico!"), false);
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(DungeonsAndMonstersModItems.ELECTRO_COIN.get());
					(_player.getInventory()).clearOrCountMatchingItems(_p -> _setstack.getItem() == _p.getItem(), 2, _player.inventoryMenu.getCraftSlots());
				}
				boolean _setval = true;
				entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ConeEletricoComprarMago = _setval;
					capability.syncPlayerVariables(entity);
				});
				if (entity instanceof Player _player)
					_player.closeContainer();
			} else {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("Você não tem recursos suficientes para comprar essa habilidade!"), true);
				if (entity instanceof Player _player)
					_player.closeContainer();
			}
		} else {
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("Você precisa ser Mago para aprender essa habilidade!"), true);
			if (entity instanceof Player _player)
				_player.closeContainer();
		}
		return false;
	}
}
