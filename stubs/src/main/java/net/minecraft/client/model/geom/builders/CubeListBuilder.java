// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.client.model.geom.builders;

// Accepts cube definitions; the stand-in keeps no geometry.
public class CubeListBuilder {
	private CubeListBuilder() {
	}

	// create
	public static CubeListBuilder m_171558_() {
		return new CubeListBuilder();
	}

	// texOffs
	public CubeListBuilder m_171514_(int u, int v) {
		return this;
	}

	// addBox
	public CubeListBuilder m_171488_(float x, float y, float z, float width, float height, float depth, CubeDeformation deformation) {
		return this;
	}

	// mirror
	public CubeListBuilder m_171480_() {
		return this;
	}

	// mirror(boolean)
	public CubeListBuilder m_171555_(boolean mirror) {
		return this;
	}
}
