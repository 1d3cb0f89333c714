// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.world.entity.projectile;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.level.Level;

public class Arrow extends AbstractArrow {
	private final List<MobEffectInstance> effects = new ArrayList<>();

	public Arrow(EntityType<? extends Arrow> type, Level level) {
		super(type, level);
	}

	public Arrow(Level level, double x, double y, double z) {
		super(EntityType.f_20548_, x, y, z, level);
	}

	public Arrow(Level level, LivingEntity shooter) {
		super(EntityType.f_20548_, shooter, level);
	}

	// setEffectsFromItem: a tipped arrow carries its potion's effects
	public void m_36878_(ItemStack stack) {
		effects.clear();
		for (MobEffectInstance effect : PotionUtils.m_43547_(stack))
			effects.add(new MobEffectInstance(effect));
	}

	public void m_36870_(MobEffectInstance effect) {
		effects.add(effect);
	}

	@Override
	protected void m_7761_(LivingEntity target) {
		super.m_7761_(target);
		for (MobEffectInstance effect : effects)
			target.m_147207_(new MobEffectInstance(effect.m_19544_(), Math.max(effect.m_19557_() / 8, 1), effect.m_19564_(), effect.m_19571_(), effect.m_19572_()), this.m_19749_());
	}

	@Override
	protected ItemStack m_7941_() {
		// Always a plain arrow here; the game gives a tipped arrow carrying the potion and effects
		// when there are any.
		return new ItemStack(Items.f_42412_);
	}
}
