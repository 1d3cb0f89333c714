// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.world.entity.ai.goal.target;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

public abstract class TargetGoal extends net.minecraft.world.entity.ai.goal.Goal {
	protected final Mob f_26135_;
	protected final boolean f_26136_;
	@Nullable
	protected LivingEntity f_26137_;

	public TargetGoal(Mob mob, boolean mustSee) {
		this(mob, mustSee, false);
	}

	public TargetGoal(Mob mob, boolean mustSee, boolean mustReach) {
		this.f_26135_ = mob;
		this.f_26136_ = mustSee;
	}

	@Override
	public void m_8056_() {
	}

	@Override
	public void m_8041_() {
		this.f_26135_.m_6710_(null);
		this.f_26137_ = null;
	}
}
