/*
 * Draws each PirataEntity with a ModelPirata baked from its LAYER_LOCATION and a single texture;
 * the 0.5f argument is the shadow radius.
 */
package net.mcreator.dungeonsandmonsters.client.renderer;

import net.mcreator.dungeonsandmonsters.client.model.ModelPirata;
import net.mcreator.dungeonsandmonsters.entity.PirataEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class PirataRenderer extends MobRenderer<PirataEntity, ModelPirata<PirataEntity>> {
	public PirataRenderer(EntityRendererProvider.Context context) {
		// One model instance is built here and reused for every PirataEntity this renderer draws.
		super(context, new ModelPirata<PirataEntity>(context.m_174023_(ModelPirata.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(PirataEntity entity) {
		return new ResourceLocation("dungeons_and_monsters:textures/entities/pirata.png");
	}
}
