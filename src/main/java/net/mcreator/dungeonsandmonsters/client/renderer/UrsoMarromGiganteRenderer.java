/*
 * Draws each UrsoMarromGiganteEntity with a ModelUrsoMarromGigante baked from its LAYER_LOCATION
 * and a single texture.
 */
package net.mcreator.dungeonsandmonsters.client.renderer;

import net.mcreator.dungeonsandmonsters.client.model.ModelUrsoMarromGigante;
import net.mcreator.dungeonsandmonsters.entity.UrsoMarromGiganteEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class UrsoMarromGiganteRenderer extends MobRenderer<UrsoMarromGiganteEntity, ModelUrsoMarromGigante<UrsoMarromGiganteEntity>> {
	public UrsoMarromGiganteRenderer(EntityRendererProvider.Context context) {
		// The shadow radius is 1.0f, double the 0.5f that the other MobRenderer subclasses here
		// pass.
		super(context, new ModelUrsoMarromGigante<UrsoMarromGiganteEntity>(context.m_174023_(ModelUrsoMarromGigante.LAYER_LOCATION)), 1.0f);
	}

	@Override
	public ResourceLocation m_5478_(UrsoMarromGiganteEntity entity) {
		// The same path is returned for every entity passed in.
		return new ResourceLocation("dungeons_and_monsters:textures/entities/ursomarromgigante.png");
	}
}
