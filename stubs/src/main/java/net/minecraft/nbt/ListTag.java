// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.nbt;

public class ListTag extends java.util.ArrayList<Tag> implements Tag {
	public ListTag() {
	}

	@Override
	public byte m_7060_() {
		return 9;
	}

	// getElementType (0 when empty)
	public int m_7264_() {
		return isEmpty() ? 0 : get(0).m_7060_();
	}

	@Override
	public ListTag m_6426_() {
		ListTag copy = new ListTag();
		for (Tag t : this)
			copy.add(t.m_6426_());
		return copy;
	}

	// getCompound
	public CompoundTag m_128728_(int i) {
		return i >= 0 && i < size() && get(i) instanceof CompoundTag c ? c : new CompoundTag();
	}

	// getString
	public String m_128778_(int i) {
		if (i < 0 || i >= size())
			return "";
		Tag t = get(i);
		return t instanceof StringTag ? t.m_7916_() : t.toString();
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("[");
		for (int i = 0; i < size(); i++)
			sb.append(i == 0 ? "" : ",").append(get(i));
		return sb.append(']').toString();
	}
}
