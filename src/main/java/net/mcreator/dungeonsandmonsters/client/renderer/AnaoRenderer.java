/*
 * Draws each AnaoEntity with the ModelAnue3o geometry and the anao texture.
 */
package net.mcreator.dungeonsandmonsters.client.renderer;

import net.mcreator.dungeonsandmonsters.client.model.ModelAnue3o;
import net.mcreator.dungeonsandmonsters.entity.AnaoEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class AnaoRenderer extends MobRenderer<AnaoEntity, ModelAnue3o<AnaoEntity>> {
	public AnaoRenderer(EntityRendererProvider.Context context) {
		// The model is baked from ModelAnue3o.LAYER_LOCATION, so that layer has to be registered
		// before this renderer is built, and the shadow radius is 0.5.
		super(context, new ModelAnue3o<AnaoEntity>(context.m_174023_(ModelAnue3o.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(AnaoEntity entity) {
		return new ResourceLocation("dungeons_and_monsters:textures/entities/anao.png");
	}
}
