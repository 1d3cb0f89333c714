// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraftforge.network;

import net.minecraft.world.entity.Entity;

public class PlayMessages {
	// The message that makes a modded entity appear on the client.
	public static class SpawnEntity {
		private final Entity entity;

		// Stand-in constructor: the spawn message for this (server) entity.
		public SpawnEntity(Entity entity) {
			this.entity = entity;
		}

		// Stand-in hook: the entity this message spawns.
		public Entity getEntity() {
			return entity;
		}
	}
}
