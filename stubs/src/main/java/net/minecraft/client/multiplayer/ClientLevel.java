// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.client.multiplayer;

import net.minecraft.world.level.Level;

// The client's own level: isClientSide, entities the client knows of (its player), no server.
public class ClientLevel extends Level {
	/** Stand-in hook: the client level of the overworld. */
	public ClientLevel() {
		super(true, Level.f_46428_);
	}
}
