// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.util;

import net.minecraft.network.chat.Style;

// A line of text ready to draw; the stand-in keeps just its characters.
@FunctionalInterface
public interface FormattedCharSequence {
	// EMPTY
	FormattedCharSequence f_13691_ = () -> "";

	// forward: the text drawn in one style.
	static FormattedCharSequence m_13714_(String text, Style style) {
		return () -> text;
	}

	// Stand-in hook: the plain characters of this sequence (what a GuiGraphics records as drawn).
	String plainText();
}
