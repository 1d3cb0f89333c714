// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.client;

/**
 * The key mapping array starts empty, unlike the game's list.
 */
public class Options {
	// The registered key mappings (RegisterKeyMappingsEvent appends to it).
	public KeyMapping[] f_92059_ = new KeyMapping[0];

	// Saving options: nothing is written.
	public void m_92169_() {
	}
}
