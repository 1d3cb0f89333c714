// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// Keeps the goals by priority; they are not run.
public class GoalSelector {
	private final List<Entry> goals = new ArrayList<>();

	public GoalSelector() {
	}

	// addGoal
	public void m_25352_(int priority, Goal goal) {
		goals.add(new Entry(priority, goal));
	}

	/** The registered goals, in insertion order (for tests). */
	public List<Goal> goals() {
		List<Goal> list = new ArrayList<>();
		for (Entry e : goals)
			list.add(e.goal);
		return Collections.unmodifiableList(list);
	}

	private record Entry(int priority, Goal goal) {
	}
}
