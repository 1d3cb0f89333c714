// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class EvokerFangs extends net.minecraft.world.entity.Entity {
	public EvokerFangs(EntityType<? extends EvokerFangs> type, Level level) {
		super(type, level);
	}
}
