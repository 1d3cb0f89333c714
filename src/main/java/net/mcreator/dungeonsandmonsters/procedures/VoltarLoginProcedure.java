/*
 * Logs a player out by clearing logged_in in the player's capability and syncing it. For a server
 * player it then opens the LoginGui menu at the player's block position and switches the game mode
 * to spectator.
 */
package net.mcreator.dungeonsandmonsters.procedures;

import io.netty.buffer.Unpooled;

import net.mcreator.dungeonsandmonsters.network.DungeonsAndMonstersModVariables;
import net.mcreator.dungeonsandmonsters.world.inventory.LoginGuiMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.GameType;
import net.minecraftforge.network.NetworkHooks;

public class VoltarLoginProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.logged_in = false;
			capability.syncPlayerVariables(entity);
		});
		if (entity instanceof ServerPlayer _player) {
			BlockPos _bpos = _player.m_20183_();
			// The same position is written into the buffer the client reads through openScreen and
			// into the buffer built for the server-side LoginGuiMenu, so both sides open the menu
			// at one block position.
			NetworkHooks.openScreen(_player, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return Component.m_237113_("LoginGui");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					return new LoginGuiMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
				}
			}, _bpos);
			// Spectator mode is set after the screen is opened; for an entity that is not a server
			// player only the capability change happens.
			_player.m_143403_(GameType.SPECTATOR);
		}
	}
}
