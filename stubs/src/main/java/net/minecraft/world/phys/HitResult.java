// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.world.phys;

public abstract class HitResult {
	protected final Vec3 f_82445_;

	protected HitResult(Vec3 location) {
		this.f_82445_ = location;
	}

	public Vec3 m_82450_() {
		return this.f_82445_;
	}

	public abstract HitResult.Type m_6662_();

	public static enum Type {
		MISS,
		BLOCK,
		ENTITY;
	}
}
