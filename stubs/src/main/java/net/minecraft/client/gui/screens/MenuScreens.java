// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.client.gui.screens;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public class MenuScreens {
	private static final Map<MenuType<?>, ScreenConstructor<?, ?>> SCREENS = new HashMap<>();

	public static <M extends AbstractContainerMenu, U extends Screen> void m_96206_(MenuType<? extends M> type, ScreenConstructor<M, U> constructor) {
		synchronized (SCREENS) {
			SCREENS.put(type, constructor);
		}
	}

	/** Hook: builds the screen registered for this menu type around the client menu, or null if none is registered. */
	@SuppressWarnings("unchecked")
	public static Screen createScreen(MenuType<?> type, AbstractContainerMenu menu, Inventory playerInventory, Component title) {
		ScreenConstructor<AbstractContainerMenu, ?> constructor;
		synchronized (SCREENS) {
			constructor = (ScreenConstructor<AbstractContainerMenu, ?>) SCREENS.get(type);
		}
		return constructor == null ? null : constructor.m_96214_(menu, playerInventory, title);
	}

	/** Hook: builds that screen and opens it with Minecraft.setScreen (init runs at 427 x 240); returns it, or null if none is registered. */
	public static Screen openScreen(MenuType<?> type, AbstractContainerMenu menu, Inventory playerInventory, Component title) {
		Screen screen = createScreen(type, menu, playerInventory, title);
		if (screen != null)
			Minecraft.m_91087_().m_91152_(screen);
		return screen;
	}

	public static interface ScreenConstructor<M extends net.minecraft.world.inventory.AbstractContainerMenu, U extends net.minecraft.client.gui.screens.Screen> {
		U m_96214_(M menu, Inventory playerInventory, Component title);
	}
}
