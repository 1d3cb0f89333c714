/*
 * Draws each GoblinEntity with a ModelGoblin baked from ModelGoblin.LAYER_LOCATION and a single
 * texture; the 0.5f argument is the shadow radius.
 */
package net.mcreator.dungeonsandmonsters.client.renderer;

import net.mcreator.dungeonsandmonsters.client.model.ModelGoblin;
import net.mcreator.dungeonsandmonsters.entity.GoblinEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class GoblinRenderer extends MobRenderer<GoblinEntity, ModelGoblin<GoblinEntity>> {
	public GoblinRenderer(EntityRendererProvider.Context context) {
		super(context, new ModelGoblin<GoblinEntity>(context.m_174023_(ModelGoblin.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(GoblinEntity entity) {
		// The path is resolved literally, so it must match the asset file name exactly as spelled
		// here.
		return new ResourceLocation("dungeons_and_monsters:textures/entities/golbin.png");
	}
}
