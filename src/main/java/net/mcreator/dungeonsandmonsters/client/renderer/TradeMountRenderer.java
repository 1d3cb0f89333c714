/*
 * Draws TradeMountEntity with the ModelCentauro model, baked from ModelCentauro.LAYER_LOCATION,
 * and the centauro texture; the 0.5f argument is the shadow radius.
 */
package net.mcreator.dungeonsandmonsters.client.renderer;

import net.mcreator.dungeonsandmonsters.client.model.ModelCentauro;
import net.mcreator.dungeonsandmonsters.entity.TradeMountEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class TradeMountRenderer extends MobRenderer<TradeMountEntity, ModelCentauro<TradeMountEntity>> {
	public TradeMountRenderer(EntityRendererProvider.Context context) {
		super(context, new ModelCentauro<TradeMountEntity>(context.m_174023_(ModelCentauro.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(TradeMountEntity entity) {
		// Every TradeMountEntity gets this one texture, regardless of the entity passed in.
		return new ResourceLocation("dungeons_and_monsters:textures/entities/centauro.png");
	}
}
