// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;

// Flies straight (no homing): 4 damage and 10 seconds of levitation.
public class ShulkerBullet extends Projectile {
	public ShulkerBullet(EntityType<? extends ShulkerBullet> type, Level level) {
		super(type, level);
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		fly(0.0, 1.0);
	}

	@Override
	protected void m_5790_(EntityHitResult result) {
		super.m_5790_(result);
		if (result.m_82443_().m_6469_(source(DamageTypes.f_268534_), 4.0F) && result.m_82443_() instanceof LivingEntity living)
			living.m_147207_(new MobEffectInstance(MobEffects.f_19620_, 200), this.m_19749_());
	}

	@Override
	protected void m_6532_(HitResult result) {
		super.m_6532_(result);
		if (!this.m_9236_().m_5776_())
			this.m_146870_();
	}
}
