// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.Cancelable;

// Canceled: the entity is not added.
@Cancelable
public class EntityJoinLevelEvent extends EntityEvent {
	private final Level level;

	public EntityJoinLevelEvent(Entity entity, Level level) {
		super(entity);
		this.level = level;
	}

	public Level getLevel() {
		return level;
	}

	// The stand-in keeps no saved level, so no entity joins from disk.
	public boolean loadedFromDisk() {
		return false;
	}
}
