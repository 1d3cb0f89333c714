// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.world.effect;

import net.minecraft.world.entity.LivingEntity;

public class MobEffectInstance implements Comparable<MobEffectInstance> {
	private static final int INFINITE_DURATION = -1;
	private int ticks;
	private final MobEffect effect;
	private int duration;
	private int amplifier;
	private boolean ambient;
	private boolean visible;
	private boolean showIcon;

	public MobEffectInstance(MobEffect effect) {
		this(effect, 0, 0);
	}

	public MobEffectInstance(MobEffect effect, int duration) {
		this(effect, duration, 0);
	}

	public MobEffectInstance(MobEffect effect, int duration, int amplifier) {
		this(effect, duration, amplifier, false, true);
	}

	public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible) {
		this(effect, duration, amplifier, ambient, visible, visible);
	}

	public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible, boolean showIcon) {
		this.effect = effect;
		this.duration = duration;
		this.amplifier = amplifier;
		this.ambient = ambient;
		this.visible = visible;
		this.showIcon = showIcon;
	}

	public MobEffectInstance(MobEffectInstance other) {
		this(other.effect, other.duration, other.amplifier, other.ambient, other.visible, other.showIcon);
	}

	public MobEffect m_19544_() {
		return effect;
	}

	public int m_19557_() {
		return duration;
	}

	public int m_19564_() {
		return amplifier;
	}

	public boolean m_19571_() {
		return ambient;
	}

	public boolean m_19572_() {
		return visible;
	}

	public boolean m_19575_() {
		return showIcon;
	}

	public boolean m_267577_() {
		return duration == INFINITE_DURATION;
	}

	public String m_19576_() {
		return effect.m_19481_();
	}

	// Merges a re-applied effect: a stronger amplifier or a longer duration wins. True if anything changed.
	public boolean m_19558_(MobEffectInstance other) {
		boolean changed = false;
		// A weaker effect that lasts longer is dropped here; Minecraft keeps it hidden and
		// restores it when the stronger one runs out.
		if (other.amplifier > amplifier) {
			amplifier = other.amplifier;
			duration = other.duration;
			changed = true;
		} else if (other.amplifier == amplifier && longer(other.duration, duration)) {
			duration = other.duration;
			changed = true;
		}
		if (other.ambient != ambient || other.visible != visible || other.showIcon != showIcon) {
			ambient = other.ambient;
			visible = other.visible;
			showIcon = other.showIcon;
			changed = true;
		}
		return changed;
	}

	private static boolean longer(int a, int b) {
		return a == INFINITE_DURATION ? b != INFINITE_DURATION : b != INFINITE_DURATION && a > b;
	}

	// One tick: applies the effect's pulse and counts down. False once it has run out (the host then removes it).
	public boolean m_19552_(LivingEntity entity, Runnable onUpdate) {
		if (duration == 0)
			return false;
		ticks++;
		// An endless effect counts its own ticks here, where Minecraft uses the entity's tick
		// count; onUpdate is never run.
		if (effect.m_6584_(duration == INFINITE_DURATION ? ticks : duration, amplifier))
			effect.m_6742_(entity, amplifier);
		if (duration != INFINITE_DURATION)
			duration--;
		return duration != 0;
	}

	@Override
	public int compareTo(MobEffectInstance other) {
		// Orders by amplifier, highest first; Minecraft orders by the ambient flag, the duration
		// and the effect instead.
		return Integer.compare(other.amplifier, amplifier);
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof MobEffectInstance other))
			return false;
		return effect == other.effect && duration == other.duration && amplifier == other.amplifier && ambient == other.ambient && visible == other.visible;
	}

	@Override
	public int hashCode() {
		return (effect.hashCode() * 31 + duration) * 31 + amplifier;
	}

	@Override
	public String toString() {
		return m_19576_() + " x " + (amplifier + 1) + ", Duration: " + duration;
	}
}
