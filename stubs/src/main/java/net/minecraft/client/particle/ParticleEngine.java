// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.client.particle;

import net.minecraft.core.particles.ParticleOptions;

// Particles are not rebuilt: only the registration type used by RegisterParticleProvidersEvent.
public class ParticleEngine {
	@FunctionalInterface
	public static interface SpriteParticleRegistration<T extends ParticleOptions> {
		ParticleProvider<T> create(SpriteSet sprites);
	}
}
