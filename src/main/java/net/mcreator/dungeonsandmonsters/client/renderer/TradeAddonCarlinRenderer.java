/*
 * Draws TradeAddonCarlinEntity with the ModelElfoNegroAldeao model and its matching
 * elfonegroaldeao texture, so this entity's look comes from a model class named differently from
 * it; the shadow radius is 0.5f.
 */
package net.mcreator.dungeonsandmonsters.client.renderer;

import net.mcreator.dungeonsandmonsters.client.model.ModelElfoNegroAldeao;
import net.mcreator.dungeonsandmonsters.entity.TradeAddonCarlinEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class TradeAddonCarlinRenderer extends MobRenderer<TradeAddonCarlinEntity, ModelElfoNegroAldeao<TradeAddonCarlinEntity>> {
	public TradeAddonCarlinRenderer(EntityRendererProvider.Context context) {
		// The layer comes from ModelElfoNegroAldeao.LAYER_LOCATION, so changes to that model's
		// layer also change how this entity looks.
		super(context, new ModelElfoNegroAldeao<TradeAddonCarlinEntity>(context.m_174023_(ModelElfoNegroAldeao.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(TradeAddonCarlinEntity entity) {
		return new ResourceLocation("dungeons_and_monsters:textures/entities/elfonegroaldeao.png");
	}
}
