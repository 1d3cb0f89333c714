// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.network.chat;

// How text is drawn; the stand-in draws nothing, so a style carries no settings.
public class Style {
	// EMPTY
	public static final Style f_131099_ = new Style();
}
