// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.client.particle;

public interface ParticleRenderType {
	// PARTICLE_SHEET_TRANSLUCENT
	ParticleRenderType f_107431_ = new ParticleRenderType() {
		@Override
		public String toString() {
			return "PARTICLE_SHEET_TRANSLUCENT";
		}
	};
}
