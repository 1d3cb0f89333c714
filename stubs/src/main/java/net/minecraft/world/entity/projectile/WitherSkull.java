// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;

// 8 damage and 10 seconds of wither on a direct hit; no explosion.
public class WitherSkull extends AbstractHurtingProjectile {
	public WitherSkull(EntityType<? extends WitherSkull> type, Level level) {
		super(type, level);
	}

	@Override
	protected void m_5790_(EntityHitResult result) {
		super.m_5790_(result);
		if (result.m_82443_().m_6469_(this.m_269291_().m_269251_(), 8.0F) && result.m_82443_() instanceof LivingEntity living)
			living.m_147207_(new MobEffectInstance(MobEffects.f_19615_, 200, 1), this.m_19749_());
	}
}
