/*
 * Draws each BarcoVipEntity with the ModelCorsario geometry and the corsario texture, so it looks
 * like that model's entity.
 */
package net.mcreator.dungeonsandmonsters.client.renderer;

import net.mcreator.dungeonsandmonsters.client.model.ModelCorsario;
import net.mcreator.dungeonsandmonsters.entity.BarcoVipEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class BarcoVipRenderer extends MobRenderer<BarcoVipEntity, ModelCorsario<BarcoVipEntity>> {
	public BarcoVipRenderer(EntityRendererProvider.Context context) {
		// The model is baked from ModelCorsario.LAYER_LOCATION, and 0.5 is the shadow radius.
		super(context, new ModelCorsario<BarcoVipEntity>(context.m_174023_(ModelCorsario.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(BarcoVipEntity entity) {
		return new ResourceLocation("dungeons_and_monsters:textures/entities/corsario.png");
	}
}
