package net.mcreator.dungeonsandmonsters.procedures;

import net.mcreator.dungeonsandmonsters.init.DungeonsAndMonstersModItems;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class BarcoVipParaCidadeProcedure {
	public static void execute(Entity entity) {
		if (entity == null) return;
		if (entity instanceof Player _player && !_player.level().isClientSide()) {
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

				// Teleporta para o local de retorno da cidade
				if (entity instanceof ServerPlayer _ent) {
					_ent.teleportTo(-240, 66, 461);
					_ent.connection.teleport(-240, 66, 461, _ent.getYRot(), _ent.getXRot());
				} else {
					entity.teleportTo(-240, 66, 461);
				}

				// Mensagem de retorno
				_player.displayClientMessage(Component.literal("§a🏙️ Bem-vindo de volta à Cidade! Volte sempre à Ilha Feérica! 🏙️"), false);
				_player.closeContainer();
			} else {
				_player.displayClientMessage(Component.literal("§cVocê precisa de 2 Moedas Electro para voltar à Cidade!"), false);
			}
		}
	}
}
