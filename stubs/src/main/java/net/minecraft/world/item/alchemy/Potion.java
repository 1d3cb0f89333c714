// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.world.item.alchemy;

import java.util.List;

import net.minecraft.world.effect.MobEffectInstance;

public class Potion {
	private final List<MobEffectInstance> effects;

	public Potion(MobEffectInstance... effects) {
		this.effects = List.of(effects);
	}

	// byName: the potion registered under "ns:path" (or a bare path), the empty potion when unknown
	public static Potion m_43489_(String name) {
		return Potions.byName(name);
	}

	// getEffects
	public List<MobEffectInstance> m_43488_() {
		return this.effects;
	}
}
