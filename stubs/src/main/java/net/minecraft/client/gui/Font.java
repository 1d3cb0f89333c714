// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;

// Every visible character is 6 pixels wide; formatting codes (§x) take no room.
public class Font {
	public final int f_92710_ = 9;

	public int m_92895_(String text) {
		if (text == null)
			return 0;
		int count = 0;
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			if (c == '\u00a7') {
				i++;
				continue;
			}
			if (!Character.isLowSurrogate(c))
				count++;
		}
		return count * 6;
	}

	public int m_92852_(Component text) {
		return m_92895_(GuiGraphics.textOf(text));
	}
}
