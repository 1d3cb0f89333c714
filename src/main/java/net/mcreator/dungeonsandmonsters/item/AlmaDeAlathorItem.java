/*
 * Defines a single item whose use opens the AlmaDeAlathorGui menu for the player on the server.
 * The menu is built from a buffer that carries the player's block position. The same position goes
 * to the client as extra data through NetworkHooks.
 */
package net.mcreator.dungeonsandmonsters.item;

import io.netty.buffer.Unpooled;
import net.mcreator.dungeonsandmonsters.world.inventory.AlmaDeAlathorGuiMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;

public class AlmaDeAlathorItem extends Item {
	public AlmaDeAlathorItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.EPIC));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// The parent result is computed first and returned unchanged, so opening the screen never
		// alters the interaction result.
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		// Only a ServerPlayer passes this check, so on the client nothing opens and the method
		// just returns the parent result.
		if (entity instanceof ServerPlayer _ent) {
			// The position is read once and captured by the provider below, so the server menu and
			// the client receive the same value.
			BlockPos _bpos = entity.m_20183_();
			NetworkHooks.openScreen(_ent, new MenuProvider() {
				@Override
				public Component m_5446_() {
					// A literal string is used rather than a translation key, so the title appears
					// exactly as written in every language.
					return Component.m_237113_("AlmaDeAlathorGui");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					// A fresh buffer holding only the position is built for each menu, matching
					// the position that openScreen sends to the client.
					return new AlmaDeAlathorGuiMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
				}
			}, _bpos);
		}
		return ar;
	}
}
