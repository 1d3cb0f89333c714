// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.world.level.block.state;

import java.util.function.ToIntFunction;

public abstract class BlockBehaviour {
	final boolean hasCollision;
	final boolean isAir;
	final ToIntFunction<BlockState> lightEmission;

	public BlockBehaviour(BlockBehaviour.Properties properties) {
		this.hasCollision = properties.hasCollision;
		this.isAir = properties.isAir;
		this.lightEmission = properties.lightEmission;
	}

	// use: a player right-clicks the block (nothing happens unless the block says so)
	public net.minecraft.world.InteractionResult m_6227_(BlockState state, net.minecraft.world.level.Level level, net.minecraft.core.BlockPos pos, net.minecraft.world.entity.player.Player player,
			net.minecraft.world.InteractionHand hand, net.minecraft.world.phys.BlockHitResult hit) {
		return net.minecraft.world.InteractionResult.PASS;
	}

	// onRemove: the level replaces this block (state) with another (newState), before its block entity goes
	public void m_6810_(BlockState state, net.minecraft.world.level.Level level, net.minecraft.core.BlockPos pos, BlockState newState, boolean isMoving) {
	}

	public static class Properties {
		boolean hasCollision = true;
		boolean isAir;
		ToIntFunction<BlockState> lightEmission = state -> 0;

		// of
		public static BlockBehaviour.Properties m_284310_() {
			return new BlockBehaviour.Properties();
		}

		// noCollission
		public BlockBehaviour.Properties m_60910_() {
			this.hasCollision = false;
			return this;
		}

		// air
		public BlockBehaviour.Properties m_60996_() {
			this.isAir = true;
			// Also clears collision, where Minecraft's air() only marks the block as air.
			this.hasCollision = false;
			return this;
		}

		// lightLevel
		public BlockBehaviour.Properties m_60953_(ToIntFunction<BlockState> light) {
			this.lightEmission = light;
			return this;
		}

		// strength: destroy time and explosion resistance (breaking is not timed in the stand-in)
		public BlockBehaviour.Properties m_60913_(float destroyTime, float explosionResistance) {
			return this;
		}

		// sound (no sound is played)
		public BlockBehaviour.Properties m_60918_(net.minecraft.world.level.block.SoundType soundType) {
			return this;
		}

		// noOcclusion (nothing is drawn)
		public BlockBehaviour.Properties m_60955_() {
			return this;
		}
	}
}
