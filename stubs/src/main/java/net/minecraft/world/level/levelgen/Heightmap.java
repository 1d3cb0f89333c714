// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.world.level.levelgen;

public class Heightmap {
	public static enum Types {
		MOTION_BLOCKING_NO_LEAVES;
	}
}
