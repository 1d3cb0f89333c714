/*
 * Draws each GoblinGuerreiroEntity with a ModelGoblinGuerreiro, baked from that model's
 * LAYER_LOCATION through the renderer context, and one fixed texture shared by every instance.
 */
package net.mcreator.dungeonsandmonsters.client.renderer;

import net.mcreator.dungeonsandmonsters.client.model.ModelGoblinGuerreiro;
import net.mcreator.dungeonsandmonsters.entity.GoblinGuerreiroEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class GoblinGuerreiroRenderer extends MobRenderer<GoblinGuerreiroEntity, ModelGoblinGuerreiro<GoblinGuerreiroEntity>> {
	public GoblinGuerreiroRenderer(EntityRendererProvider.Context context) {
		// The 0.5f argument is the shadow radius MobRenderer uses for this mob.
		super(context, new ModelGoblinGuerreiro<GoblinGuerreiroEntity>(context.m_174023_(ModelGoblinGuerreiro.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(GoblinGuerreiroEntity entity) {
		// The same path is returned no matter which entity is passed in.
		return new ResourceLocation("dungeons_and_monsters:textures/entities/goblinguerreiro.png");
	}
}
