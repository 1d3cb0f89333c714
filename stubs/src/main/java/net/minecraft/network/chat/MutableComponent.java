// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import net.minecraft.ChatFormatting;
import net.minecraftforge.fml.loading.ModResources;

// Either literal text or a translation key with arguments, a colour and formats, then siblings.
public class MutableComponent implements Component {
	final String text;
	final String key;
	final Object[] args;
	ChatFormatting color;
	final Set<ChatFormatting> formats = EnumSet.noneOf(ChatFormatting.class);
	final List<Component> siblings = new ArrayList<>();

	private MutableComponent(String text, String key, Object[] args) {
		this.text = text;
		this.key = key;
		this.args = args;
	}

	static MutableComponent literal(String text) {
		return new MutableComponent(text == null ? "null" : text, null, new Object[0]);
	}

	static MutableComponent translatable(String key, Object[] args) {
		return new MutableComponent(null, key, args == null ? new Object[0] : args);
	}

	// The language: every mod's assets/<namespace>/lang/en_us.json, read once.
	private static Map<String, String> language;

	/**
	 * This stub reads only the mods' en_us.json files, once, and ignores the selected language,
	 * unlike Minecraft, whose client translates with the language the player has chosen.
	 */
	private static synchronized String translate(String key) {
		if (language == null) {
			Map<String, String> texts = new HashMap<>();
			ModResources.files("assets").forEach((path, file) -> {
				if (path.matches("assets/[^/]+/lang/en_us\\.json"))
					ModResources.json(file).getAsJsonObject().entrySet().forEach(e -> texts.put(e.getKey(), e.getValue().getAsString()));
			});
			language = texts;
		}
		return language.getOrDefault(key, key);
	}

	private String contents() {
		if (key == null)
			return text;
		// the key's text, or the key itself where no language file has it
		String pattern = translate(key);
		if (args.length == 0)
			return pattern;
		// %s and %n$s take the arguments
		StringBuilder sb = new StringBuilder();
		int next = 0;
		for (int i = 0; i < pattern.length(); i++) {
			char c = pattern.charAt(i);
			if (c == '%' && i + 1 < pattern.length()) {
				int j = i + 1;
				while (j < pattern.length() && Character.isDigit(pattern.charAt(j)))
					j++;
				int index = -1;
				if (pattern.charAt(i + 1) == 's') {
					index = next++;
					j = i + 1;
				} else if (j > i + 1 && j + 1 < pattern.length() && pattern.charAt(j) == '$' && pattern.charAt(j + 1) == 's') {
					index = Integer.parseInt(pattern.substring(i + 1, j)) - 1;
					j++;
				} else if (pattern.charAt(i + 1) == '%') {
					sb.append('%');
					i++;
					continue;
				}
				if (index >= 0) {
					Object a = index < args.length ? args[index] : "";
					sb.append(a instanceof Component comp ? comp.getString() : String.valueOf(a));
					i = j;
					continue;
				}
			}
			sb.append(c);
		}
		return sb.toString();
	}

	@Override
	public String getString() {
		StringBuilder sb = new StringBuilder(contents());
		for (Component s : siblings)
			sb.append(s.getString());
		return sb.toString();
	}

	@Override
	public List<Component> m_7360_() {
		return siblings;
	}

	@Override
	public MutableComponent m_6879_() {
		return new MutableComponent(text, key, args);
	}

	@Override
	public MutableComponent m_6881_() {
		MutableComponent copy = m_6879_();
		copy.color = color;
		copy.formats.addAll(formats);
		copy.siblings.addAll(siblings);
		return copy;
	}

	// append
	public MutableComponent m_7220_(Component sibling) {
		siblings.add(sibling);
		return this;
	}

	// append text
	public MutableComponent m_130946_(String text) {
		return m_7220_(Component.m_237113_(text));
	}

	// withStyle: a colour replaces the colour, a format is added, RESET clears both
	public MutableComponent m_130940_(ChatFormatting format) {
		if (format == ChatFormatting.RESET) {
			color = null;
			formats.clear();
		} else if (format.m_126664_()) {
			color = format;
		} else {
			formats.add(format);
		}
		return this;
	}

	// withStyle, several
	public MutableComponent m_130944_(ChatFormatting... formats) {
		for (ChatFormatting f : formats)
			m_130940_(f);
		return this;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof MutableComponent m && Objects.equals(text, m.text) && Objects.equals(key, m.key) && Arrays.equals(args, m.args)
				&& color == m.color && formats.equals(m.formats) && siblings.equals(m.siblings);
	}

	@Override
	public int hashCode() {
		return Objects.hash(text, key, Arrays.hashCode(args), color, formats, siblings);
	}

	/**
	 * This stub gives only the plain text, unlike Minecraft, whose toString describes the
	 * contents, style and siblings rather than the rendered string.
	 */
	@Override
	public String toString() {
		return getString();
	}
}
