// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraftforge.event;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.eventbus.api.GenericEvent;

// Posted on the Forge bus for each new object (AttachCapabilitiesEvent<Entity> for entities); listeners attach providers.
public class AttachCapabilitiesEvent<T> extends GenericEvent<T> {
	private final T obj;
	private final Map<ResourceLocation, ICapabilityProvider> caps = new LinkedHashMap<>();

	public AttachCapabilitiesEvent(Class<T> type, T obj) {
		super(type);
		this.obj = obj;
	}

	public T getObject() {
		return obj;
	}

	public void addCapability(ResourceLocation key, ICapabilityProvider cap) {
		if (caps.putIfAbsent(key, cap) != null)
			throw new IllegalStateException("Duplicate Capability Key: " + key + " " + cap);
	}

	public Map<ResourceLocation, ICapabilityProvider> getCapabilities() {
		return Collections.unmodifiableMap(caps);
	}

	/** Stand-in hook for Entity/ItemStack: posts this event for obj and returns a provider asking the attached ones in order. */
	public static <T> ICapabilityProvider gather(Class<T> type, T obj) {
		AttachCapabilitiesEvent<T> event = new AttachCapabilitiesEvent<>(type, obj);
		MinecraftForge.EVENT_BUS.post(event);
		ICapabilityProvider[] providers = event.caps.values().toArray(new ICapabilityProvider[0]);
		return new ICapabilityProvider() {
			@Override
			public <C> LazyOptional<C> getCapability(Capability<C> cap, Direction side) {
				for (ICapabilityProvider p : providers) {
					LazyOptional<C> found = p.getCapability(cap, side);
					if (found != null && found.isPresent())
						return found;
				}
				return LazyOptional.empty();
			}
		};
	}
}
