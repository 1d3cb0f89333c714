// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

// Container layout: 0-35 main (0-8 hotbar), 36-39 armour (feet, legs, chest, head), 40 offhand.
public class Inventory implements Container {
	public final List<ItemStack> f_35974_ = fixedList(36);
	public final List<ItemStack> f_35975_ = fixedList(4);
	public final List<ItemStack> f_35976_ = fixedList(1);
	private final List<List<ItemStack>> compartments = List.of(f_35974_, f_35975_, f_35976_);
	public int f_35977_;
	public final Player f_35978_;

	public Inventory(Player player) {
		this.f_35978_ = player;
	}

	// A list of fixed size that never holds null (like the game's NonNullList).
	private static List<ItemStack> fixedList(int size) {
		ItemStack[] slots = new ItemStack[size];
		Arrays.fill(slots, ItemStack.f_41583_);
		List<ItemStack> backing = Arrays.asList(slots);
		return new java.util.AbstractList<ItemStack>() {
			@Override
			public ItemStack get(int index) {
				return backing.get(index);
			}

			@Override
			public ItemStack set(int index, ItemStack stack) {
				return backing.set(index, stack == null ? ItemStack.f_41583_ : stack);
			}

			@Override
			public int size() {
				return size;
			}
		};
	}

	public ItemStack m_36056_() {
		return f_35977_ >= 0 && f_35977_ < 9 ? f_35974_.get(f_35977_) : ItemStack.f_41583_;
	}

	public int m_6643_() {
		return f_35974_.size() + f_35975_.size() + f_35976_.size();
	}

	public boolean m_7983_() {
		for (List<ItemStack> list : compartments)
			for (ItemStack stack : list)
				if (!stack.m_41619_())
					return false;
		return true;
	}

	public ItemStack m_8020_(int index) {
		for (List<ItemStack> list : compartments) {
			if (index < list.size())
				return index >= 0 ? list.get(index) : ItemStack.f_41583_;
			index -= list.size();
		}
		return ItemStack.f_41583_;
	}

	public void m_6836_(int index, ItemStack stack) {
		for (List<ItemStack> list : compartments) {
			if (index < list.size()) {
				if (index >= 0)
					list.set(index, stack);
				return;
			}
			index -= list.size();
		}
	}

	public void m_6211_() {
		for (List<ItemStack> list : compartments)
			Collections.fill(list, ItemStack.f_41583_);
	}

	public boolean m_6542_(Player player) {
		return player == f_35978_;
	}

	// add: merges into matching stacks (selected, offhand, then main), then empty main slots; true if any was taken.
	public boolean m_36054_(ItemStack stack) {
		if (stack.m_41619_())
			return false;
		int before = stack.m_41613_();
		List<Integer> order = new ArrayList<>();
		order.add(f_35977_);
		order.add(40);
		for (int i = 0; i < 36; i++)
			order.add(i);
		for (int slot : order) {
			ItemStack here = m_8020_(slot);
			if (!here.m_41619_() && ItemStack.m_150942_(here, stack)) {
				int room = Math.min(here.m_41741_(), m_6893_()) - here.m_41613_();
				int moved = Math.min(room, stack.m_41613_());
				if (moved > 0) {
					here.m_41769_(moved);
					stack.m_41774_(moved);
				}
			}
			if (stack.m_41619_())
				return true;
		}
		for (int i = 0; i < 36 && !stack.m_41619_(); i++) {
			if (f_35974_.get(i).m_41619_()) {
				int moved = Math.min(stack.m_41613_(), stack.m_41741_());
				f_35974_.set(i, stack.m_41620_(moved));
			}
		}
		if (!stack.m_41619_() && f_35978_ != null && f_35978_.m_150110_().f_35937_) {
			stack.m_41764_(0);
			return true;
		}
		return stack.m_41613_() < before;
	}

	// placeItemBackInInventory: into the inventory, and whatever does not fit falls at the player's feet
	public void m_150079_(ItemStack stack) {
		m_36054_(stack);
		if (!stack.m_41619_() && f_35978_ != null)
			f_35978_.m_36176_(stack.m_41777_(), false);
		if (!stack.m_41619_())
			stack.m_41764_(0);
	}

	// removeItem(stack): takes that very stack out of whichever slot holds it.
	public void m_36057_(ItemStack stack) {
		for (List<ItemStack> list : compartments)
			for (int i = 0; i < list.size(); i++)
				if (list.get(i) == stack) {
					list.set(i, ItemStack.f_41583_);
					return;
				}
	}

	// contains: some slot holds the same item.
	public boolean m_36063_(ItemStack stack) {
		for (List<ItemStack> list : compartments)
			for (ItemStack here : list)
				if (!here.m_41619_() && here.m_41720_() == stack.m_41720_())
					return true;
		return false;
	}

	// clearOrCountMatchingItems: removes up to max matching items (max < 0: all, 0: only count) from this inventory,
	// then from craftSlots; returns how many matched.
	public int m_36022_(Predicate<ItemStack> matches, int max, Container craftSlots) {
		int total = 0;
		for (List<ItemStack> list : compartments)
			for (int i = 0; i < list.size(); i++)
				total += take(list.get(i), matches, max, total, () -> {
				});
		if (craftSlots != null)
			for (int i = 0; i < craftSlots.m_6643_(); i++)
				total += take(craftSlots.m_8020_(i), matches, max, total, craftSlots::m_6596_);
		for (List<ItemStack> list : compartments)
			for (int i = 0; i < list.size(); i++)
				if (list.get(i).m_41619_())
					list.set(i, ItemStack.f_41583_);
		return total;
	}

	private static int take(ItemStack stack, Predicate<ItemStack> matches, int max, int done, Runnable changed) {
		if (stack.m_41619_() || !matches.test(stack))
			return 0;
		int amount = max < 0 ? stack.m_41613_() : Math.min(max - done, stack.m_41613_());
		if (max != 0 && amount > 0) {
			stack.m_41774_(amount);
			changed.run();
		}
		return max == 0 ? stack.m_41613_() : Math.max(amount, 0);
	}
}
