// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.nbt;

public class ByteTag extends NumericTag {
	private final byte value;

	ByteTag(byte value) {
		this.value = value;
	}

	@Override
	Number number() {
		return value;
	}

	@Override
	public byte m_7060_() {
		return 1;
	}

	@Override
	public String toString() {
		return value + "b";
	}
}
