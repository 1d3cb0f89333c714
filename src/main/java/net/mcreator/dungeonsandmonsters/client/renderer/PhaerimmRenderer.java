/*
 * Renders PhaerimmEntity with ModelNepherimm, baked from that model's own LAYER_LOCATION and
 * passed to MobRenderer with 0.5f. It adds no layers and returns one texture for every instance.
 */
package net.mcreator.dungeonsandmonsters.client.renderer;

import net.mcreator.dungeonsandmonsters.client.model.ModelNepherimm;
import net.mcreator.dungeonsandmonsters.entity.PhaerimmEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class PhaerimmRenderer extends MobRenderer<PhaerimmEntity, ModelNepherimm<PhaerimmEntity>> {
	public PhaerimmRenderer(EntityRendererProvider.Context context) {
		// The model class and the entity have different names; the texture below is the phaerimm
		// one.
		super(context, new ModelNepherimm<PhaerimmEntity>(context.m_174023_(ModelNepherimm.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(PhaerimmEntity entity) {
		return new ResourceLocation("dungeons_and_monsters:textures/entities/phaerimm.png");
	}
}
