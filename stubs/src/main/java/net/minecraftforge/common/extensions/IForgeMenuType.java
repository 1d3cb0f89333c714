// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraftforge.common.extensions;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.network.IContainerFactory;

public interface IForgeMenuType<T extends net.minecraft.world.inventory.AbstractContainerMenu> {
	// A menu type whose client menu is built by the factory from the extra data buffer.
	static <T extends net.minecraft.world.inventory.AbstractContainerMenu> MenuType<T> create(IContainerFactory<T> factory) {
		return new MenuType<>(factory);
	}

	T create(int windowId, Inventory playerInv, FriendlyByteBuf extraData);
}
