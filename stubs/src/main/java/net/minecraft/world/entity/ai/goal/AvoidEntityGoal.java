// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;

public class AvoidEntityGoal<T extends net.minecraft.world.entity.LivingEntity> extends Goal {
	protected final PathfinderMob f_25015_;
	protected final Class<T> f_25018_;
	protected final float f_25019_;

	public AvoidEntityGoal(PathfinderMob mob, Class<T> avoidClass, float maxDist, double walkSpeedModifier, double sprintSpeedModifier) {
		this.f_25015_ = mob;
		this.f_25018_ = avoidClass;
		this.f_25019_ = maxDist;
	}

	@Override
	public boolean m_8036_() {
		return false;
	}
}
