/*
 * Draws each AnaoNegroEntity with ModelAnaoNegro, baked from its LAYER_LOCATION, and one fixed
 * texture.
 */
package net.mcreator.dungeonsandmonsters.client.renderer;

import net.mcreator.dungeonsandmonsters.client.model.ModelAnaoNegro;
import net.mcreator.dungeonsandmonsters.entity.AnaoNegroEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class AnaoNegroRenderer extends MobRenderer<AnaoNegroEntity, ModelAnaoNegro<AnaoNegroEntity>> {
	public AnaoNegroRenderer(EntityRendererProvider.Context context) {
		// The geometry comes from the registered ModelAnaoNegro layer, and the shadow radius is
		// 0.5.
		super(context, new ModelAnaoNegro<AnaoNegroEntity>(context.m_174023_(ModelAnaoNegro.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(AnaoNegroEntity entity) {
		return new ResourceLocation("dungeons_and_monsters:textures/entities/anaonegro.png");
	}
}
