// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.world;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;

/**
 * A slot index outside the container is ignored here, unlike Minecraft, where the list throws.
 */
public class SimpleContainer implements Container {
	private final int size;
	public final NonNullList<ItemStack> f_19147_;

	public SimpleContainer(int size) {
		this.size = size;
		this.f_19147_ = NonNullList.m_122780_(size, ItemStack.f_41583_);
	}

	public SimpleContainer(ItemStack... stacks) {
		this.size = stacks.length;
		this.f_19147_ = NonNullList.m_122780_(stacks.length, ItemStack.f_41583_);
		for (int i = 0; i < stacks.length; i++)
			this.f_19147_.set(i, stacks[i]);
	}

	@Override
	public int m_6643_() {
		return this.size;
	}

	@Override
	public ItemStack m_8020_(int index) {
		return index >= 0 && index < this.f_19147_.size() ? this.f_19147_.get(index) : ItemStack.f_41583_;
	}

	@Override
	public ItemStack m_7407_(int index, int amount) {
		ItemStack stack = m_8020_(index);
		if (stack.m_41619_() || amount <= 0)
			return ItemStack.f_41583_;
		ItemStack taken = stack.m_41620_(amount);
		if (stack.m_41619_())
			this.f_19147_.set(index, ItemStack.f_41583_);
		this.m_6596_();
		return taken;
	}

	@Override
	public ItemStack m_8016_(int index) {
		ItemStack stack = m_8020_(index);
		if (stack.m_41619_())
			return ItemStack.f_41583_;
		this.f_19147_.set(index, ItemStack.f_41583_);
		return stack;
	}

	@Override
	public void m_6836_(int index, ItemStack stack) {
		if (index < 0 || index >= this.f_19147_.size())
			return;
		this.f_19147_.set(index, stack);
		if (!stack.m_41619_() && stack.m_41613_() > this.m_6893_())
			stack.m_41764_(this.m_6893_());
		this.m_6596_();
	}

	@Override
	public boolean m_7983_() {
		for (ItemStack stack : this.f_19147_) {
			if (!stack.m_41619_())
				return false;
		}
		return true;
	}

	@Override
	public void m_6211_() {
		this.f_19147_.clear();
		this.m_6596_();
	}

	// addItem: merges into matching stacks then empty slots; returns what did not fit
	public ItemStack m_19173_(ItemStack stack) {
		ItemStack rest = stack.m_41777_();
		for (int i = 0; i < this.size && !rest.m_41619_(); i++) {
			ItemStack here = this.f_19147_.get(i);
			if (ItemStack.m_150942_(here, rest)) {
				int move = Math.min(rest.m_41613_(), Math.min(this.m_6893_(), here.m_41741_()) - here.m_41613_());
				if (move > 0) {
					here.m_41769_(move);
					rest.m_41774_(move);
				}
			}
		}
		for (int i = 0; i < this.size && !rest.m_41619_(); i++) {
			if (this.f_19147_.get(i).m_41619_()) {
				// The moved stack is not cut to the container's maximum stack size here, unlike
				// Minecraft, which places it through setItem and so caps it.
				this.f_19147_.set(i, rest.m_41777_());
				rest.m_41764_(0);
			}
		}
		if (rest.m_41613_() != stack.m_41613_())
			this.m_6596_();
		return rest.m_41619_() ? ItemStack.f_41583_ : rest;
	}
}
