// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.world;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuConstructor;

/**
 * Gives a fixed title and hands menu creation to the wrapped MenuConstructor.
 */
public final class SimpleMenuProvider implements MenuProvider {
	private final Component title;
	private final MenuConstructor menuConstructor;

	public SimpleMenuProvider(MenuConstructor menuConstructor, Component title) {
		this.menuConstructor = menuConstructor;
		this.title = title;
	}

	@Override
	public Component m_5446_() {
		return this.title;
	}

	@Override
	public AbstractContainerMenu m_7208_(int containerId, Inventory inventory, Player player) {
		return this.menuConstructor.m_7208_(containerId, inventory, player);
	}
}
