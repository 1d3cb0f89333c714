// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraftforge.server;

import net.minecraft.server.MinecraftServer;

public class ServerLifecycleHooks {
	private static volatile MinecraftServer currentServer;

	public static MinecraftServer getCurrentServer() {
		return currentServer;
	}

	/** Stand-in hook: the server sets itself here when it starts (null when it stops). */
	public static void setCurrentServer(MinecraftServer server) {
		currentServer = server;
	}
}
