// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.nbt;

public abstract class NumericTag implements Tag {
	abstract Number number();

	@Override
	public NumericTag m_6426_() {
		return this;
	}

	// getAsString: the bare number
	@Override
	public String m_7916_() {
		return number().toString();
	}

	@Override
	public boolean equals(Object o) {
		return o != null && o.getClass() == getClass() && ((NumericTag) o).number().equals(number());
	}

	@Override
	public int hashCode() {
		return number().hashCode();
	}
}
