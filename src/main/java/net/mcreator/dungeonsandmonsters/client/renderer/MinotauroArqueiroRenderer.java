/*
 * Draws each MinotauroArqueiroEntity with a ModelMinotauroArqueiro, baked from its LAYER_LOCATION
 * through the renderer context, and a single texture shared by every instance.
 */
package net.mcreator.dungeonsandmonsters.client.renderer;

import net.mcreator.dungeonsandmonsters.client.model.ModelMinotauroArqueiro;
import net.mcreator.dungeonsandmonsters.entity.MinotauroArqueiroEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class MinotauroArqueiroRenderer extends MobRenderer<MinotauroArqueiroEntity, ModelMinotauroArqueiro<MinotauroArqueiroEntity>> {
	public MinotauroArqueiroRenderer(EntityRendererProvider.Context context) {
		// 0.5f is the shadow radius; UrsoMarromGiganteRenderer passes 1.0f here.
		super(context, new ModelMinotauroArqueiro<MinotauroArqueiroEntity>(context.m_174023_(ModelMinotauroArqueiro.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(MinotauroArqueiroEntity entity) {
		// The namespace before the colon must match the mod's asset namespace for the texture to
		// resolve.
		return new ResourceLocation("dungeons_and_monsters:textures/entities/minotauroarqueiro.png");
	}
}
