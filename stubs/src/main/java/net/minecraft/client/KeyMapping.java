// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.platform.InputConstants;

public class KeyMapping {
	// Every mapping ever built, like the game's own table: a key press reaches all mappings bound to that key.
	private static final List<KeyMapping> ALL = new ArrayList<>();
	private final String name;
	private final String category;
	private InputConstants.Key key;
	private boolean isDown;
	private int clickCount;

	public KeyMapping(String name, int keyCode, String category) {
		this.name = name;
		this.category = category;
		this.key = InputConstants.key(keyCode);
		synchronized (ALL) {
			ALL.add(this);
		}
	}

	public String m_90860_() {
		return name;
	}

	public String m_90858_() {
		return category;
	}

	public InputConstants.Key getKey() {
		return key;
	}

	public void m_90848_(InputConstants.Key key) {
		// A null key becomes the unknown key in this stub; the game's setKey stores it as given.
		this.key = key == null ? InputConstants.f_84822_ : key;
	}

	public boolean m_90857_() {
		return isDown;
	}

	public void m_7249_(boolean down) {
		this.isDown = down;
	}

	public boolean m_90859_() {
		if (clickCount == 0)
			return false;
		clickCount--;
		return true;
	}

	// resetMapping: the stand-in finds a key's mappings when it is pressed, so there is no table to rebuild.
	public static void m_90854_() {
	}

	/** Hook: press this mapping (counts a click, then setDown(true)). */
	public void press() {
		clickCount++;
		m_7249_(true);
	}

	/** Hook: release this mapping (setDown(false)). */
	public void release() {
		m_7249_(false);
	}

	/** Hook: press (down=true) or release every mapping bound to this key code. */
	public static void setKey(int keyCode, boolean down) {
		List<KeyMapping> bound = new ArrayList<>();
		synchronized (ALL) {
			for (KeyMapping m : ALL)
				if (keyCode >= 0 && m.key.m_84873_() == keyCode)
					bound.add(m);
		}
		for (KeyMapping m : bound) {
			if (down)
				m.press();
			else
				m.release();
		}
	}
}
