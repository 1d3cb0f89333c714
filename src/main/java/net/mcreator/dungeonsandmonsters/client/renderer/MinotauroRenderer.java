/*
 * Draws each MinotauroEntity with a ModelMinotauro baked from ModelMinotauro.LAYER_LOCATION and
 * one texture; the 0.5f argument is the shadow radius.
 */
package net.mcreator.dungeonsandmonsters.client.renderer;

import net.mcreator.dungeonsandmonsters.client.model.ModelMinotauro;
import net.mcreator.dungeonsandmonsters.entity.MinotauroEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class MinotauroRenderer extends MobRenderer<MinotauroEntity, ModelMinotauro<MinotauroEntity>> {
	public MinotauroRenderer(EntityRendererProvider.Context context) {
		// The layer is looked up once, at construction, not on every frame.
		super(context, new ModelMinotauro<MinotauroEntity>(context.m_174023_(ModelMinotauro.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(MinotauroEntity entity) {
		// A fresh ResourceLocation is built on each call, from the namespace before the colon and
		// the path after it.
		return new ResourceLocation("dungeons_and_monsters:textures/entities/minotauro.png");
	}
}
