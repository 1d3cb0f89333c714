/*
 * Works out a dialog stage from the clicking player's Oráculo de Alathor quest status and stores
 * it in the static guistate map of SumoSacerdoteGuiMenu. Then, on the server side only, it opens
 * that menu for the player at pos. If the player has no variables capability, a fresh default
 * PlayerVariables is read instead.
 */
package net.mcreator.dungeonsandmonsters.procedures;

import io.netty.buffer.Unpooled;

import net.mcreator.dungeonsandmonsters.network.DungeonsAndMonstersModVariables;
import net.mcreator.dungeonsandmonsters.world.inventory.SumoSacerdoteGuiMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkHooks;

public class NPCSumoSacerdoteAoClicarProcedure {

	public static void execute(LevelAccessor world, Entity entity, BlockPos pos) {
		if (entity == null)
			return;

		if (entity instanceof Player player) {
			// Both sides reach this block, so the guistate write below runs on client and server
			// alike; only the screen opening is gated by side.
			if (world instanceof Level level) {
				// Obter o estado da PlayerVariables
        		DungeonsAndMonstersModVariables.PlayerVariables vars =
               		 player.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				               .orElse(new DungeonsAndMonstersModVariables.PlayerVariables());
				
				// Determinar dialogStage baseado no estado da quest do Oráculo de Alathor
				int dialogStage = 0;
				
				// Status in [2, 3) gives stage 3, status 3 or more gives stage 4, and anything
				// below 2 keeps stage 0. For example, status 1 gives 0, status 2 gives 3 and
				// status 5 gives 4.
				if (vars.QuestOraculoAlathorStatus >= 2 && vars.QuestOraculoAlathorStatus < 3) {
					dialogStage = 3;
				} else if (vars.QuestOraculoAlathorStatus >= 3) {
					dialogStage = 4;
				}
				
				// Passar o dialogStage para a GUI
				SumoSacerdoteGuiMenu.guistate.put("dialogStage", dialogStage);

				// Abrir a GUI apenas no lado do servidor
				if (!level.f_46443_ && player instanceof ServerPlayer sPlayer) {
					// Forge's openScreen with a BlockPos sends pos to the client together with the
					// menu, while the provider below builds the server's menu.
					NetworkHooks.openScreen(sPlayer, new MenuProvider() {
						@Override
						public Component m_5446_() {
							return Component.m_237113_("Sumo Sacerdote");
						}

						public SumoSacerdoteGuiMenu createMenu(int containerId, Inventory inventory, Player player) {
							// A fresh buffer holding only pos gives the server-side menu the same
							// position data that openScreen sends to the client.
							FriendlyByteBuf packetBuffer = new FriendlyByteBuf(Unpooled.buffer());
							packetBuffer.m_130064_(pos);
							return new SumoSacerdoteGuiMenu(containerId, inventory, packetBuffer);
						}

						@Override
						public AbstractContainerMenu m_7208_(int containerId, Inventory inventory, Player player) {
							// Delegates to createMenu so the menu is built in one place; the
							// player argument is not used.
							return createMenu(containerId, inventory, player);
						}
					}, pos);
				}
			}
		}
	}
}
