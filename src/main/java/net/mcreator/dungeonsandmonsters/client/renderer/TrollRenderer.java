/*
 * Draws each TrollEntity with a ModelTroll baked from ModelTroll.LAYER_LOCATION and one fixed
 * texture; the shadow radius is 0.5f.
 */
package net.mcreator.dungeonsandmonsters.client.renderer;

import net.mcreator.dungeonsandmonsters.client.model.ModelTroll;
import net.mcreator.dungeonsandmonsters.entity.TrollEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class TrollRenderer extends MobRenderer<TrollEntity, ModelTroll<TrollEntity>> {
	public TrollRenderer(EntityRendererProvider.Context context) {
		// The model is built once here and shared by every TrollEntity this renderer draws.
		super(context, new ModelTroll<TrollEntity>(context.m_174023_(ModelTroll.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(TrollEntity entity) {
		return new ResourceLocation("dungeons_and_monsters:textures/entities/troll.png");
	}
}
