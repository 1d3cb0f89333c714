// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraftforge.event;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.INBTSerializable;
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

	/**
	 * Stand-in hook for Entity/ItemStack: posts this event for obj and returns a provider asking the attached ones in order;
	 * it saves (serializeNBT) and loads (deserializeNBT) those that are INBTSerializable, each under the key it was attached with.
	 */
	public static <T> ICapabilitySerializable<CompoundTag> gather(Class<T> type, T obj) {
		AttachCapabilitiesEvent<T> event = new AttachCapabilitiesEvent<>(type, obj);
		MinecraftForge.EVENT_BUS.post(event);
		Map<ResourceLocation, ICapabilityProvider> attached = new LinkedHashMap<>(event.caps);
		return new ICapabilitySerializable<CompoundTag>() {
			@Override
			public <C> LazyOptional<C> getCapability(Capability<C> cap, Direction side) {
				for (ICapabilityProvider p : attached.values()) {
					LazyOptional<C> found = p.getCapability(cap, side);
					if (found != null && found.isPresent())
						return found;
				}
				return LazyOptional.empty();
			}

			@Override
			public CompoundTag serializeNBT() {
				CompoundTag nbt = new CompoundTag();
				attached.forEach((key, p) -> {
					if (p instanceof INBTSerializable<?> s)
						nbt.m_128365_(key.toString(), s.serializeNBT());
				});
				return nbt;
			}

			@Override
			@SuppressWarnings({ "unchecked", "rawtypes" })
			public void deserializeNBT(CompoundTag nbt) {
				attached.forEach((key, p) -> {
					if (p instanceof INBTSerializable s && nbt.m_128441_(key.toString()))
						s.deserializeNBT(nbt.m_128423_(key.toString()));
				});
			}
		};
	}
}
