/*
 * Draws TradeArcheryVipEntity with ModelElfodaFlorestaArqueiro, built from that model's own
 * LAYER_LOCATION, passes 0.5f as the third constructor argument and adds no layers of its own.
 */
package net.mcreator.dungeonsandmonsters.client.renderer;

import net.mcreator.dungeonsandmonsters.client.model.ModelElfodaFlorestaArqueiro;
import net.mcreator.dungeonsandmonsters.entity.TradeArcheryVipEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class TradeArcheryVipRenderer extends MobRenderer<TradeArcheryVipEntity, ModelElfodaFlorestaArqueiro<TradeArcheryVipEntity>> {
	public TradeArcheryVipRenderer(EntityRendererProvider.Context context) {
		super(context, new ModelElfodaFlorestaArqueiro<TradeArcheryVipEntity>(context.m_174023_(ModelElfodaFlorestaArqueiro.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(TradeArcheryVipEntity entity) {
		// The texture is fixed for the class: the argument is ignored, so all instances share
		// elfodaflorestaarqueiro.png.
		return new ResourceLocation("dungeons_and_monsters:textures/entities/elfodaflorestaarqueiro.png");
	}
}
