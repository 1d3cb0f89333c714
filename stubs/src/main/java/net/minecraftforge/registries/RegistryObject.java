// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

// Reads its value from the registry each time, so it sees the value once RegisterEvent has run.
public class RegistryObject<T> implements java.util.function.Supplier<T> {
	private final ResourceLocation id;
	private final ResourceKey<? extends Registry<?>> registryKey;

	RegistryObject(ResourceLocation id, ResourceKey<? extends Registry<?>> registryKey) {
		this.id = id;
		this.registryKey = registryKey;
	}

	public static <T, U extends T> RegistryObject<U> create(ResourceLocation name, IForgeRegistry<T> registry) {
		return new RegistryObject<>(name, registry.getRegistryKey());
	}

	@SuppressWarnings("unchecked")
	private T lookup() {
		return ((ForgeRegistry<T>) ForgeRegistry.forKey((ResourceKey<Registry<Object>>) registryKey)).getValue(id);
	}

	public T get() {
		T value = lookup();
		if (value == null)
			throw new NullPointerException("Registry Object not present: " + id + " (read before its RegisterEvent?)");
		return value;
	}

	public boolean isPresent() {
		return lookup() != null;
	}

	public ResourceLocation getId() {
		return id;
	}

	@SuppressWarnings("unchecked")
	public ResourceKey<T> getKey() {
		return ResourceKey.m_135785_((ResourceKey<Registry<T>>) registryKey, id);
	}

	@Override
	public String toString() {
		return "RegistryObject[" + id + "]";
	}
}
