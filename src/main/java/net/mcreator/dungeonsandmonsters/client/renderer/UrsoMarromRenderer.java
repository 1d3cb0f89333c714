/*
 * Renders UrsoMarromEntity mobs with the ModelUrsoMarrom model and one fixed texture.
 */
package net.mcreator.dungeonsandmonsters.client.renderer;

import net.mcreator.dungeonsandmonsters.client.model.ModelUrsoMarrom;
import net.mcreator.dungeonsandmonsters.entity.UrsoMarromEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class UrsoMarromRenderer extends MobRenderer<UrsoMarromEntity, ModelUrsoMarrom<UrsoMarromEntity>> {
	public UrsoMarromRenderer(EntityRendererProvider.Context context) {
		// Builds the model from the layer at ModelUrsoMarrom.LAYER_LOCATION; the 1f is the shadow
		// radius MobRenderer draws under the mob.
		super(context, new ModelUrsoMarrom<>(context.m_174023_(ModelUrsoMarrom.LAYER_LOCATION)), 1f);
	}

	/**
	 * Every entity gets the same texture, whatever its state.
	 */
	@Override
	public ResourceLocation m_5478_(UrsoMarromEntity entity) {
		return new ResourceLocation("dungeons_and_monsters:textures/entities/ursomarrom.png");
	}
}
