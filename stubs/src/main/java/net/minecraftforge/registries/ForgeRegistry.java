// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

// The one registry implementation: names <-> values, in registration order. Re-registering a name replaces its value.
public class ForgeRegistry<V> implements IForgeRegistry<V> {
	private static final Map<ResourceKey<?>, ForgeRegistry<?>> REGISTRIES = new ConcurrentHashMap<>();
	private final ResourceKey<Registry<V>> key;
	private final Map<ResourceLocation, V> byName = new LinkedHashMap<>();
	private final Map<V, ResourceLocation> byValue = new IdentityHashMap<>();

	private ForgeRegistry(ResourceKey<Registry<V>> key) {
		this.key = key;
	}

	/** Stand-in hook: the registry for a registry key (made empty on first use). */
	@SuppressWarnings("unchecked")
	public static <V> ForgeRegistry<V> forKey(ResourceKey<? extends Registry<V>> key) {
		return (ForgeRegistry<V>) REGISTRIES.computeIfAbsent(key, k -> new ForgeRegistry<>((ResourceKey<Registry<V>>) k));
	}

	@Override
	public ResourceKey<Registry<V>> getRegistryKey() {
		return key;
	}

	@Override
	public ResourceLocation getRegistryName() {
		return key.m_135782_();
	}

	@Override
	public void register(String name, V value) {
		// A bare name gets the minecraft namespace here, where Forge prefixes the active mod's id.
		register(new ResourceLocation(name), value);
	}

	@Override
	public synchronized void register(ResourceLocation name, V value) {
		if (value == null)
			throw new NullPointerException("Can't register null under " + name + " in " + getRegistryName());
		// Registering works at any time here, with no freeze after loading as in Forge.
		V old = byName.put(name, value);
		if (old != null)
			byValue.remove(old);
		byValue.put(value, name);
	}

	@Override
	public synchronized boolean containsKey(ResourceLocation name) {
		return byName.containsKey(name);
	}

	@Override
	public synchronized boolean containsValue(V value) {
		return byValue.containsKey(value);
	}

	@Override
	public synchronized V getValue(ResourceLocation name) {
		// An unknown name always gives null here, unlike Forge registries that have a default
		// entry.
		return byName.get(name);
	}

	@Override
	public synchronized ResourceLocation getKey(V value) {
		return byValue.get(value);
	}

	@Override
	public synchronized Set<ResourceLocation> getKeys() {
		return new LinkedHashSet<>(byName.keySet());
	}

	@Override
	public synchronized Collection<V> getValues() {
		return new ArrayList<>(byName.values());
	}

	@Override
	public synchronized Set<Map.Entry<ResourceKey<V>, V>> getEntries() {
		Set<Map.Entry<ResourceKey<V>, V>> set = new LinkedHashSet<>();
		byName.forEach((n, v) -> set.add(Map.entry(ResourceKey.m_135785_(key, n), v)));
		return set;
	}

	@Override
	public Iterator<V> iterator() {
		return getValues().iterator();
	}

	@Override
	public String toString() {
		return "Registry[" + getRegistryName() + "]";
	}
}
