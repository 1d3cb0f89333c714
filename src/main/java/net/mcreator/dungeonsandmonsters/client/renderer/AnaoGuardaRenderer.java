/*
 * Draws each AnaoGuardaEntity with ModelAnaoGuarda, baked from that model's LAYER_LOCATION, and a
 * single fixed texture.
 */
package net.mcreator.dungeonsandmonsters.client.renderer;

import net.mcreator.dungeonsandmonsters.client.model.ModelAnaoGuarda;
import net.mcreator.dungeonsandmonsters.entity.AnaoGuardaEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class AnaoGuardaRenderer extends MobRenderer<AnaoGuardaEntity, ModelAnaoGuarda<AnaoGuardaEntity>> {
	public AnaoGuardaRenderer(EntityRendererProvider.Context context) {
		// The model comes from the layer registered under ModelAnaoGuarda.LAYER_LOCATION, and 0.5
		// is the shadow radius.
		super(context, new ModelAnaoGuarda<AnaoGuardaEntity>(context.m_174023_(ModelAnaoGuarda.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(AnaoGuardaEntity entity) {
		return new ResourceLocation("dungeons_and_monsters:textures/entities/anaoguarda.png");
	}
}
