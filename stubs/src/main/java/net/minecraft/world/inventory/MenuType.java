// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.world.inventory;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.network.IContainerFactory;
import net.minecraftforge.registries.ForgeRegistries;

// A kind of menu: the factory that builds its client side.
public class MenuType<T extends AbstractContainerMenu> implements IForgeMenuType<T> {
	public static final MenuType<ChestMenu> f_39959_ = register("generic_9x3", (id, inv) -> new ChestMenu(MenuType.f_39959_, id, inv, new SimpleContainer(27), 3));
	public static final MenuType<ChestMenu> f_39962_ = register("generic_9x6", (id, inv) -> new ChestMenu(MenuType.f_39962_, id, inv, new SimpleContainer(54), 6));

	private final MenuType.MenuSupplier<T> constructor;

	/**
	 * Takes no feature flag set, unlike Minecraft's constructor.
	 */
	public MenuType(MenuType.MenuSupplier<T> constructor) {
		this.constructor = constructor;
	}

	private static <T extends AbstractContainerMenu> MenuType<T> register(String name, MenuType.MenuSupplier<T> constructor) {
		MenuType<T> type = new MenuType<>(constructor);
		ForgeRegistries.MENU_TYPES.register(new ResourceLocation("minecraft", name), type);
		return type;
	}

	// Forge: the client menu built from the extra data the server wrote
	@Override
	public T create(int containerId, Inventory inventory, FriendlyByteBuf extraData) {
		if (this.constructor instanceof IContainerFactory<T> factory)
			return factory.create(containerId, inventory, extraData);
		return this.constructor.m_39994_(containerId, inventory);
	}

	public interface MenuSupplier<T extends AbstractContainerMenu> {
		// create
		T m_39994_(int containerId, Inventory inventory);
	}
}
