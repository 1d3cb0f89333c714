// Stand-in for Curios: written from what the mod calls, not taken from the original.
package top.theillusivec4.curios.api;

import net.minecraft.world.item.ItemStack;

public class SlotResult {
	private final SlotContext slotContext;
	private final ItemStack stack;

	public SlotResult(SlotContext slotContext, ItemStack stack) {
		this.slotContext = slotContext;
		this.stack = stack;
	}

	public SlotContext slotContext() {
		return this.slotContext;
	}

	public ItemStack stack() {
		return this.stack;
	}
}
