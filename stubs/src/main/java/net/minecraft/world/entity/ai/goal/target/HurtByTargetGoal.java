// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;

public class HurtByTargetGoal extends TargetGoal {
	private final Class<?>[] toIgnoreDamage;
	private Class<?>[] toIgnoreAlert;
	private boolean alertSameType;
	private int timestamp;

	public HurtByTargetGoal(PathfinderMob mob, Class<?>... toIgnoreDamage) {
		super(mob, true);
		this.toIgnoreDamage = toIgnoreDamage;
	}

	// canUse: hurt by someone since the last start
	@Override
	public boolean m_8036_() {
		LivingEntity attacker = f_26135_.m_21188_();
		return attacker != null && f_26135_.m_21213_() != timestamp;
	}

	// start: target the attacker
	@Override
	public void m_8056_() {
		f_26135_.m_6710_(f_26135_.m_21188_());
		f_26137_ = f_26135_.m_5448_();
		timestamp = f_26135_.m_21213_();
		super.m_8056_();
	}

	// setAlertOthers
	public HurtByTargetGoal m_26044_(Class<?>... toIgnoreAlert) {
		this.alertSameType = true;
		this.toIgnoreAlert = toIgnoreAlert;
		return this;
	}
}
