// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

// A button showing only a texture (a blit, so nothing shown): no text is drawn; it presses like any Button.
public class ImageButton extends Button {
	private final ResourceLocation texture;

	public ImageButton(int x, int y, int width, int height, int xTexStart, int yTexStart, int yDiffTex, ResourceLocation texture, int textureWidth, int textureHeight, Button.OnPress onPress) {
		super(x, y, width, height, Component.m_237113_(""), onPress, f_252438_);
		this.texture = texture;
	}

	@Override
	protected void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
		guiGraphics.m_280163_(texture, m_252754_(), m_252907_(), 0, 0, f_93618_, f_93619_, f_93618_, f_93619_);
	}
}
