// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package com.mojang.blaze3d.platform;

public class GlStateManager {
	public static enum SourceFactor {
		ONE,
		SRC_ALPHA;
	}
	public static enum DestFactor {
		ZERO,
		ONE_MINUS_SRC_ALPHA;
	}
}
