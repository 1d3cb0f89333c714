// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.network.chat.Component;

public abstract class AbstractWidget {
	protected int f_93618_;
	protected int f_93619_;
	public boolean f_93623_ = true;
	public boolean f_93624_ = true;
	protected boolean f_93622_;
	private int x;
	private int y;
	private Component message;
	private boolean focused;

	public AbstractWidget(int x, int y, int width, int height, Component message) {
		this.x = x;
		this.y = y;
		this.f_93618_ = width;
		this.f_93619_ = height;
		this.message = message;
	}

	public int m_252754_() {
		return x;
	}

	public int m_252907_() {
		return y;
	}

	public int m_5711_() {
		return f_93618_;
	}

	public int m_93694_() {
		return f_93619_;
	}

	public Component m_6035_() {
		return message;
	}

	public void m_93666_(Component message) {
		this.message = message;
	}

	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
		if (!f_93624_)
			return;
		f_93622_ = mouseX >= x && mouseY >= y && mouseX < x + f_93618_ && mouseY < y + f_93619_;
		m_87963_(guiGraphics, mouseX, mouseY, partialTick);
	}

	protected abstract void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick);

	public boolean m_274382_() {
		return f_93622_;
	}

	public boolean m_198029_() {
		return f_93622_ || focused;
	}

	public boolean m_93696_() {
		return focused;
	}

	public void m_93692_(boolean focused) {
		this.focused = focused;
	}

	protected boolean m_93680_(double mouseX, double mouseY) {
		return f_93623_ && f_93624_ && mouseX >= x && mouseY >= y && mouseX < x + f_93618_ && mouseY < y + f_93619_;
	}

	public boolean m_5953_(double mouseX, double mouseY) {
		return m_93680_(mouseX, mouseY);
	}

	// Left button only, on the widget while active and visible.
	public boolean m_6375_(double mouseX, double mouseY, int button) {
		if (button != 0 || !m_93680_(mouseX, mouseY))
			return false;
		// This stub plays no sound, unlike Minecraft, which plays the button-press sound before
		// onClick.
		m_5716_(mouseX, mouseY);
		return true;
	}

	public void m_5716_(double mouseX, double mouseY) {
	}

	public boolean m_6050_(double mouseX, double mouseY, double delta) {
		return false;
	}

	public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
		return false;
	}

	public boolean m_5534_(char c, int modifiers) {
		return false;
	}

	protected abstract void m_168797_(NarrationElementOutput output);

	/**
	 * This stub narrates nothing; in Minecraft this adds the widget's message to the output as its
	 * title.
	 */
	protected void m_168802_(NarrationElementOutput output) {
	}
}
