// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.core.particles;

import org.joml.Vector3f;

public class DustParticleOptions implements ParticleOptions {
	// Particle type shared by every coloured dust option.
	private static final ParticleType<DustParticleOptions> DUST = new ParticleType<DustParticleOptions>(false) {
	};
	private final Vector3f color;
	private final float scale;

	public DustParticleOptions(Vector3f color, float scale) {
		this.color = new Vector3f(color);
		this.scale = Math.max(0.01F, Math.min(4.0F, scale));
	}

	@Override
	public ParticleType<DustParticleOptions> m_6012_() {
		return DUST;
	}
}
