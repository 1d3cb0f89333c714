// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.network.chat.Component;
import net.minecraft.util.FormattedCharSequence;

import java.util.function.BiFunction;

// A one-line text field: holds its value, takes typed characters and editing keys while focused.
public class EditBox extends AbstractWidget {
	private final Font font;
	private String value = "";
	private int maxLength = 32;
	private int cursor;
	private BiFunction<String, Integer, FormattedCharSequence> formatter = (text, pos) -> () -> text;

	public EditBox(Font font, int x, int y, int width, int height, Component message) {
		super(x, y, width, height, message);
		this.font = font;
	}

	public String m_94155_() {
		return value;
	}

	public void m_94144_(String text) {
		value = text == null ? "" : (text.length() > maxLength ? text.substring(0, maxLength) : text);
		cursor = value.length();
	}

	public void m_94199_(int length) {
		maxLength = length;
		if (value.length() > length) {
			value = value.substring(0, length);
			cursor = Math.min(cursor, length);
		}
	}

	// setFormatter: how the value is shown, given it and the position of its first character.
	public void m_94149_(BiFunction<String, Integer, FormattedCharSequence> formatter) {
		this.formatter = formatter;
	}

	public void m_94120_() {
	}

	private boolean canConsumeInput() {
		return f_93624_ && f_93623_ && m_93696_();
	}

	private void insert(String text) {
		int room = maxLength - value.length();
		if (room <= 0)
			return;
		if (text.length() > room)
			text = text.substring(0, room);
		value = value.substring(0, cursor) + text + value.substring(cursor);
		cursor += text.length();
	}

	@Override
	public boolean m_5534_(char c, int modifiers) {
		if (!canConsumeInput() || c < ' ' || c == 127 || c == '\u00a7')
			return false;
		insert(String.valueOf(c));
		return true;
	}

	// Backspace, delete, arrows, home and end.
	@Override
	public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
		if (!canConsumeInput())
			return false;
		// Only these keys are handled; Minecraft's EditBox also handles selection, clipboard and
		// word moves with Shift and Ctrl.
		switch (keyCode) {
			case 259 -> {
				if (cursor > 0) {
					value = value.substring(0, cursor - 1) + value.substring(cursor);
					cursor--;
				}
			}
			case 261 -> {
				if (cursor < value.length())
					value = value.substring(0, cursor) + value.substring(cursor + 1);
			}
			case 262 -> cursor = Math.min(value.length(), cursor + 1);
			case 263 -> cursor = Math.max(0, cursor - 1);
			case 268 -> cursor = 0;
			case 269 -> cursor = value.length();
			default -> {
				return false;
			}
		}
		return true;
	}

	@Override
	public boolean m_6375_(double mouseX, double mouseY, int button) {
		if (!f_93624_ || button != 0 || !m_93680_(mouseX, mouseY))
			return false;
		m_93692_(true);
		// The cursor goes to the end, not to the clicked character as in Minecraft.
		cursor = value.length();
		return true;
	}

	@Override
	protected void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
		// The formatter always gets the whole value and 0, where Minecraft passes the visible part
		// and its start index.
		guiGraphics.m_280488_(font, formatter.apply(value, 0).plainText(), m_252754_() + 4, m_252907_() + (f_93619_ - 8) / 2, 0xE0E0E0);
	}

	@Override
	protected void m_168797_(NarrationElementOutput output) {
	}
}
