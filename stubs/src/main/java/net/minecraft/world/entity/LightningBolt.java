// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.world.entity;

import javax.annotation.Nullable;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;

// A bolt lives a few ticks and is gone; strikes on entities are not simulated.
public class LightningBolt extends Entity {
	private boolean visualOnly;
	private int life = 2;
	@Nullable
	private ServerPlayer cause;

	public LightningBolt(EntityType<? extends LightningBolt> type, Level level) {
		super(type, level);
	}

	public void m_20874_(boolean visualOnly) {
		this.visualOnly = visualOnly;
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// Gone on the third tick; the game may re-flash first.
		if (--life < 0)
			m_146870_();
	}
}
