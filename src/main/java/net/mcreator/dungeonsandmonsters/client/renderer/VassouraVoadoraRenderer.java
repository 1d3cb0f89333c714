/*
 * Renders VassouraVoadoraEntity mobs with the ModelVassouraVoadora model and a single texture.
 */
package net.mcreator.dungeonsandmonsters.client.renderer;

import net.mcreator.dungeonsandmonsters.client.model.ModelVassouraVoadora;
import net.mcreator.dungeonsandmonsters.entity.VassouraVoadoraEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class VassouraVoadoraRenderer extends MobRenderer<VassouraVoadoraEntity, ModelVassouraVoadora<VassouraVoadoraEntity>> {
	public VassouraVoadoraRenderer(EntityRendererProvider.Context context) {
		// The model comes from the layer at ModelVassouraVoadora.LAYER_LOCATION; the 0.5f shadow
		// radius is half the one UrsoMarromRenderer uses.
		super(context, new ModelVassouraVoadora<>(context.m_174023_(ModelVassouraVoadora.LAYER_LOCATION)), 0.5f);
	}

	/**
	 * The texture path is constant, so no entity state changes how the mob looks.
	 */
	@Override
	public ResourceLocation m_5478_(VassouraVoadoraEntity entity) {
		return new ResourceLocation("dungeons_and_monsters:textures/entities/vassouravoadora.png");
	}
}
