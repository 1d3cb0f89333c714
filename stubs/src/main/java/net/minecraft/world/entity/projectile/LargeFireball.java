// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;

// No explosion: only the direct hit (6 fireball damage).
public class LargeFireball extends Fireball {
	public LargeFireball(EntityType<? extends LargeFireball> type, Level level) {
		super(type, level);
	}

	@Override
	protected void m_5790_(EntityHitResult result) {
		super.m_5790_(result);
		result.m_82443_().m_6469_(source(DamageTypes.f_268684_), 6.0F);
	}
}
