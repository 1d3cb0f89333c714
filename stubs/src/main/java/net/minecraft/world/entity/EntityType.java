// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.world.entity;

public class EntityType<T extends Entity> {
	public static class Builder<T extends Entity> {
	}
	public static interface EntityFactory<T extends Entity> {
	}
}
