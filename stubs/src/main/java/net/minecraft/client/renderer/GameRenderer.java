// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.client.renderer;

public class GameRenderer {
	// No shaders exist: the supplier gives null, which RenderSystem.setShader ignores.
	public static ShaderInstance m_172817_() {
		return null;
	}
}
