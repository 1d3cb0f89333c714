// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.eventbus.api.Event;

public abstract class MobEffectEvent extends LivingEvent {
	private final MobEffectInstance effectInstance;

	public MobEffectEvent(LivingEntity entity, MobEffectInstance effectInstance) {
		super(entity);
		this.effectInstance = effectInstance;
	}

	public MobEffectInstance getEffectInstance() {
		return effectInstance;
	}

	// Result DENY: the effect is not applied; ALLOW: applied; DEFAULT: the entity decides.
	@Event.HasResult
	public static class Applicable extends MobEffectEvent {
		public Applicable(LivingEntity entity, MobEffectInstance effectInstance) {
			super(entity, effectInstance);
		}
	}
}
