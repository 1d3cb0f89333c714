// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.client.model.geom;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;

// The layer definitions known to the client (the vanilla humanoid layers and those given), by location;
// bakeLayer builds a fresh part tree from one.
public class EntityModelSet {
	private final Map<ModelLayerLocation, Supplier<LayerDefinition>> layers = new HashMap<>();

	public EntityModelSet() {
		this.layers.put(ModelLayers.f_171162_, EntityModelSet::humanoidLayer);
		this.layers.put(ModelLayers.f_171164_, EntityModelSet::humanoidLayer);
		this.layers.put(ModelLayers.f_171165_, EntityModelSet::humanoidLayer);
	}

	/** Hook: the vanilla layers plus the given ones (e.g. RegisterLayerDefinitions' getLayerDefinitions()). */
	public EntityModelSet(Map<ModelLayerLocation, Supplier<LayerDefinition>> layers) {
		this();
		this.layers.putAll(layers);
	}

	// bakeLayer
	public ModelPart m_171103_(ModelLayerLocation location) {
		Supplier<LayerDefinition> definition = this.layers.get(location);
		if (definition == null)
			throw new IllegalArgumentException("No model for layer " + location);
		return definition.get().m_171564_();
	}

	private static LayerDefinition humanoidLayer() {
		MeshDefinition mesh = new MeshDefinition();
		PartDefinition root = mesh.m_171576_();
		// These parts are empty and sit at the origin. Minecraft's humanoid mesh gives them boxes
		// and offsets.
		for (String name : new String[]{"head", "hat", "body", "right_arm", "left_arm", "right_leg", "left_leg"})
			root.m_171599_(name, CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
		return LayerDefinition.m_171565_(mesh, 64, 64);
	}
}
