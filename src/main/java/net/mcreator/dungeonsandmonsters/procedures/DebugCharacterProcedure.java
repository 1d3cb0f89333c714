/*
 * Prints a character debug report to the player's chat. It shows the username and class stored in
 * persistent data and the four class fields of the capability. It then shows how many inventory
 * slots are non-empty and, when both the username and class are set, whether
 * InventoryManagerProcedure holds a saved inventory for that pair.
 */
package net.mcreator.dungeonsandmonsters.procedures;

import net.mcreator.dungeonsandmonsters.network.DungeonsAndMonstersModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class DebugCharacterProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;

		if (entity instanceof Player player) {
			String username = player.getPersistentData().m_128461_("dungeons_username");
			String classe = player.getPersistentData().m_128461_("dungeons_player_class");

			// Mostrar informações de personagem
			player.m_5661_(Component.m_237113_("§e=== DEBUG PERSONAGEM ==="), false);
			player.m_5661_(Component.m_237113_("§aUsername: " + username), false);
			player.m_5661_(Component.m_237113_("§aClasse atual: " + classe), false);

			// Mostrar variáveis de classe
			player.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				player.m_5661_(Component.m_237113_("§aGuerreiro: " + capability.Guerreiro), false);
				player.m_5661_(Component.m_237113_("§aRanger: " + capability.Ranger), false);
				player.m_5661_(Component.m_237113_("§aMage: " + capability.Mage), false);
				player.m_5661_(Component.m_237113_("§aClerigo: " + capability.Clerigo), false);
			});

			// Contar itens no inventário atual
			int itemCount = 0;
			// Counts occupied slots rather than item quantities, so a stack of 64 counts as one.
			for (int i = 0; i < player.m_150109_().m_6643_(); i++) {
				ItemStack stack = player.m_150109_().m_8020_(i);
				if (!stack.m_41619_()) {
					itemCount++;
				}
			}
			player.m_5661_(Component.m_237113_("§aItens no inventário: " + itemCount), false);

			// Mostrar se tem inventário salvo para a classe atual
			if (!username.isEmpty() && !classe.isEmpty()) {
				boolean hasInventory = InventoryManagerProcedure.hasSavedInventory(username, classe);
				player.m_5661_(Component.m_237113_("§aInventário salvo: " + (hasInventory ? "SIM" : "NÃO")), false);
			}
		}
	}
}
