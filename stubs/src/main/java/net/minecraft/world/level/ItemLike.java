// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.world.level;

import net.minecraft.world.item.Item;

public interface ItemLike {
	// asItem
	Item m_5456_();
}
