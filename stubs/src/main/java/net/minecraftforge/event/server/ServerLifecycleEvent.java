// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraftforge.event.server;

import net.minecraft.server.MinecraftServer;

public class ServerLifecycleEvent extends net.minecraftforge.eventbus.api.Event {
	private final MinecraftServer server;

	public ServerLifecycleEvent(MinecraftServer server) {
		this.server = server;
	}

	public MinecraftServer getServer() {
		return server;
	}
}
