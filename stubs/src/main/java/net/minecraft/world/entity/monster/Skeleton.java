// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Skeleton extends Monster implements RangedAttackMob {
	public Skeleton(EntityType<? extends Skeleton> type, Level level) {
		super(type, level);
	}

	// performRangedAttack: arrows are not simulated for vanilla skeletons
	@Override
	public void m_6504_(net.minecraft.world.entity.LivingEntity target, float distanceFactor) {
	}
}
