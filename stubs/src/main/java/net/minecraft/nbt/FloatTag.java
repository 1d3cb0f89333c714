// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.nbt;

public class FloatTag extends NumericTag {
	private final float value;

	FloatTag(float value) {
		this.value = value;
	}

	@Override
	Number number() {
		return value;
	}

	@Override
	public byte m_7060_() {
		return 5;
	}

	@Override
	public String toString() {
		return value + "f";
	}
}
