// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraftforge.items.wrapper;

import javax.annotation.Nonnull;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.IItemHandlerModifiable;

// An item handler over a Container's slots (e.g. a player's Inventory for the ITEM_HANDLER capability).
public class InvWrapper implements IItemHandlerModifiable {
	private final Container inv;

	public InvWrapper(Container inv) {
		this.inv = inv;
	}

	public Container getInv() {
		return this.inv;
	}

	@Override
	public int getSlots() {
		return this.inv.m_6643_();
	}

	@Override
	@Nonnull
	public ItemStack getStackInSlot(int slot) {
		return this.inv.m_8020_(slot);
	}

	@Override
	@Nonnull
	public ItemStack extractItem(int slot, int amount, boolean simulate) {
		ItemStack here = this.inv.m_8020_(slot);
		if (amount <= 0 || here.m_41619_())
			return ItemStack.f_41583_;
		int take = Math.min(amount, here.m_41613_());
		if (simulate) {
			ItemStack copy = here.m_41777_();
			copy.m_41764_(take);
			return copy;
		}
		return this.inv.m_7407_(slot, take);
	}

	@Override
	public int getSlotLimit(int slot) {
		return this.inv.m_6893_();
	}

	@Override
	public boolean isItemValid(int slot, @Nonnull ItemStack stack) {
		return this.inv.m_7013_(slot, stack);
	}

	@Override
	public void setStackInSlot(int slot, @Nonnull ItemStack stack) {
		this.inv.m_6836_(slot, stack);
	}
}
