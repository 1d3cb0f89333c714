/*
 * On each player respawn, decides whether the player must log in again and, if so, clears the
 * synced logged_in capability flag, opens the login menu and sends a chat warning. The decision
 * reads two strings from the player's persistent data and the logged_in flag from the
 * player-variables capability. A missing username or class forces login whatever the flag says.
 * Null entities and entities that are not players are ignored.
 */
package net.mcreator.dungeonsandmonsters.procedures;

import io.netty.buffer.Unpooled;

import javax.annotation.Nullable;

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
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkHooks;

@Mod.EventBusSubscriber
public class RespawnLoginProcedure {
	@SubscribeEvent
	public static void onPlayerRespawn(PlayerEvent.PlayerRespawnEvent event) {
		execute(event.getEntity().m_9236_(), event.getEntity());
	}

	/**
	 * Entry point for callers that have no event; it passes null as the event.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null) return;

		if (entity instanceof Player player) {
			boolean needsLogin = checkIfNeedsLogin(player);

			if (needsLogin) {
				// Resetar flag logged_in
				player.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					// Clearing and syncing the flag means a later check also treats the player as
					// logged out until something sets it true again.
					capability.logged_in = false;
					capability.syncPlayerVariables(player);
				});

				// Abrir GUI de login
				openLoginScreen(world, player);

				player.m_5661_(Component.m_237113_("§c⚠ Você precisa fazer login novamente!"), false);
			}
		}
	}

	/**
	 * Returns true when either persistent string is empty or the capability reports logged_in as
	 * false. Example: username and class set with the flag true gives false, while an empty
	 * username gives true without reading the capability.
	 */
	private static boolean checkIfNeedsLogin(Player player) {
		String username = player.getPersistentData().m_128461_("dungeons_username");
		String classe = player.getPersistentData().m_128461_("dungeons_player_class");

		// Sem usuário ou classe salvos, é preciso fazer login
		if (username.isEmpty() || classe.isEmpty()) {
			return true;
		}

		// Verificar flag logged_in
		boolean[] isLoggedIn = {true};
		player.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			isLoggedIn[0] = capability.logged_in;
		});

		return !isLoggedIn[0];
	}

	private static void openLoginScreen(LevelAccessor world, Player player) {
		// A menu can only be opened for a ServerPlayer, so for any other Player nothing opens and
		// the game mode is unchanged.
		if (player instanceof ServerPlayer _player) {
			double x = player.m_20185_();
			double y = player.m_20186_();
			double z = player.m_20189_();
			// This block position goes both to openScreen and into the buffer passed to
			// LoginGuiMenu.
			BlockPos _bpos = BlockPos.m_274561_(x, y, z);
			NetworkHooks.openScreen(_player, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return Component.m_237113_("LoginGui");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					// Each menu gets a new buffer that holds the same block position.
					return new LoginGuiMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
				}
			}, _bpos);

			// Colocar o jogador em modo espectador
			_player.m_143403_(GameType.SPECTATOR);
		}
	}
}
