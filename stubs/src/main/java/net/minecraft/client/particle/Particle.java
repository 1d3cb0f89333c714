// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.client.particle;

public abstract class Particle {
	protected double f_107215_; // xd
	protected double f_107216_; // yd
	protected double f_107217_; // zd
	protected boolean f_107219_ = true; // hasPhysics
	protected int f_107225_; // lifetime
	protected float f_107226_; // gravity

	// Particles are not rebuilt: position and level are not kept.
	protected Particle(net.minecraft.client.multiplayer.ClientLevel level, double x, double y, double z) {
	}

	// setSize
	protected void m_107250_(float width, float height) {
	}

	// tick: nothing moves
	public void m_5989_() {
	}

	// getRenderType
	public abstract ParticleRenderType m_7556_();
}
