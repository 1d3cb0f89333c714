// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.world.item;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.level.Level;

public class ArrowItem extends Item {
	public ArrowItem(Item.Properties properties) {
		super(properties);
	}

	// createArrow: an arrow shot by the shooter, carrying the stack's potion effects
	public AbstractArrow m_6394_(Level level, ItemStack stack, LivingEntity shooter) {
		Arrow arrow = new Arrow(level, shooter);
		arrow.m_36878_(stack);
		return arrow;
	}
}
