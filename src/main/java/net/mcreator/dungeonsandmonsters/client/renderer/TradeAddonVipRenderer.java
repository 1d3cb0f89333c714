/*
 * Draws TradeAddonVipEntity with the mod's ModelElfoNegroAldeao, built from that model's own
 * LAYER_LOCATION, and adds no armor layer, unlike the HumanoidModel renderers beside it.
 */
package net.mcreator.dungeonsandmonsters.client.renderer;

import net.mcreator.dungeonsandmonsters.client.model.ModelElfoNegroAldeao;
import net.mcreator.dungeonsandmonsters.entity.TradeAddonVipEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class TradeAddonVipRenderer extends MobRenderer<TradeAddonVipEntity, ModelElfoNegroAldeao<TradeAddonVipEntity>> {
	public TradeAddonVipRenderer(EntityRendererProvider.Context context) {
		super(context, new ModelElfoNegroAldeao<TradeAddonVipEntity>(context.m_174023_(ModelElfoNegroAldeao.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(TradeAddonVipEntity entity) {
		// The entity parameter is unused, so every TradeAddonVipEntity shares the elfonegroaldeao
		// texture.
		return new ResourceLocation("dungeons_and_monsters:textures/entities/elfonegroaldeao.png");
	}
}
