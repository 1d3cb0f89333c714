// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

// The generic chest menu of the vanilla GENERIC_9xN types: rows of container slots, then the player's inventory and hotbar.
public class ChestMenu extends AbstractContainerMenu {
	private final Container container;
	private final int containerRows;

	public ChestMenu(MenuType<?> type, int containerId, Inventory playerInventory, Container container, int rows) {
		super(type, containerId);
		// Unlike the game's ChestMenu, this stub neither checks the container's size against rows
		// nor calls the container's startOpen.
		this.container = container;
		this.containerRows = rows;
		for (int row = 0; row < rows; row++) {
			for (int col = 0; col < 9; col++)
				this.m_38897_(new Slot(container, col + row * 9, 8 + col * 18, 18 + row * 18));
		}
		int offset = (rows - 4) * 18;
		for (int row = 0; row < 3; row++) {
			for (int col = 0; col < 9; col++)
				this.m_38897_(new Slot(playerInventory, col + row * 9 + 9, 8 + col * 18, 103 + row * 18 + offset));
		}
		for (int col = 0; col < 9; col++)
			this.m_38897_(new Slot(playerInventory, col, 8 + col * 18, 161 + offset));
	}

	@Override
	public boolean m_6875_(Player player) {
		return this.container.m_6542_(player);
	}

	@Override
	public ItemStack m_7648_(Player player, int index) {
		Slot slot = this.f_38839_.get(index);
		if (!slot.m_6657_())
			return ItemStack.f_41583_;
		ItemStack stack = slot.m_7993_();
		ItemStack before = stack.m_41777_();
		int containerSlots = this.containerRows * 9;
		boolean moved = index < containerSlots ? this.m_38903_(stack, containerSlots, this.f_38839_.size(), true) : this.m_38903_(stack, 0, containerSlots, false);
		if (!moved)
			return ItemStack.f_41583_;
		if (stack.m_41619_())
			slot.m_5852_(ItemStack.f_41583_);
		else
			slot.m_6654_();
		return before;
	}
}
