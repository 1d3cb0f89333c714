// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;

public abstract class Screen {
	protected final Component f_96539_;
	protected Minecraft f_96541_;
	protected Font f_96547_;
	public int f_96543_;
	public int f_96544_;
	private final List<AbstractWidget> renderables = new ArrayList<>();
	private final List<AbstractWidget> children = new ArrayList<>();
	private AbstractWidget focused;

	protected Screen(Component title) {
		this.f_96539_ = title;
	}

	public Component m_96636_() {
		return f_96539_;
	}

	/** Hook: the widgets added by addRenderableWidget/addWidget, in order (to find and press buttons). */
	public List<AbstractWidget> getWidgets() {
		return Collections.unmodifiableList(children);
	}

	/** Hook: the widget that has the keyboard focus, or null. */
	public AbstractWidget getFocusedWidget() {
		return focused;
	}

	/** Hook: a left click at the widget's centre, through the screen as the mouse would (false if nothing took it, e.g. hidden or inactive). */
	public boolean click(AbstractWidget widget) {
		return m_6375_(widget.m_252754_() + widget.m_5711_() / 2.0, widget.m_252907_() + widget.m_93694_() / 2.0, 0);
	}

	public void m_6575_(Minecraft minecraft, int width, int height) {
		this.f_96541_ = minecraft;
		this.f_96547_ = minecraft.f_91062_;
		this.f_96543_ = width;
		this.f_96544_ = height;
		renderables.clear();
		children.clear();
		focused = null;
		m_7856_();
	}

	protected void m_7856_() {
	}

	protected <T extends AbstractWidget> T m_142416_(T widget) {
		renderables.add(widget);
		children.add(widget);
		return widget;
	}

	protected <T extends AbstractWidget> T m_7787_(T widget) {
		children.add(widget);
		return widget;
	}

	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
		for (AbstractWidget widget : new ArrayList<>(renderables))
			widget.m_88315_(guiGraphics, mouseX, mouseY, partialTick);
	}

	public void m_280273_(GuiGraphics guiGraphics) {
	}

	public void m_86600_() {
	}

	private void setFocused(AbstractWidget widget) {
		if (focused != null && focused != widget)
			focused.m_93692_(false);
		focused = widget;
		if (widget != null)
			widget.m_93692_(true);
	}

	public boolean m_6913_() {
		return true;
	}

	// Escape closes the screen; other keys go to the focused widget.
	public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
		if (keyCode == 256 && m_6913_()) {
			m_7379_();
			return true;
		}
		return focused != null && focused.m_7933_(keyCode, scanCode, modifiers);
	}

	public boolean m_5534_(char c, int modifiers) {
		return focused != null && focused.m_5534_(c, modifiers);
	}

	public boolean m_6375_(double mouseX, double mouseY, int button) {
		for (AbstractWidget widget : new ArrayList<>(children)) {
			if (widget.m_6375_(mouseX, mouseY, button)) {
				setFocused(widget);
				return true;
			}
		}
		setFocused(null);
		return false;
	}

	public boolean m_6050_(double mouseX, double mouseY, double delta) {
		for (AbstractWidget widget : new ArrayList<>(children))
			if (widget.m_5953_(mouseX, mouseY) && widget.m_6050_(mouseX, mouseY, delta))
				return true;
		return false;
	}

	public void m_7379_() {
		if (f_96541_ != null && f_96541_.f_91080_ == this)
			f_96541_.m_91152_(null);
	}

	public void m_7861_() {
	}
}
