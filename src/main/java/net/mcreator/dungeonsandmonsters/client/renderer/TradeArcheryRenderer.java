/*
 * Draws TradeArcheryEntity with the ModelElfodaFlorestaArqueiro model and the
 * elfodaflorestaarqueiro texture, so its look comes from a model class named differently from it;
 * the shadow radius is 0.5f.
 */
package net.mcreator.dungeonsandmonsters.client.renderer;

import net.mcreator.dungeonsandmonsters.client.model.ModelElfodaFlorestaArqueiro;
import net.mcreator.dungeonsandmonsters.entity.TradeArcheryEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class TradeArcheryRenderer extends MobRenderer<TradeArcheryEntity, ModelElfodaFlorestaArqueiro<TradeArcheryEntity>> {
	public TradeArcheryRenderer(EntityRendererProvider.Context context) {
		super(context, new ModelElfodaFlorestaArqueiro<TradeArcheryEntity>(context.m_174023_(ModelElfodaFlorestaArqueiro.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(TradeArcheryEntity entity) {
		// The entity argument is not used, so every instance gets this texture.
		return new ResourceLocation("dungeons_and_monsters:textures/entities/elfodaflorestaarqueiro.png");
	}
}
