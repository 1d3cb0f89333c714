/*
 * Draws each AnaoSoldadoEntity with ModelAnaoSoldado, baked from its LAYER_LOCATION, and one fixed
 * texture.
 */
package net.mcreator.dungeonsandmonsters.client.renderer;

import net.mcreator.dungeonsandmonsters.client.model.ModelAnaoSoldado;
import net.mcreator.dungeonsandmonsters.entity.AnaoSoldadoEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class AnaoSoldadoRenderer extends MobRenderer<AnaoSoldadoEntity, ModelAnaoSoldado<AnaoSoldadoEntity>> {
	public AnaoSoldadoRenderer(EntityRendererProvider.Context context) {
		super(context, new ModelAnaoSoldado<AnaoSoldadoEntity>(context.m_174023_(ModelAnaoSoldado.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(AnaoSoldadoEntity entity) {
		// The entity argument is not read, so every soldier looks the same, and a new location is
		// built on each call.
		return new ResourceLocation("dungeons_and_monsters:textures/entities/anaosoldado.png");
	}
}
