// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class SpectralArrow extends AbstractArrow {
	public SpectralArrow(EntityType<? extends SpectralArrow> type, Level level) {
		super(type, level);
	}

	public SpectralArrow(Level level, LivingEntity shooter) {
		super(EntityType.f_20478_, shooter, level);
	}

	public SpectralArrow(Level level, double x, double y, double z) {
		super(EntityType.f_20478_, x, y, z, level);
	}

	// the target glows for 10 seconds
	@Override
	protected void m_7761_(LivingEntity target) {
		super.m_7761_(target);
		target.m_147207_(new MobEffectInstance(MobEffects.f_19619_, 200, 0), this.m_19749_());
	}

	@Override
	protected ItemStack m_7941_() {
		return new ItemStack(Items.f_42738_);
	}
}
