// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.nbt;

public interface Tag {
	// getId: the NBT type number (1 byte ... 12 long array)
	byte m_7060_();

	// copy
	Tag m_6426_();

	// getAsString: the SNBT text (plain text for a StringTag)
	default String m_7916_() {
		return toString();
	}
}
