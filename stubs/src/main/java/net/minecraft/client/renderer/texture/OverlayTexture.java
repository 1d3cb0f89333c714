// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.client.renderer.texture;

public class OverlayTexture {
	// NO_OVERLAY (u 0, v 10 packed)
	public static final int f_118083_ = 10 << 16;
}
