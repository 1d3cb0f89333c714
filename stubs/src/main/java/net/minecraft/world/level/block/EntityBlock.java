// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.world.level.block;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

// A block that carries a block entity; the level makes it when the block is set.
public interface EntityBlock {
	// newBlockEntity
	@Nullable
	BlockEntity m_142194_(BlockPos pos, BlockState state);
}
