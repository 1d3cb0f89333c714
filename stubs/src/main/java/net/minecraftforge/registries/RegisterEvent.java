// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraftforge.registries;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.event.IModBusEvent;

// Posted on the mod bus once per registry; listeners add their entries to that registry.
public class RegisterEvent extends Event implements IModBusEvent {
	private final ResourceKey<? extends Registry<?>> registryKey;

	public RegisterEvent(ResourceKey<? extends Registry<?>> registryKey) {
		this.registryKey = registryKey;
	}

	public ResourceKey<? extends Registry<?>> getRegistryKey() {
		return registryKey;
	}

	@SuppressWarnings("unchecked")
	public <T> IForgeRegistry<T> getForgeRegistry() {
		return ForgeRegistry.forKey((ResourceKey<Registry<T>>) registryKey);
	}

	public <T> void register(ResourceKey<? extends Registry<T>> key, ResourceLocation name, Supplier<T> valueSupplier) {
		if (key == registryKey)
			ForgeRegistry.forKey(key).register(name, valueSupplier.get());
	}

	/** Launcher hook: posts one RegisterEvent per registry on the mod bus, in the game's order. */
	public static void postAll(IEventBus modBus) {
		List<ResourceKey<? extends Registry<?>>> order = List.of(ForgeRegistries.Keys.BLOCKS, ForgeRegistries.Keys.ITEMS, ForgeRegistries.Keys.ENTITY_TYPES,
				ForgeRegistries.Keys.MENU_TYPES, ForgeRegistries.Keys.PARTICLE_TYPES, ForgeRegistries.Keys.SOUND_EVENTS, ForgeRegistries.Keys.MOB_EFFECTS,
				ForgeRegistries.Keys.ATTRIBUTES, ForgeRegistries.Keys.BLOCK_ENTITY_TYPES, Registries.f_279569_);
		for (ResourceKey<? extends Registry<?>> key : order)
			modBus.post(new RegisterEvent(key));
	}
}
