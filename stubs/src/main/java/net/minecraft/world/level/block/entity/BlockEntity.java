// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.world.level.block.entity;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public abstract class BlockEntity {
	private final BlockEntityType<?> type;
	@Nullable
	protected Level f_58857_;
	protected final BlockPos f_58858_;
	private BlockState blockState;

	public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
		this.type = type;
		this.f_58858_ = pos;
		this.blockState = state;
	}

	// getType
	public BlockEntityType<?> m_58903_() {
		return this.type;
	}

	// getLevel
	@Nullable
	public Level m_58904_() {
		return this.f_58857_;
	}

	// setLevel
	public void m_142339_(Level level) {
		this.f_58857_ = level;
	}

	// getBlockPos
	public BlockPos m_58899_() {
		return this.f_58858_;
	}

	// getBlockState
	public BlockState m_58900_() {
		return this.blockState;
	}

	// load: reads the block entity's data from its NBT
	public void m_142466_(CompoundTag tag) {
	}

	// saveAdditional: writes the block entity's data into its NBT
	protected void m_183515_(CompoundTag tag) {
	}

	// setChanged
	public void m_6596_() {
	}
}
