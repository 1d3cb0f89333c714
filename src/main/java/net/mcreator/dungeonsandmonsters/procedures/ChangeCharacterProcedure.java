/*
 * Switches a logged-in player from one saved character class to another. The current class's
 * progress and inventory are saved first and the inventory is cleared. The class tag in persistent
 * data is then replaced, and the target class's saved data, flags and inventory are loaded and
 * applied, with starting items handed out once per class. The order matters: clearing before
 * saving would lose items. Non-player entities, a null or empty target and a missing login all end
 * with no change.
 */
package net.mcreator.dungeonsandmonsters.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class ChangeCharacterProcedure {
	public static void execute(LevelAccessor world, Entity entity, String targetClass) {
		if (entity == null || targetClass == null || targetClass.isEmpty()) {
			return;
		}

		if (entity instanceof Player player) {
			// A missing key reads as the empty string, which is treated as not logged in.
			String username = player.getPersistentData().m_128461_("dungeons_username");

			if (username.isEmpty()) {
				player.m_5661_(Component.m_237113_("§cErro: Faça login primeiro!"), false);
				return;
			}

			String currentClass = player.getPersistentData().m_128461_("dungeons_player_class");

			// Choosing the class already active only closes the open screen and returns, so
			// nothing is saved or reloaded.
			if (currentClass.equals(targetClass)) {
				player.m_5661_(Component.m_237113_("§eJá está jogando com " + targetClass + "!"), false);
				player.m_6915_();
				return;
			}

			// An empty class tag means no character was active yet, so there is nothing to save
			// before the switch.
			if (!currentClass.isEmpty()) {
				System.out.println("=== SALVANDO PERSONAGEM ATUAL: " + currentClass + " ===");
				int currentXp = PlayersDataManagerProcedure.getXpAtual(entity);
				System.out.println("DEBUG: XP atual de " + currentClass + ": " + currentXp);

				PlayersDataManagerProcedure.saveEntityToPlayerData(entity);
				InventoryManagerProcedure.savePlayerInventory(player);

				player.m_5661_(Component.m_237113_("§ePersonagem " + currentClass + " salvo! (Nível " + PlayersDataManagerProcedure.getNivelAtual(entity) + ")"), false);
			}

			// LIMPAR INVENTÁRIO APÓS SALVAR
			player.m_150109_().m_6211_();
			System.out.println("DEBUG: Inventário limpo APÓS salvar");

			// The tag is updated before anything is loaded; loadPlayerInventory receives only the
			// player, so the class it loads for is not passed as an argument.
			player.getPersistentData().m_128359_("dungeons_player_class", targetClass);
			PlayersDataManagerProcedure.PlayerData targetData = PlayersDataManagerProcedure.loadPlayerData(username, targetClass);

			System.out.println("=== DADOS CARREGADOS DE " + targetClass + " ===");
			System.out.println("Nível: " + targetData.nivel + ", XP: " + targetData.xp);
			System.out.println("Flag itens dados: " + targetData.itensIniciaisDados);

			PlayersDataManagerProcedure.applyPlayerDataToEntity(targetData, entity, world);
			SyncCharacterProcedure.execute(entity);
			LoadPlayerFlagsProcedure.execute(entity);
			InventoryManagerProcedure.loadPlayerInventory(player);

			// Starting items are given only while this class's flag is false, and the flag is
			// marked right after, so a later switch back loads the saved inventory instead.
			if (!targetData.itensIniciaisDados) {
				player.m_5661_(Component.m_237113_("§eRecebendo itens iniciais do " + targetClass + "..."), false);
				ItensIniciaisProcedure.execute(entity);
				PlayersDataManagerProcedure.markStartingItemsAsGiven(entity);
			} else {
				player.m_5661_(Component.m_237113_("§aInventário do " + targetClass + " carregado! (Nível " + targetData.nivel + ")"), false);
			}

			// Closes whatever container screen the player has open once the switch is done.
			player.m_6915_();

			DebugCharacterProcedure.execute(entity);
		}
	}
}
