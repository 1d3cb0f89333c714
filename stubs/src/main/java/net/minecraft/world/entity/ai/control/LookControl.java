// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

// Looking is not simulated: the wanted point is only kept.
public class LookControl {
	protected final Mob f_24937_;
	protected double f_24941_;
	protected double f_24942_;
	protected double f_24943_;

	public LookControl(Mob mob) {
		this.f_24937_ = mob;
	}

	// setLookAt (entity)
	public void m_24960_(Entity entity, float yMax, float xMax) {
		// Eye height always; the game aims at a non-living target's box centre.
		m_24946_(entity.m_20185_(), entity.m_20188_(), entity.m_20189_());
	}

	// setLookAt (position)
	public void m_24946_(double x, double y, double z) {
		this.f_24941_ = x;
		this.f_24942_ = y;
		this.f_24943_ = z;
	}
}
