// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

// Pathfinding is not simulated: a navigation is always done.
public abstract class PathNavigation {
	protected final Mob f_26494_;
	protected final Level f_26495_;

	public PathNavigation(Mob mob, Level level) {
		this.f_26494_ = mob;
		this.f_26495_ = level;
	}

	// tick
	public void m_7638_() {
	}

	// isDone
	public boolean m_26571_() {
		return true;
	}

	// stop
	public void m_26573_() {
	}

	// setCanFloat
	public void m_7008_(boolean canFloat) {
	}
}
