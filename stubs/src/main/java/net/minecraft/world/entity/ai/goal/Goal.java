// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.world.entity.ai.goal;

// Goals are registered but not executed by the stand-in.
public abstract class Goal {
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
}
