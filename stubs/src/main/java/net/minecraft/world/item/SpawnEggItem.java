// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.world.item;

import javax.annotation.Nullable;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

public class SpawnEggItem extends Item {
	@Nullable
	private final EntityType<?> defaultType;

	public SpawnEggItem(@Nullable EntityType<? extends Mob> type, int backgroundColor, int highlightColor, Item.Properties properties) {
		super(properties);
		this.defaultType = type;
	}

	// getType (the tag could name another type; the stand-in keeps the default)
	public EntityType<?> m_43228_(@Nullable net.minecraft.nbt.CompoundTag tag) {
		return this.defaultType;
	}

	// useOn: spawns the egg's entity on top of the clicked block (one egg is used up unless creative)
	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		Level level = context.m_43725_();
		if (!(level instanceof ServerLevel serverLevel))
			return InteractionResult.SUCCESS;
		ItemStack stack = context.m_43722_();
		EntityType<?> type = this.m_43228_(stack.m_41783_());
		if (type != null && type.m_262496_(serverLevel, context.m_8083_().m_7494_(), MobSpawnType.SPAWN_EGG) != null) {
			if (context.m_43723_() == null || !context.m_43723_().m_150110_().f_35937_)
				stack.m_41774_(1);
		}
		return InteractionResult.CONSUME;
	}

}
