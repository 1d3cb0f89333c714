// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft;

import java.util.Locale;

public enum ChatFormatting {
	BLACK('0', true),
	DARK_BLUE('1', true),
	DARK_GREEN('2', true),
	DARK_AQUA('3', true),
	DARK_RED('4', true),
	DARK_PURPLE('5', true),
	GOLD('6', true),
	GRAY('7', true),
	DARK_GRAY('8', true),
	BLUE('9', true),
	GREEN('a', true),
	AQUA('b', true),
	RED('c', true),
	LIGHT_PURPLE('d', true),
	YELLOW('e', true),
	WHITE('f', true),
	OBFUSCATED('k', false),
	BOLD('l', false),
	STRIKETHROUGH('m', false),
	UNDERLINE('n', false),
	ITALIC('o', false),
	RESET('r', false);

	private final char code;
	private final boolean color;

	ChatFormatting(char code, boolean color) {
		this.code = code;
		this.color = color;
	}

	// isColor
	public boolean m_126664_() {
		return color;
	}

	// getName: the lower-case name used in JSON text
	public String m_126666_() {
		return name().toLowerCase(Locale.ROOT);
	}

	// getByName
	public static ChatFormatting m_126657_(String name) {
		for (ChatFormatting f : values())
			if (f.m_126666_().equals(name))
				return f;
		return null;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
