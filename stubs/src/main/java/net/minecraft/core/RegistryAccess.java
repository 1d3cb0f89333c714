// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DamageTypes;

// The levels' access to data-driven registries; only damage types: the game's own and those of the mods' data.
public class RegistryAccess {
	/** Stand-in hook: the one registry access every level shares. */
	public static final RegistryAccess INSTANCE = new RegistryAccess();
	private final Map<ResourceKey<?>, Registry<?>> registries = new ConcurrentHashMap<>();

	private RegistryAccess() {
		this.registries.put(Registries.f_268580_, (Registry<DamageType>) DamageTypes::holder);
	}

	@SuppressWarnings("unchecked")
	public <E> Registry<E> m_175515_(ResourceKey<? extends Registry<? extends E>> registryKey) {
		Registry<?> registry = this.registries.get(registryKey);
		if (registry == null)
			throw new IllegalStateException("Missing registry: " + registryKey);
		return (Registry<E>) registry;
	}
}
