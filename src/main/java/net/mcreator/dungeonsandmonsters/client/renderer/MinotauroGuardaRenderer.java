/*
 * Draws each MinotauroGuardaEntity using a ModelMinotauroGuarda baked from that class's
 * LAYER_LOCATION, with a fixed texture and a 0.5f shadow radius.
 */
package net.mcreator.dungeonsandmonsters.client.renderer;

import net.mcreator.dungeonsandmonsters.client.model.ModelMinotauroGuarda;
import net.mcreator.dungeonsandmonsters.entity.MinotauroGuardaEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class MinotauroGuardaRenderer extends MobRenderer<MinotauroGuardaEntity, ModelMinotauroGuarda<MinotauroGuardaEntity>> {
	public MinotauroGuardaRenderer(EntityRendererProvider.Context context) {
		// The model is created once per renderer and shared by every MinotauroGuardaEntity it
		// draws.
		super(context, new ModelMinotauroGuarda<MinotauroGuardaEntity>(context.m_174023_(ModelMinotauroGuarda.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(MinotauroGuardaEntity entity) {
		// Returns one constant path and ignores the entity.
		return new ResourceLocation("dungeons_and_monsters:textures/entities/minotauroguarda.png");
	}
}
