// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class ThrownTrident extends AbstractArrow {
	public ThrownTrident(EntityType<? extends ThrownTrident> type, Level level) {
		super(type, level);
		this.m_36781_(8.0);
	}

	@Override
	protected ItemStack m_7941_() {
		return new ItemStack(Items.f_42713_);
	}
}
