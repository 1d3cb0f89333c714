// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.client.resources.model;

// Baked block/item models are not rebuilt; the renderer context hands out this empty manager.
public class ModelManager {
}
