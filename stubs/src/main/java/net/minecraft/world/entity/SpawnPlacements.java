// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.levelgen.Heightmap;

// Natural spawning is not rebuilt: registrations are only kept.
public class SpawnPlacements {
	private static final Map<EntityType<?>, SpawnPredicate<?>> PREDICATES = new HashMap<>();

	public static <T extends Mob> void m_21754_(EntityType<T> type, SpawnPlacements.Type placement, Heightmap.Types heightmap, SpawnPlacements.SpawnPredicate<T> predicate) {
		PREDICATES.put(type, predicate);
	}

	public static enum Type {
		ON_GROUND, IN_WATER, IN_LAVA, NO_RESTRICTIONS;
	}

	@FunctionalInterface
	public static interface SpawnPredicate<T extends Entity> {
		boolean m_217080_(EntityType<T> type, net.minecraft.world.level.ServerLevelAccessor level, MobSpawnType reason, BlockPos pos, RandomSource random);
	}
}
