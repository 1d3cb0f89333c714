// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

// A kind of block entity. Its blocks make the block entities themselves (EntityBlock), so the type only names them.
public class BlockEntityType<T extends BlockEntity> {
	public static final BlockEntityType<ChestBlockEntity> f_58918_ = new BlockEntityType<>();

	private BlockEntityType() {
	}

	public interface BlockEntitySupplier<T extends BlockEntity> {
		T m_155267_(BlockPos pos, BlockState state);
	}

	public static final class Builder<T extends BlockEntity> {
		private Builder() {
		}

		// of
		public static <T extends BlockEntity> Builder<T> m_155273_(BlockEntitySupplier<? extends T> factory, Block... validBlocks) {
			// Drops both arguments, where Minecraft's builder keeps them for the type.
			return new Builder<>();
		}

		// build (the data fixer type is not used)
		public BlockEntityType<T> m_58966_(Object dataType) {
			return new BlockEntityType<>();
		}
	}
}
