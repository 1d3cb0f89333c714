// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraftforge.event;

public abstract class TickEvent extends net.minecraftforge.eventbus.api.Event {
	public static enum Phase {
		;
	}
	public static class PlayerTickEvent extends TickEvent {
	}
	public static class ServerTickEvent extends TickEvent {
	}
	public static class ClientTickEvent extends TickEvent {
	}
}
