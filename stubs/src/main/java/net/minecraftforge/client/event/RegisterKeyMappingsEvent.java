// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraftforge.client.event;

import java.util.Arrays;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Options;

// register() appends the mapping to the options' key mappings (Options.f_92059_).
public class RegisterKeyMappingsEvent extends net.minecraftforge.eventbus.api.Event implements net.minecraftforge.fml.event.IModBusEvent {
	private final Options options;

	public RegisterKeyMappingsEvent(Options options) {
		this.options = options;
	}

	public void register(KeyMapping key) {
		KeyMapping[] mappings = Arrays.copyOf(options.f_92059_, options.f_92059_.length + 1);
		mappings[mappings.length - 1] = key;
		options.f_92059_ = mappings;
	}
}
