// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.world.item.crafting;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

// A set of items a recipe or repair accepts.
public class Ingredient implements Predicate<ItemStack> {
	public static final Ingredient f_43901_ = new Ingredient(new ItemStack[0]);
	private final ItemStack[] items;

	private Ingredient(ItemStack[] items) {
		this.items = items;
	}

	// of()
	public static Ingredient m_151265_() {
		return f_43901_;
	}

	// of(ItemLike...)
	public static Ingredient m_43929_(ItemLike... items) {
		List<ItemStack> stacks = new ArrayList<>();
		for (ItemLike item : items)
			stacks.add(new ItemStack(item));
		return stacks.isEmpty() ? f_43901_ : new Ingredient(stacks.toArray(new ItemStack[0]));
	}

	@Override
	public boolean test(ItemStack stack) {
		if (stack == null)
			return false;
		for (ItemStack candidate : this.items) {
			Item item = candidate.m_41720_();
			if (item == stack.m_41720_())
				return true;
		}
		return false;
	}
}
