// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package com.mojang.blaze3d.platform;

public class InputConstants {
	public static final Key f_84822_ = new Key(-1, "key.keyboard.unknown");

	/** Hook: the keyboard key with this GLFW key code (f_84822_ for -1). */
	public static Key key(int keyCode) {
		if (keyCode < 0)
			return f_84822_;
		String name;
		if ((keyCode >= 'A' && keyCode <= 'Z') || (keyCode >= '0' && keyCode <= '9'))
			name = String.valueOf((char) Character.toLowerCase(keyCode));
		else if (keyCode == 32)
			name = "space";
		else if (keyCode == 256)
			name = "escape";
		else if (keyCode == 257)
			name = "enter";
		else
			name = String.valueOf(keyCode);
		return new Key(keyCode, "key.keyboard." + name);
	}

	public static final class Key {
		private final int value;
		private final String name;

		private Key(int value, String name) {
			this.value = value;
			this.name = name;
		}

		public int m_84873_() {
			return value;
		}

		public String m_84874_() {
			return name;
		}

		@Override
		public boolean equals(Object o) {
			return o instanceof Key k && k.value == value;
		}

		@Override
		public int hashCode() {
			return value;
		}

		@Override
		public String toString() {
			return name;
		}
	}
}
