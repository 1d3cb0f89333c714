// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.world.item;

import net.minecraft.world.level.ItemLike;

// Creative tabs only collect what the mod lists in them (there is no creative screen).
public class CreativeModeTab {
	public static class Builder {
	}

	public static interface Output {
		// accept
		void m_246326_(ItemLike item);
	}
}
