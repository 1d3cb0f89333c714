// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class PolarBear extends net.minecraft.world.entity.PathfinderMob {
	public PolarBear(EntityType<? extends PolarBear> type, Level level) {
		super(type, level);
	}
}
