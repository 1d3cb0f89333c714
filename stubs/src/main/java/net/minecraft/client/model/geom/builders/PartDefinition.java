// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.client.model.geom.builders;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;

public class PartDefinition {
	private final PartPose pose;
	private final Map<String, PartDefinition> children = new LinkedHashMap<>();

	PartDefinition(PartPose pose) {
		this.pose = pose;
	}

	// addOrReplaceChild
	public PartDefinition m_171599_(String name, CubeListBuilder cubes, PartPose pose) {
		// This stub ignores the cubes, so baked parts have none; Minecraft keeps them.
		PartDefinition child = new PartDefinition(pose);
		this.children.put(name, child);
		return child;
	}

	ModelPart bake() {
		Map<String, ModelPart> baked = new LinkedHashMap<>();
		this.children.forEach((name, child) -> baked.put(name, child.bake()));
		ModelPart part = new ModelPart(baked);
		part.m_171322_(this.pose);
		return part;
	}
}
