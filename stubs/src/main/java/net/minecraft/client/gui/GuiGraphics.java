// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.world.item.ItemStack;

// Draws nothing; every string drawn is recorded, in order, in drawnStrings.
public class GuiGraphics {
	/** Every string drawn on this GuiGraphics, in drawing order (text of Components, with formatting codes kept). */
	public final List<String> drawnStrings = new ArrayList<>();

	public GuiGraphics() {
	}

	static String textOf(Component text) {
		return text == null ? "" : text.getString();
	}

	private int draw(Font font, String text, int x, boolean shadow) {
		drawnStrings.add(text == null ? "" : text);
		return x + (font == null ? 0 : font.m_92895_(text)) + (shadow ? 1 : 0);
	}

	public int m_280056_(Font font, String text, int x, int y, int color, boolean shadow) {
		return draw(font, text, x, shadow);
	}

	public int m_280488_(Font font, String text, int x, int y, int color) {
		return draw(font, text, x, true);
	}

	public int m_280614_(Font font, Component text, int x, int y, int color, boolean shadow) {
		return draw(font, textOf(text), x, shadow);
	}

	public void m_280653_(Font font, Component text, int centerX, int y, int color) {
		draw(font, textOf(text), centerX, true);
	}

	public void m_280137_(Font font, String text, int centerX, int y, int color) {
		draw(font, text, centerX, true);
	}

	// A tooltip: each line is recorded as drawn.
	public void m_280245_(Font font, List<? extends FormattedCharSequence> lines, int x, int y) {
		for (FormattedCharSequence line : lines)
			drawnStrings.add(line == null ? "" : line.plainText());
	}

	public void m_280509_(int x1, int y1, int x2, int y2, int color) {
	}

	public void m_280656_(int x1, int x2, int y, int color) {
	}

	public void m_280315_(int x, int y1, int y2, int color) {
	}

	public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
	}

	public void m_280480_(ItemStack stack, int x, int y) {
	}

	public void m_280588_(int x1, int y1, int x2, int y2) {
	}

	/**
	 * Disabling with no scissor enabled passes here; the game throws on an empty scissor stack.
	 */
	public void m_280618_() {
	}
}
