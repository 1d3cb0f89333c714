// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> {
	// copy: values are immutable here, so the value itself
	default T m_7020_(T value) {
		return value;
	}
}
