// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.client.gui.components;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.network.chat.Component;

// A horizontal slider: value in [0, 1], set by a click's x position or the arrow keys.
public abstract class AbstractSliderButton extends AbstractWidget {
	protected double f_93577_;

	public AbstractSliderButton(int x, int y, int width, int height, Component message, double value) {
		super(x, y, width, height, message);
		this.f_93577_ = value;
	}

	protected abstract void m_5695_();

	protected abstract void m_5697_();

	private void setValue(double value) {
		double old = f_93577_;
		f_93577_ = Math.max(0.0, Math.min(1.0, value));
		if (old != f_93577_)
			m_5697_();
		m_5695_();
	}

	@Override
	public void m_5716_(double mouseX, double mouseY) {
		setValue((mouseX - (m_252754_() + 4)) / (double) Math.max(1, f_93618_ - 8));
	}

	@Override
	public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
		if (keyCode != 262 && keyCode != 263)
			return false;
		double step = 1.0 / Math.max(1, f_93618_ - 8);
		setValue(f_93577_ + (keyCode == 263 ? -step : step));
		return true;
	}

	@Override
	protected void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
		guiGraphics.m_280653_(Minecraft.m_91087_().f_91062_, m_6035_(), m_252754_() + f_93618_ / 2, m_252907_() + (f_93619_ - 8) / 2, 0xFFFFFF);
	}

	@Override
	protected void m_168797_(NarrationElementOutput output) {
	}
}
