/*
 * Draws each AltarSombrioEntity with the ModelCustomModel geometry baked from its LAYER_LOCATION
 * and the altarsombrio texture.
 */
package net.mcreator.dungeonsandmonsters.client.renderer;

import net.mcreator.dungeonsandmonsters.client.model.ModelCustomModel;
import net.mcreator.dungeonsandmonsters.entity.AltarSombrioEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class AltarSombrioRenderer extends MobRenderer<AltarSombrioEntity, ModelCustomModel<AltarSombrioEntity>> {
	public AltarSombrioRenderer(EntityRendererProvider.Context context) {
		// The final 0.5 is the shadow radius given to MobRenderer.
		super(context, new ModelCustomModel<AltarSombrioEntity>(context.m_174023_(ModelCustomModel.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(AltarSombrioEntity entity) {
		// A new location is built on every call, and the path has to match a texture file in the
		// mod's assets.
		return new ResourceLocation("dungeons_and_monsters:textures/entities/altarsombrio.png");
	}
}
