// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraftforge.items;

import javax.annotation.Nonnull;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;

// A plain list of stacks as an item handler.
public class ItemStackHandler implements IItemHandlerModifiable {
	/**
	 * Unlike Forge's ItemStackHandler, this one has no insertItem, cannot save or load its stacks
	 * as NBT, and cannot be built from an existing list.
	 */
	protected NonNullList<ItemStack> stacks;

	public ItemStackHandler() {
		this(1);
	}

	public ItemStackHandler(int size) {
		this.stacks = NonNullList.m_122780_(size, ItemStack.f_41583_);
	}

	@Override
	public void setStackInSlot(int slot, @Nonnull ItemStack stack) {
		this.stacks.set(slot, stack);
		this.onContentsChanged(slot);
	}

	@Override
	public int getSlots() {
		return this.stacks.size();
	}

	@Override
	@Nonnull
	public ItemStack getStackInSlot(int slot) {
		return this.stacks.get(slot);
	}

	@Override
	@Nonnull
	public ItemStack extractItem(int slot, int amount, boolean simulate) {
		ItemStack here = this.stacks.get(slot);
		if (amount <= 0 || here.m_41619_())
			return ItemStack.f_41583_;
		int take = Math.min(amount, here.m_41613_());
		ItemStack out = here.m_41777_();
		out.m_41764_(take);
		if (!simulate) {
			here.m_41774_(take);
			if (here.m_41619_())
				this.stacks.set(slot, ItemStack.f_41583_);
			this.onContentsChanged(slot);
		}
		return out;
	}

	@Override
	public int getSlotLimit(int slot) {
		return 64;
	}

	@Override
	public boolean isItemValid(int slot, @Nonnull ItemStack stack) {
		return true;
	}

	protected void onContentsChanged(int slot) {
	}
}
