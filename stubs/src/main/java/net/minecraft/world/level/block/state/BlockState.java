// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

// One state per block (block properties are not rebuilt).
public class BlockState {
	private final Block block;

	public BlockState(Block block) {
		this.block = block;
	}

	// getBlock
	public Block m_60734_() {
		return this.block;
	}

	// is(Block)
	public boolean m_60713_(Block block) {
		return this.block == block;
	}

	// isAir
	public boolean m_60795_() {
		return ((BlockBehaviour) this.block).isAir;
	}

	// liquid: water and lava
	public boolean m_278721_() {
		return this.block == Blocks.f_49990_ || this.block == Blocks.f_49991_;
	}

	// canBeReplaced: what placing a block may overwrite (air, liquids, fire, light)
	public boolean m_247087_() {
		// Minecraft also lets grass, vines and other plants be replaced; here they cannot.
		return this.m_60795_() || this.m_278721_() || this.block == Blocks.f_50083_ || this.block == Blocks.f_152480_;
	}

	// isSolid: blocks one can stand on (not air, liquids, fire, torches)
	public boolean m_280296_() {
		return ((BlockBehaviour) this.block).hasCollision && !((BlockBehaviour) this.block).isAir;
	}

	// Forge: the light the block gives off
	public int getLightEmission(LevelReader level, BlockPos pos) {
		return ((BlockBehaviour) this.block).lightEmission.applyAsInt(this);
	}

	@Override
	public String toString() {
		return "Block{" + this.block + "}";
	}
}
