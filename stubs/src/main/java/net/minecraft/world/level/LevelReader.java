// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public interface LevelReader {
	BlockState m_8055_(BlockPos pos);

	BlockEntity m_7702_(BlockPos pos);

	boolean m_5776_();

	RegistryAccess m_9598_();

	Holder<Biome> m_204166_(BlockPos pos);

	default boolean m_46859_(BlockPos pos) {
		return m_8055_(pos).m_60795_();
	}

	// No chunks: every position counts as loaded.
	default boolean m_46805_(BlockPos pos) {
		return true;
	}

	default boolean m_7232_(int chunkX, int chunkZ) {
		return true;
	}

	// No lighting engine: full daylight everywhere.
	default int m_46803_(BlockPos pos) {
		return 15;
	}

	// No collision shapes: nothing obstructs an entity.
	default boolean m_45784_(Entity entity) {
		return true;
	}

	default int m_141937_() {
		return -64;
	}

	default int m_151558_() {
		return 320;
	}

	default int m_5736_() {
		return 63;
	}
}
