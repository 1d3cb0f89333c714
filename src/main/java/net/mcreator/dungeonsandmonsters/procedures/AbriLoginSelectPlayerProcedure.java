/*
 * Opens the LoginSelectPlayer menu for a server player, using the block position the player is
 * standing at when called.
 */
package net.mcreator.dungeonsandmonsters.procedures;

import io.netty.buffer.Unpooled;

import net.mcreator.dungeonsandmonsters.world.inventory.LoginSelectPlayerMenu;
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

public class AbriLoginSelectPlayerProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Null entities, non-player entities and client-side players all fall through without any
		// effect.
		if (entity instanceof Player _player) {
			// One position is both written into the server menu's data buffer and passed to
			// openScreen, so both sides build the menu from the same position.
			BlockPos _bpos = _player.m_20183_();
			if (_player instanceof ServerPlayer _ent) {
				NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("LoginSelectPlayer");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new LoginSelectPlayerMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		}
	}
}
