// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.network.protocol;

// A game packet; the stand-in sends none over a wire.
public interface Packet<T extends net.minecraft.network.PacketListener> {
}
