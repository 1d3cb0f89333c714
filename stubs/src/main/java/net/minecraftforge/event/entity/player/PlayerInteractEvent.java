// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraftforge.event.entity.player;

public abstract class PlayerInteractEvent extends PlayerEvent {
	public static class RightClickItem extends PlayerInteractEvent {
	}
	public static class RightClickBlock extends PlayerInteractEvent {
	}
	public static class EntityInteract extends PlayerInteractEvent {
	}
}
