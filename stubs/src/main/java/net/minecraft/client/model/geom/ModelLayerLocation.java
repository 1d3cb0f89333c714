// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.client.model.geom;

import java.util.Objects;

import net.minecraft.resources.ResourceLocation;

public class ModelLayerLocation {
	private final ResourceLocation model;
	private final String layer;

	public ModelLayerLocation(ResourceLocation model, String layer) {
		this.model = model;
		this.layer = layer;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof ModelLayerLocation other && this.model.equals(other.model) && this.layer.equals(other.layer);
	}

	@Override
	public int hashCode() {
		return Objects.hash(this.model, this.layer);
	}

	@Override
	public String toString() {
		return this.model + "#" + this.layer;
	}
}
