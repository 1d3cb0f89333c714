// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.client.renderer.item;

import javax.annotation.Nullable;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public interface ClampedItemPropertyFunction extends ItemPropertyFunction {
	@Override
	default float m_141951_(ItemStack stack, @Nullable ClientLevel level, @Nullable LivingEntity entity, int seed) {
		return Math.max(0.0F, Math.min(1.0F, this.m_142187_(stack, level, entity, seed)));
	}

	// unclampedCall
	float m_142187_(ItemStack stack, @Nullable ClientLevel level, @Nullable LivingEntity entity, int seed);
}
