/*
 * Saves a player's entity data and then their inventory, but only when both the username and the
 * class stored in persistent data are non-empty. Null and non-player entities do nothing.
 */
package net.mcreator.dungeonsandmonsters.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class AutoSaveInventoryProcedure {

	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _player) {
			String username = _player.getPersistentData().m_128461_("dungeons_username");
			String classe = _player.getPersistentData().m_128461_("dungeons_player_class");
			if (!username.isEmpty() && !classe.isEmpty()) {
				PlayersDataManagerProcedure.saveEntityToPlayerData(entity);
				InventoryManagerProcedure.savePlayerInventory(_player);
			}
		}
	}
}
