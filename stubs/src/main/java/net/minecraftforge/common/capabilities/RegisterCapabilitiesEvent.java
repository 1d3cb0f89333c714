// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraftforge.common.capabilities;

// Posted on the mod bus during setup.
public class RegisterCapabilitiesEvent extends net.minecraftforge.eventbus.api.Event implements net.minecraftforge.fml.event.IModBusEvent {
	public <T> void register(Class<T> type) {
		CapabilityManager.register(type);
	}
}
