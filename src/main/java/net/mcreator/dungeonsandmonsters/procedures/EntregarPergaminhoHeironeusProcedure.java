package net.mcreator.dungeonsandmonsters.procedures;

import net.mcreator.dungeonsandmonsters.init.DungeonsAndMonstersModItems;
import net.mcreator.dungeonsandmonsters.network.DungeonsAndMonstersModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class EntregarPergaminhoHeironeusProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player player) {
			player.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				// Só executa se a quest estiver ativa e status permitir
				if (!capability.QuestOraculoAlathorAtiva || capability.QuestOraculoAlathorStatus < 2 || capability.QuestOraculoAlathorStatus >= 3) {
					return; // Não tem a quest ou status incompatível
				}

				// Verifica se o jogador tem o Pergaminho no inventário (em qualquer slot)
				boolean hasPergaminho = player.getInventory().items.stream().anyMatch(stack -> !stack.isEmpty() && stack.getItem() == DungeonsAndMonstersModItems.PERGAMINHO_DE_HEIRONEUS.get());

				if (!hasPergaminho) {
					player.displayClientMessage(Component.literal("§cVocê ainda não tem o Pergaminho de Heironeus.§r"), false);
					return;
				}

				// Remove o Pergaminho de Heironeus do inventário (qualquer slot)
				player.getInventory().clearOrCountMatchingItems(
					stack -> stack.getItem() == DungeonsAndMonstersModItems.PERGAMINHO_DE_HEIRONEUS.get(),
					1,
					player.inventoryMenu.getCraftSlots()
				);

				// Dá 500 experiência ao jogador (uma vez só)
				if (world instanceof Level _lvl && !_lvl.isClientSide()) {
					player.giveExperiencePoints(500);
				}

				// Atualiza o status da quest para 3
				capability.QuestOraculoAlathorStatus = 3;
				capability.syncPlayerVariables(player);

				// Mensagem para o jogador
				player.displayClientMessage(Component.literal("§aVocê entregou o Pergaminho de Heironeus ao Sumo Sacerdote, fale com ele novamente.§r"), false);
			});
		}
	}
}
