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
		if (entity instanceof Player _player && !_player.level().isClientSide()) {
			// Verifica se o player é VIP
			boolean isVip = entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DungeonsAndMonstersModVariables.PlayerVariables()).has_vip;

			if (!isVip) {
				_player.displayClientMessage(Component.literal("§c§l✧ Você precisa ser §6§lVIP §c§lpara viajar no barco de luxo! ✧"), true);
				return;
			}

			// Verifica se o player tem pelo menos 2 moedas no inventário
			int totalCoins = 0;
			for (ItemStack stack : _player.getInventory().items) {
				if (stack.getItem() == DungeonsAndMonstersModItems.ELECTRO_COIN.get()) {
					totalCoins += stack.getCount();
				}
			}

			if (totalCoins >= 2) {
				// Remove 2 moedas do inventário
				int coinsToRemove = 2;
				for (ItemStack stack : _player.getInventory().items) {
					if (stack.getItem() == DungeonsAndMonstersModItems.ELECTRO_COIN.get()) {
						int removeAmount = Math.min(stack.getCount(), coinsToRemove);
						stack.shrink(removeAmount);
						coinsToRemove -= removeAmount;
						if (coinsToRemove <= 0) break;
					}
				}

				// Teleporta para a Ilha Feérica
				if (entity instanceof ServerPlayer _ent) {
					_ent.teleportTo(-1234, 63, 6);
					_ent.connection.teleport(-1234, 63, 6, _ent.getYRot(), _ent.getXRot());
				} else {
					entity.teleportTo(-1234, 63, 6);
				}

				_player.displayClientMessage(Component.literal("§d§l✨ Bem-vindo à Ilha Feérica, §6§lVIP§d§l! Explore e descubra seus segredos mágicos! ✨"), false);
				_player.closeContainer();
			} else {
				_player.displayClientMessage(Component.literal("§c§lVocê é §6§lVIP§c§l, mas precisa de 2 Moedas Electro para viajar para a Ilha Feérica!"), false);
			}
		}
	}
}
