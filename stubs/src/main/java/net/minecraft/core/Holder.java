// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.core;

import java.util.Optional;

import net.minecraft.resources.ResourceKey;

public interface Holder<T> {
	T m_203334_();

	Optional<ResourceKey<T>> m_203543_();

	// A registry entry: its key and, once registered, its value.
	public static class Reference<T> implements Holder<T> {
		private final ResourceKey<T> key;
		private final T value;

		/** Stand-in hook: a holder for key, with value (null = not registered yet). */
		public Reference(ResourceKey<T> key, T value) {
			this.key = key;
			this.value = value;
		}

		@Override
		public T m_203334_() {
			if (value == null)
				throw new IllegalStateException("Trying to access unbound value '" + key + "'");
			return value;
		}

		@Override
		public Optional<ResourceKey<T>> m_203543_() {
			return Optional.of(key);
		}

		@Override
		public String toString() {
			return "Reference{" + key + "=" + value + "}";
		}
	}
}
