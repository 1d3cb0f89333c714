// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.resources.model.ModelManager;

@FunctionalInterface
public interface EntityRendererProvider<T extends net.minecraft.world.entity.Entity> {
	// create
	EntityRenderer<T> m_174009_(Context context);

	public static class Context {
		private static final ModelManager MODEL_MANAGER = new ModelManager();
		private final EntityModelSet modelSet;

		/** Hook: the launcher builds the context over the client's layer definitions. */
		public Context(EntityModelSet modelSet) {
			this.modelSet = modelSet;
		}

		// bakeLayer
		public ModelPart m_174023_(ModelLayerLocation location) {
			return this.modelSet.m_171103_(location);
		}

		// getModelManager
		public ModelManager m_266367_() {
			return MODEL_MANAGER;
		}
	}
}
