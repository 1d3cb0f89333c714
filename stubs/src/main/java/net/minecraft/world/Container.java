// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.world;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

// The members have plain defaults so implementors only override what they hold.
public interface Container {
	// getContainerSize
	default int m_6643_() {
		return 0;
	}

	// isEmpty
	default boolean m_7983_() {
		for (int i = 0; i < m_6643_(); i++) {
			if (!m_8020_(i).m_41619_())
				return false;
		}
		return true;
	}

	// getItem
	default ItemStack m_8020_(int index) {
		return ItemStack.f_41583_;
	}

	// removeItem: splits up to amount off the stack in the slot
	default ItemStack m_7407_(int index, int amount) {
		ItemStack stack = m_8020_(index);
		if (stack.m_41619_() || amount <= 0)
			return ItemStack.f_41583_;
		ItemStack taken = stack.m_41620_(amount);
		if (stack.m_41619_())
			m_6836_(index, ItemStack.f_41583_);
		m_6596_();
		return taken;
	}

	// removeItemNoUpdate
	default ItemStack m_8016_(int index) {
		ItemStack stack = m_8020_(index);
		m_6836_(index, ItemStack.f_41583_);
		return stack;
	}

	// setItem
	default void m_6836_(int index, ItemStack stack) {
	}

	// getMaxStackSize
	default int m_6893_() {
		return 64;
	}

	// setChanged
	default void m_6596_() {
	}

	// stillValid
	default boolean m_6542_(Player player) {
		return true;
	}

	// canPlaceItem
	default boolean m_7013_(int index, ItemStack stack) {
		return true;
	}

	// clearContent
	default void m_6211_() {
		for (int i = 0; i < m_6643_(); i++)
			m_6836_(i, ItemStack.f_41583_);
	}

}
