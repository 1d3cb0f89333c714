/*
 * Opens the skill screen that matches the class flags stored in the player's capability, at the
 * given coordinates. The Mage, Guerreiro, Ranger and Clerigo flags are checked one after another,
 * and each flag equal to 1 opens its own menu. When the capability is absent, a new
 * PlayerVariables object is the fallback, so its default flag values decide the outcome. A player
 * with no flag set to 1 gets no screen.
 */
package net.mcreator.dungeonsandmonsters.procedures;

import io.netty.buffer.Unpooled;

import net.mcreator.dungeonsandmonsters.network.DungeonsAndMonstersModVariables;
import net.mcreator.dungeonsandmonsters.world.inventory.HabilidadesClerigoGuiMenu;
import net.mcreator.dungeonsandmonsters.world.inventory.HabilidadesGuerreiroGuiMenu;
import net.mcreator.dungeonsandmonsters.world.inventory.HabilidadesMagoGuiMenu;
import net.mcreator.dungeonsandmonsters.world.inventory.HabilidadesRangerGuiMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkHooks;

public class AbrirHabilidadesProcedureProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The checks are not exclusive: with both Mage and Guerreiro at 1, openScreen is called
		// twice, first for the Mago menu and then for the Guerreiro one.
		if ((entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DungeonsAndMonstersModVariables.PlayerVariables())).Mage == 1) {
			// Only a ServerPlayer can have a screen opened, so a call on the client, or for
			// another entity type, does nothing in this branch.
			if (entity instanceof ServerPlayer _ent) {
				// The double x, y, z become a BlockPos, which is written into the menu's data
				// buffer and also passed to openScreen.
				BlockPos _bpos = BlockPos.m_274561_(x, y, z);
				NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("HabilidadesMagoGui");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new HabilidadesMagoGuiMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		}
		// This is the same pattern for the Guerreiro flag, and it is evaluated even if the Mago
		// screen was just opened.
		if ((entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DungeonsAndMonstersModVariables.PlayerVariables())).Guerreiro == 1) {
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = BlockPos.m_274561_(x, y, z);
				NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("HabilidadesGuerreiroGui");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new HabilidadesGuerreiroGuiMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		}
		// This is the same pattern for the Ranger flag, with its own menu class.
		if ((entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DungeonsAndMonstersModVariables.PlayerVariables())).Ranger == 1) {
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = BlockPos.m_274561_(x, y, z);
				NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("HabilidadesRangerGui");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new HabilidadesRangerGuiMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		}
		// This is the Clerigo case, and it is the last request made when several flags are 1.
		if ((entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DungeonsAndMonstersModVariables.PlayerVariables())).Clerigo == 1) {
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = BlockPos.m_274561_(x, y, z);
				NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("HabilidadesClerigoGui");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new HabilidadesClerigoGuiMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		}
	}
}
