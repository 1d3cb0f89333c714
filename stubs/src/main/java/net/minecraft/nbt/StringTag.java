// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.nbt;

public class StringTag implements Tag {
	private final String value;

	private StringTag(String value) {
		this.value = value;
	}

	// valueOf
	public static StringTag m_129297_(String value) {
		// Null becomes an empty string here, where the game throws a NullPointerException.
		return new StringTag(value == null ? "" : value);
	}

	@Override
	public byte m_7060_() {
		return 8;
	}

	@Override
	public StringTag m_6426_() {
		return this;
	}

	@Override
	public String m_7916_() {
		return value;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof StringTag t && t.value.equals(value);
	}

	@Override
	public int hashCode() {
		return value.hashCode();
	}

	@Override
	public String toString() {
		return quote(value);
	}

	static String quote(String s) {
		StringBuilder sb = new StringBuilder("\"");
		for (char c : s.toCharArray()) {
			if (c == '"' || c == '\\')
				sb.append('\\');
			sb.append(c);
		}
		return sb.append('"').toString();
	}
}
