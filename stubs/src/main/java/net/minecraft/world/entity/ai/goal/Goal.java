// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

// Goals are registered but not executed by the stand-in.
public abstract class Goal {
	private final EnumSet<Goal.Flag> flags = EnumSet.noneOf(Goal.Flag.class);

	// canUse
	public abstract boolean m_8036_();

	// canContinueToUse
	public boolean m_8045_() {
		return this.m_8036_();
	}

	// start
	public void m_8056_() {
	}

	// stop
	public void m_8041_() {
	}

	// tick
	public void m_8037_() {
	}

	public void m_7021_(EnumSet<Goal.Flag> flags) {
		this.flags.clear();
		this.flags.addAll(flags);
	}

	public EnumSet<Goal.Flag> m_7684_() {
		return flags;
	}

	public static enum Flag {
		MOVE, LOOK, JUMP, TARGET;
	}
}
