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
		if (entity instanceof Player _playerHasItem && _playerHasItem.getInventory().contains(new ItemStack(DungeonsAndMonstersModItems.ELECTRO_COIN.get()))) {
			if ((new ItemStack(DungeonsAndMonstersModItems.ELECTRO_COIN.get())).getCount() >= 1) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(DungeonsAndMonstersModItems.ELECTRO_COIN.get());
					_player.getInventory().clearOrCountMatchingItems(_p -> _setstack.getItem() == _p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
				}
				entity.teleportTo(-208, 63, 439);
				if (entity instanceof ServerPlayer _ent) {
					_ent.connection.teleport(-208, 63, 439, _ent.getYRot(), _ent.getXRot());
				}
				if (entity instanceof Player _player) {
					_player.closeContainer();
				}
			}
		} else {
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("Você não tem recursos suficientes."), false);
		}
	}
}
