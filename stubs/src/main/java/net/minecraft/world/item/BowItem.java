// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.world.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.level.Level;

public class BowItem extends ProjectileWeaponItem {
	public BowItem(Item.Properties properties) {
		super(properties);
	}

	// getPowerForTime: draw strength 0..1 after the given ticks
	public static float m_40661_(int ticks) {
		float f = ticks / 20.0F;
		f = (f * f + f * 2.0F) / 3.0F;
		return Math.min(f, 1.0F);
	}

	// releaseUsing: shoots an arrow from the player's ammunition
	@Override
	public void m_5551_(ItemStack bow, Level level, LivingEntity entity, int timeLeft) {
		if (!(entity instanceof Player player))
			return;
		boolean creative = player.m_150110_().f_35937_;
		ItemStack ammo = player.m_6298_(bow);
		if (ammo.m_41619_() && !creative)
			return;
		if (ammo.m_41619_())
			ammo = new ItemStack(Items.f_42412_);
		float power = m_40661_(this.m_8105_(bow) - timeLeft);
		if (power < 0.1F)
			return;
		if (!level.m_5776_()) {
			ArrowItem arrowItem = ammo.m_41720_() instanceof ArrowItem a ? a : (ArrowItem) Items.f_42412_;
			AbstractArrow arrow = this.customArrow(arrowItem.m_6394_(level, ammo, player));
			arrow.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, power * 3.0F, 1.0F);
			if (power == 1.0F)
				arrow.m_36762_(true);
			bow.m_41622_(1, player, p -> p.m_21190_(player.m_7655_()));
			level.m_7967_(arrow);
		}
		if (!creative) {
			ammo.m_41774_(1);
			if (ammo.m_41619_())
				player.m_150109_().m_36057_(ammo);
		}
	}

	// Forge: lets a bow change the arrow it shoots
	public AbstractArrow customArrow(AbstractArrow arrow) {
		return arrow;
	}

	@Override
	public int m_8105_(ItemStack stack) {
		return 72000;
	}

	@Override
	public UseAnim m_6164_(ItemStack stack) {
		return UseAnim.BOW;
	}

	// use: starts drawing when the player has arrows (or is creative)
	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
		ItemStack stack = player.m_21120_(hand);
		if (!player.m_150110_().f_35937_ && player.m_6298_(stack).m_41619_())
			return InteractionResultHolder.m_19100_(stack);
		player.m_6672_(hand);
		return InteractionResultHolder.m_19096_(stack);
	}
}
