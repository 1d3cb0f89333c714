// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.client.model.geom;

import java.util.Map;
import java.util.NoSuchElementException;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

// A named tree of parts with their pose; it holds no geometry.
public class ModelPart {
	public float f_104200_; // x
	public float f_104201_; // y
	public float f_104202_; // z
	public float f_104203_; // xRot
	public float f_104204_; // yRot
	public float f_104205_; // zRot
	private final Map<String, ModelPart> children;

	public ModelPart(Map<String, ModelPart> children) {
		this.children = Map.copyOf(children);
	}

	// the game's constructor: cubes (no geometry is kept) and children
	public ModelPart(java.util.List<ModelPart.Cube> cubes, Map<String, ModelPart> children) {
		this(children);
	}

	// One box of a part; the stand-in keeps no geometry.
	public static class Cube {
	}

	// getChild
	public ModelPart m_171324_(String name) {
		ModelPart child = this.children.get(name);
		if (child == null)
			throw new NoSuchElementException("Can't find part " + name);
		return child;
	}

	// loadPose
	public void m_171322_(PartPose pose) {
		this.f_104200_ = pose.x;
		this.f_104201_ = pose.y;
		this.f_104202_ = pose.z;
		this.f_104203_ = pose.xRot;
		this.f_104204_ = pose.yRot;
		this.f_104205_ = pose.zRot;
	}

	// render: nothing is drawn
	public void m_104306_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
	}
}
