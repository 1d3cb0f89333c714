// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.nbt;

import java.util.Arrays;

public class LongArrayTag implements Tag {
	final long[] values;

	LongArrayTag(long[] values) {
		this.values = values;
	}

	@Override
	public byte m_7060_() {
		return 12;
	}

	@Override
	public LongArrayTag m_6426_() {
		return new LongArrayTag(values.clone());
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof LongArrayTag t && Arrays.equals(values, t.values);
	}

	@Override
	public int hashCode() {
		return Arrays.hashCode(values);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("[L;");
		for (int i = 0; i < values.length; i++)
			sb.append(i == 0 ? "" : ",").append(values[i]).append('L');
		return sb.append(']').toString();
	}
}
