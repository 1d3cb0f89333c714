// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.client.gui.components;

public class Button extends AbstractButton {
	public static interface OnPress {
	}
	public static class Builder {
	}
}
