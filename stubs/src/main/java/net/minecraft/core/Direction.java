// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.core;

public enum Direction {
	DOWN(0, -1, 0),
	UP(0, 1, 0),
	NORTH(0, 0, -1),
	SOUTH(0, 0, 1),
	WEST(-1, 0, 0),
	EAST(1, 0, 0);

	final int stepX;
	final int stepY;
	final int stepZ;

	Direction(int stepX, int stepY, int stepZ) {
		this.stepX = stepX;
		this.stepY = stepY;
		this.stepZ = stepZ;
	}

	// Horizontal direction for a yaw in degrees (0 = south, 90 = west, 180 = north, 270 = east).
	public static Direction m_122364_(double yRot) {
		int quarter = (int) Math.floor(yRot / 90.0D + 0.5D) & 3;
		return switch (quarter) {
			case 0 -> SOUTH;
			case 1 -> WEST;
			case 2 -> NORTH;
			default -> EAST;
		};
	}
}
