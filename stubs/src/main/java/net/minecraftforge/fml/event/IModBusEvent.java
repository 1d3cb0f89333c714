// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraftforge.fml.event;

// Marks events posted on the mod bus.
public interface IModBusEvent {
}
