// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.world.damagesource;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.Nullable;

import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class DamageSources {
	// Sources without an entity are shared, so the mod may compare them with == whichever level made them.
	private static final Map<ResourceKey<DamageType>, DamageSource> SIMPLE = new ConcurrentHashMap<>();

	public DamageSources(RegistryAccess registries) {
	}

	public DamageSources() {
	}

	/** Stand-in hook: a source of any type, with its direct and causing entities (either may be null). */
	public DamageSource of(ResourceKey<DamageType> key, @Nullable Entity direct, @Nullable Entity causing) {
		if (direct == null && causing == null)
			return SIMPLE.computeIfAbsent(key, k -> new DamageSource(DamageTypes.holder(k)));
		return new DamageSource(DamageTypes.holder(key), direct, causing);
	}

	public DamageSource m_269264_() {
		return of(DamageTypes.f_268464_, null, null);
	}

	public DamageSource m_269425_() {
		return of(DamageTypes.f_268515_, null, null);
	}

	public DamageSource m_269251_() {
		return of(DamageTypes.WITHER, null, null);
	}

	public DamageSource m_268989_() {
		return of(DamageTypes.f_268671_, null, null);
	}

	public DamageSource m_269333_(LivingEntity attacker) {
		return of(DamageTypes.f_268566_, attacker, attacker);
	}

	public DamageSource m_269075_(Player attacker) {
		return of(DamageTypes.f_268448_, attacker, attacker);
	}

	// fellOutOfWorld
	public DamageSource m_269341_() {
		return of(DamageTypes.FELL_OUT_OF_WORLD, null, null);
	}
}
