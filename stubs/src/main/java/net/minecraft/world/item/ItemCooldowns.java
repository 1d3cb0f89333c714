// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

// A player's item cooldowns, counted in the player's ticks.
public class ItemCooldowns {
	private final Map<Item, int[]> cooldowns = new HashMap<>();
	private int tickCount;

	// isOnCooldown
	public boolean m_41519_(Item item) {
		return m_41521_(item, 0.0F) > 0.0F;
	}

	// getCooldownPercent
	public float m_41521_(Item item, float partialTick) {
		int[] c = cooldowns.get(item);
		if (c == null)
			return 0.0F;
		float total = c[1] - c[0];
		float left = c[1] - (tickCount + partialTick);
		return Math.max(0.0F, Math.min(1.0F, left / total));
	}

	// tick
	public void m_41518_() {
		++tickCount;
		for (Iterator<int[]> it = cooldowns.values().iterator(); it.hasNext();)
			if (it.next()[1] <= tickCount)
				it.remove();
	}

	// addCooldown
	public void m_41524_(Item item, int ticks) {
		cooldowns.put(item, new int[] { tickCount, tickCount + ticks });
	}
}
