// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraftforge.event.entity.player;

public class PlayerEvent extends net.minecraftforge.event.entity.living.LivingEvent {
	public static class PlayerLoggedInEvent extends PlayerEvent {
	}
	public static class PlayerLoggedOutEvent extends PlayerEvent {
	}
	public static class PlayerRespawnEvent extends PlayerEvent {
	}
	public static class PlayerChangedDimensionEvent extends PlayerEvent {
	}
	public static class Clone extends PlayerEvent {
	}
}
