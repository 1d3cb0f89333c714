// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.client.renderer;

public interface MultiBufferSource {
	// getBuffer
	com.mojang.blaze3d.vertex.VertexConsumer m_6299_(RenderType type);
}
