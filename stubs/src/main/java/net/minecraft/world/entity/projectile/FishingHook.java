// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

// Accepted, not simulated: no fishing.
public class FishingHook extends Projectile {
	public FishingHook(EntityType<? extends FishingHook> type, Level level) {
		super(type, level);
	}
}
