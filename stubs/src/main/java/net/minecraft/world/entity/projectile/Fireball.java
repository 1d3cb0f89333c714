// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Fireball extends AbstractHurtingProjectile implements ItemSupplier {

	protected Fireball(EntityType<? extends Fireball> type, Level level) {
		super(type, level);
	}

	@Override
	public ItemStack m_7846_() {
		return ItemStack.f_41583_;
	}
}
