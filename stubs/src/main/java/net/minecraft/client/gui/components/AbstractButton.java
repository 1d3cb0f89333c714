// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.client.gui.components;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.network.chat.Component;

public abstract class AbstractButton extends AbstractWidget {
	public AbstractButton(int x, int y, int width, int height, Component message) {
		super(x, y, width, height, message);
	}

	public abstract void m_5691_();

	@Override
	public void m_5716_(double mouseX, double mouseY) {
		m_5691_();
	}

	// Enter, keypad enter or space press a focused, active, visible button.
	@Override
	public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
		if (!f_93623_ || !f_93624_ || (keyCode != 257 && keyCode != 32 && keyCode != 335))
			return false;
		m_5691_();
		return true;
	}

	@Override
	protected void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
		guiGraphics.m_280653_(Minecraft.m_91087_().f_91062_, m_6035_(), m_252754_() + f_93618_ / 2, m_252907_() + (f_93619_ - 8) / 2, 0xFFFFFF);
	}

	@Override
	protected void m_168797_(NarrationElementOutput output) {
		m_168802_(output);
	}
}
