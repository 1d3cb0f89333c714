// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.world.entity.item;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends net.minecraft.world.entity.Entity {
	private ItemStack item = ItemStack.f_41583_;
	private int pickupDelay;
	@Nullable
	private UUID thrower;

	public ItemEntity(EntityType<? extends ItemEntity> type, Level level) {
		super(type, level);
	}

	public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
		this(level, x, y, z, stack, 0.0, 0.2, 0.0);
	}

	public ItemEntity(Level level, double x, double y, double z, ItemStack stack, double dx, double dy, double dz) {
		this(EntityType.f_20461_, level);
		this.m_6034_(x, y, z);
		this.m_20334_(dx, dy, dz);
		this.item = stack;
	}

	public ItemStack m_32055_() {
		return item;
	}

	// setPickUpDelay
	public void m_32010_(int ticks) {
		this.pickupDelay = ticks;
	}

	// playerTouch: picked up into the player's inventory once the delay is over
	@Override
	public void m_6123_(net.minecraft.world.entity.player.Player player) {
		if (m_9236_().m_5776_() || pickupDelay > 0 || item.m_41619_())
			return;
		player.m_150109_().m_36054_(item);
		if (item.m_41619_())
			m_146870_();
	}

	// items only count down (no physics, no despawn); an emptied stack removes the entity
	@Override
	public void m_8119_() {
		super.m_8119_();
		if (pickupDelay > 0 && pickupDelay != 32767)
			--pickupDelay;
		if (item.m_41619_())
			m_146870_();
	}
}
