// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.nbt;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

// Parses SNBT as CompoundTag.toString() writes it (and the usual hand-written forms).
public class TagParser {
	private static final Pattern INT = Pattern.compile("[-+]?(?:0|[1-9][0-9]*)");
	private static final Pattern DECIMAL = Pattern.compile("[-+]?(?:[0-9]+\\.?|[0-9]*\\.[0-9]+)(?:e[-+]?[0-9]+)?", Pattern.CASE_INSENSITIVE);
	private final String s;
	private int pos;

	private TagParser(String s) {
		this.s = s;
	}

	// parseTag
	public static CompoundTag m_129359_(String snbt) throws CommandSyntaxException {
		TagParser p = new TagParser(snbt);
		p.skip();
		CompoundTag tag = p.compound();
		p.skip();
		if (p.pos < p.s.length())
			throw p.error("Unexpected trailing data");
		return tag;
	}

	private CommandSyntaxException error(String what) {
		return new CommandSyntaxException(what + " at position " + pos + ": " + s.substring(Math.max(0, pos - 10), Math.min(s.length(), pos + 10)));
	}

	private void skip() {
		while (pos < s.length() && Character.isWhitespace(s.charAt(pos)))
			pos++;
	}

	private char peek() {
		return pos < s.length() ? s.charAt(pos) : '\0';
	}

	private void expect(char c) throws CommandSyntaxException {
		skip();
		if (peek() != c)
			throw error("Expected '" + c + "'");
		pos++;
	}

	private Tag value() throws CommandSyntaxException {
		skip();
		char c = peek();
		if (c == '{')
			return compound();
		if (c == '[')
			return list();
		if (c == '"' || c == '\'')
			return StringTag.m_129297_(quoted());
		String word = unquoted();
		if (word.isEmpty())
			throw error("Expected value");
		return typed(word);
	}

	private CompoundTag compound() throws CommandSyntaxException {
		expect('{');
		CompoundTag tag = new CompoundTag();
		skip();
		while (peek() != '}') {
			skip();
			String key = peek() == '"' || peek() == '\'' ? quoted() : unquoted();
			if (key.isEmpty())
				throw error("Expected key");
			expect(':');
			tag.m_128365_(key, value());
			if (!comma())
				break;
		}
		expect('}');
		return tag;
	}

	private Tag list() throws CommandSyntaxException {
		expect('[');
		skip();
		if (pos + 1 < s.length() && s.charAt(pos + 1) == ';' && "BIL".indexOf(peek()) >= 0) {
			char kind = peek();
			pos += 2;
			List<Number> values = new ArrayList<>();
			skip();
			while (peek() != ']') {
				// Any number is taken and narrowed here, so [B;300] stores 44. The game requires
				// each element to have the array's own type, such as 1b in a byte array.
				if (!(value() instanceof NumericTag n))
					throw error("Expected a number in array");
				values.add(n.number());
				if (!comma())
					break;
			}
			expect(']');
			if (kind == 'B') {
				byte[] a = new byte[values.size()];
				for (int i = 0; i < a.length; i++)
					a[i] = values.get(i).byteValue();
				return new ByteArrayTag(a);
			}
			if (kind == 'I')
				return new IntArrayTag(values.stream().mapToInt(Number::intValue).toArray());
			return new LongArrayTag(values.stream().mapToLong(Number::longValue).toArray());
		}
		ListTag list = new ListTag();
		while (peek() != ']') {
			Tag t = value();
			if (!list.isEmpty() && t.m_7060_() != list.m_7264_())
				throw error("Mixed types in list");
			list.add(t);
			if (!comma())
				break;
		}
		expect(']');
		return list;
	}

	private boolean comma() {
		skip();
		if (peek() == ',') {
			pos++;
			skip();
			return true;
		}
		return false;
	}

	private String quoted() throws CommandSyntaxException {
		char q = s.charAt(pos++);
		StringBuilder sb = new StringBuilder();
		while (pos < s.length()) {
			char c = s.charAt(pos++);
			if (c == '\\' && pos < s.length())
				sb.append(s.charAt(pos++));
			else if (c == q)
				return sb.toString();
			else
				sb.append(c);
		}
		throw error("Unclosed quoted string");
	}

	private String unquoted() {
		int start = pos;
		while (pos < s.length()) {
			char c = s.charAt(pos);
			// Any Unicode letter or digit may appear in an unquoted word here. The game allows
			// only ASCII letters and digits, plus _ - . and +.
			if (!(Character.isLetterOrDigit(c) || c == '_' || c == '-' || c == '.' || c == '+'))
				break;
			pos++;
		}
		return s.substring(start, pos);
	}

	private static Tag typed(String w) {
		try {
			char last = Character.toLowerCase(w.charAt(w.length() - 1));
			String body = w.substring(0, w.length() - 1);
			if (last == 'b' && INT.matcher(body).matches())
				return new ByteTag(Byte.parseByte(body));
			if (last == 's' && INT.matcher(body).matches())
				return new ShortTag(Short.parseShort(body));
			if (last == 'l' && INT.matcher(body).matches())
				return new LongTag(Long.parseLong(body));
			if (last == 'f' && DECIMAL.matcher(body).matches())
				return new FloatTag(Float.parseFloat(body));
			if (last == 'd' && DECIMAL.matcher(body).matches())
				return new DoubleTag(Double.parseDouble(body));
			if (INT.matcher(w).matches())
				return new IntTag(Integer.parseInt(w));
			// An unsuffixed word that is not an int and has no dot, such as 012 or 1e5, becomes a
			// double here. The game needs a dot in that case and keeps such words as strings.
			if (DECIMAL.matcher(w).matches())
				return new DoubleTag(Double.parseDouble(w));
		} catch (NumberFormatException e) {
			// out of range: kept as text, as the game does
		}
		if (w.equalsIgnoreCase("true"))
			return new ByteTag((byte) 1);
		if (w.equalsIgnoreCase("false"))
			return new ByteTag((byte) 0);
		return StringTag.m_129297_(w);
	}
}
