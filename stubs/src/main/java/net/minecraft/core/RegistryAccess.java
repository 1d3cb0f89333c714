// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.damagesource.DamageTypes;

// The levels' access to data-driven registries; only damage types, whose entries are made on first lookup.
public class RegistryAccess {
	/** Stand-in hook: the one registry access every level shares. */
	public static final RegistryAccess INSTANCE = new RegistryAccess();
	private final Map<ResourceKey<?>, Registry<?>> registries = new ConcurrentHashMap<>();

	private RegistryAccess() {
		this.registries.put(Registries.f_268580_, new OnDemandRegistry<>(DamageTypes::forKey));
	}

	@SuppressWarnings("unchecked")
	public <E> Registry<E> m_175515_(ResourceKey<? extends Registry<? extends E>> registryKey) {
		Registry<?> registry = this.registries.get(registryKey);
		if (registry == null)
			throw new IllegalStateException("Missing registry: " + registryKey);
		return (Registry<E>) registry;
	}

	private static final class OnDemandRegistry<E> implements Registry<E> {
		private final Function<ResourceKey<E>, E> factory;
		private final Map<ResourceKey<E>, Holder.Reference<E>> holders = new ConcurrentHashMap<>();

		OnDemandRegistry(Function<ResourceKey<E>, E> factory) {
			this.factory = factory;
		}

		@Override
		public Holder.Reference<E> m_246971_(ResourceKey<E> key) {
			return this.holders.computeIfAbsent(key, k -> new Holder.Reference<>(k, this.factory.apply(k)));
		}
	}
}
