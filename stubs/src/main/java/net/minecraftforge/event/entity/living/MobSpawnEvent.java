// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraftforge.eventbus.api.Cancelable;

public abstract class MobSpawnEvent extends net.minecraftforge.event.entity.EntityEvent {
	private final Mob mob;
	private final ServerLevelAccessor level;
	private final double x, y, z;

	public MobSpawnEvent(Mob mob, ServerLevelAccessor level, double x, double y, double z) {
		super(mob);
		this.mob = mob;
		this.level = level;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	@Override
	public Mob getEntity() {
		return mob;
	}

	public ServerLevelAccessor getLevel() {
		return level;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}

	// Canceled: the mob is not spawned.
	@Cancelable
	public static class FinalizeSpawn extends MobSpawnEvent {
		private final MobSpawnType spawnType;

		/**
		 * Forge's FinalizeSpawn also carries difficulty, spawn data, spawn tag and spawner; this
		 * stub keeps only the spawn type.
		 */
		public FinalizeSpawn(Mob mob, ServerLevelAccessor level, double x, double y, double z, MobSpawnType spawnType) {
			super(mob, level, x, y, z);
			this.spawnType = spawnType;
		}

		public MobSpawnType getSpawnType() {
			return spawnType;
		}
	}
}
