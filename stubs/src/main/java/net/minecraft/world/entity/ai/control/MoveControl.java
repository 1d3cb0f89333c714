// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;

// Movement is not simulated: the wanted position stays unset and the operation WAIT.
public class MoveControl {
	protected final Mob f_24974_;
	protected double f_24975_;
	protected double f_24976_;
	protected double f_24977_;
	protected double f_24978_;
	protected MoveControl.Operation f_24981_ = MoveControl.Operation.WAIT;

	public MoveControl(Mob mob) {
		this.f_24974_ = mob;
	}

	// tick
	public void m_8126_() {
	}

	// rotlerp: from an angle toward another, at most maxStep degrees
	protected float m_24991_(float from, float to, float maxStep) {
		float diff = to - from;
		while (diff < -180.0F)
			diff += 360.0F;
		while (diff >= 180.0F)
			diff -= 360.0F;
		diff = Math.max(-maxStep, Math.min(maxStep, diff));
		float result = from + diff;
		while (result < 0.0F)
			result += 360.0F;
		while (result > 360.0F)
			result -= 360.0F;
		return result;
	}

	public static enum Operation {
		WAIT, MOVE_TO, STRAFE, JUMPING;
	}
}
