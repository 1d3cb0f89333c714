/*
 * Keeps a 54-slot item inventory for a block, exposed through the Container interface and written
 * to and read from the block's saved tag. Every slot read, write and removal goes to the one
 * stacks list.
 */
package net.mcreator.dungeonsandmonsters.block.entity;

import net.mcreator.dungeonsandmonsters.init.DungeonsAndMonstersModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.Container;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class BauVipBlockEntity extends BlockEntity implements Container {
	/**
	 * Starts as 54 empty stacks, and it stays at 54 because load rebuilds it at the current size.
	 */
	private NonNullList<ItemStack> stacks = NonNullList.<ItemStack>m_122780_(54, ItemStack.f_41583_);

	public BauVipBlockEntity(BlockPos position, BlockState state) {
		super(DungeonsAndMonstersModBlockEntities.BAU_VIP.get(), position, state);
	}

	@Override
	public void m_142466_(CompoundTag compound) {
		super.m_142466_(compound);
		// A fresh all-empty list is made before reading, so slots absent from the tag come out
		// empty instead of keeping old items.
		this.stacks = NonNullList.<ItemStack>m_122780_(this.m_6643_(), ItemStack.f_41583_);
		ContainerHelper.m_18980_(compound, this.stacks);
	}

	@Override
	public void m_183515_(CompoundTag compound) {
		super.m_183515_(compound);
		ContainerHelper.m_18973_(compound, this.stacks);
	}

	@Override
	public int m_6643_() {
		return stacks.size();
	}

	@Override
	public ItemStack m_8020_(int index) {
		// An index outside 0 to 53 makes the list throw.
		return stacks.get(index);
	}

	@Override
	public void m_6836_(int index, ItemStack stack) {
		stacks.set(index, stack);
	}

	@Override
	public boolean m_7983_() {
		// Returns true only when every one of the 54 stacks reports empty, and false at the first
		// one that does not.
		for (ItemStack itemstack : this.stacks)
			if (!itemstack.m_41619_())
				return false;
		return true;
	}

	@Override
	public ItemStack m_7407_(int index, int count) {
		return ContainerHelper.m_18969_(this.stacks, index, count);
	}

	@Override
	public ItemStack m_8016_(int index) {
		return ContainerHelper.m_18966_(this.stacks, index);
	}

	@Override
	public boolean m_6542_(Player player) {
		// Returns true for any player, so no player is ever turned away.
		return true;
	}

	@Override
	public void m_6211_() {
		this.stacks.clear();
	}
}
