// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package com.mojang.blaze3d.platform;

// A fixed-size window: nothing is shown.
public class Window {
	private final int width;
	private final int height;

	public Window(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public int m_85445_() {
		return width;
	}

	public int m_85446_() {
		return height;
	}
}
