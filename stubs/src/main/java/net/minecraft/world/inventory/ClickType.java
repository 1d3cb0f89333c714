// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.world.inventory;

public enum ClickType {
	PICKUP,
	QUICK_MOVE,
	SWAP,
	CLONE,
	THROW,
	QUICK_CRAFT,
	PICKUP_ALL;
}
