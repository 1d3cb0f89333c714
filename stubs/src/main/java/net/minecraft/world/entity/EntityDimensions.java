// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.world.entity;

public class EntityDimensions {
	public final float f_20377_;
	public final float f_20378_;
	public final boolean f_20379_;

	public EntityDimensions(float width, float height, boolean fixed) {
		this.f_20377_ = width;
		this.f_20378_ = height;
		this.f_20379_ = fixed;
	}

	public static EntityDimensions m_20395_(float width, float height) {
		return new EntityDimensions(width, height, false);
	}

	public EntityDimensions m_20388_(float factor) {
		if (this.f_20379_ || factor == 1.0F)
			return this;
		return new EntityDimensions(this.f_20377_ * factor, this.f_20378_ * factor, false);
	}

	@Override
	public String toString() {
		return "EntityDimensions w=" + f_20377_ + ", h=" + f_20378_ + ", fixed=" + f_20379_;
	}
}
