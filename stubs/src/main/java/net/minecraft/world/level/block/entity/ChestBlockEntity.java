// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

// A chest's 27 slots.
public class ChestBlockEntity extends BlockEntity implements net.minecraft.world.Container {
	private final NonNullList<ItemStack> items = NonNullList.m_122780_(27, ItemStack.f_41583_);

	public ChestBlockEntity(BlockPos pos, BlockState state) {
		super(BlockEntityType.f_58918_, pos, state);
	}

	@Override
	public int m_6643_() {
		return 27;
	}

	@Override
	public ItemStack m_8020_(int index) {
		return index >= 0 && index < 27 ? this.items.get(index) : ItemStack.f_41583_;
	}

	@Override
	public void m_6836_(int index, ItemStack stack) {
		if (index >= 0 && index < 27)
			this.items.set(index, stack == null ? ItemStack.f_41583_ : stack);
	}

	@Override
	public void m_6596_() {
	}
}
