// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraftforge.eventbus.api;

// Listeners run from HIGHEST to LOWEST.
public enum EventPriority {
	HIGHEST, HIGH, NORMAL, LOW, LOWEST;
}
