// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

// A sound's name; nothing is ever played.
public class SoundEvent {
	private final ResourceLocation location;

	private SoundEvent(ResourceLocation location) {
		this.location = location;
	}

	// createVariableRangeEvent
	public static SoundEvent m_262824_(ResourceLocation location) {
		return new SoundEvent(location);
	}

	// getLocation
	public ResourceLocation m_11660_() {
		return location;
	}

	@Override
	public String toString() {
		return "SoundEvent[" + location + "]";
	}
}
