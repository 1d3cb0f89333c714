// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.network.syncher;

// Nothing is serialized: the values stay in the entity's SynchedEntityData.
public interface EntityDataSerializer<T> {
}
