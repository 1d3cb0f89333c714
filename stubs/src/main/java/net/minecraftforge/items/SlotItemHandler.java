// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraftforge.items;

import javax.annotation.Nonnull;

import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

// A menu slot that shows one slot of an item handler instead of a container.
public class SlotItemHandler extends Slot {
	private static final Container EMPTY = new SimpleContainer(0);
	private final IItemHandler itemHandler;
	private final int index;

	public SlotItemHandler(IItemHandler itemHandler, int index, int xPosition, int yPosition) {
		super(EMPTY, index, xPosition, yPosition);
		this.itemHandler = itemHandler;
		this.index = index;
	}

	public IItemHandler getItemHandler() {
		return this.itemHandler;
	}

	// mayPlace
	@Override
	public boolean m_5857_(@Nonnull ItemStack stack) {
		return !stack.m_41619_() && this.itemHandler.isItemValid(this.index, stack);
	}

	// getItem
	@Override
	@Nonnull
	public ItemStack m_7993_() {
		return this.itemHandler.getStackInSlot(this.index);
	}

	// set
	@Override
	public void m_5852_(@Nonnull ItemStack stack) {
		if (this.itemHandler instanceof IItemHandlerModifiable modifiable)
			modifiable.setStackInSlot(this.index, stack);
		this.m_6654_();
	}

	// getMaxStackSize
	@Override
	public int m_6641_() {
		return this.itemHandler.getSlotLimit(this.index);
	}

	// getMaxStackSize(ItemStack)
	@Override
	public int m_5866_(@Nonnull ItemStack stack) {
		return Math.min(this.m_6641_(), stack.m_41741_());
	}

	// mayPickup
	@Override
	public boolean m_8010_(Player player) {
		return !this.itemHandler.extractItem(this.index, 1, true).m_41619_();
	}

	// remove
	@Override
	@Nonnull
	public ItemStack m_6201_(int amount) {
		return this.itemHandler.extractItem(this.index, amount, false);
	}
}
