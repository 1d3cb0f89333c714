/*
 * Draws each OrcEntity with a ModelOrc baked from ModelOrc.LAYER_LOCATION through the context, a
 * 0.5f shadow radius and one fixed texture.
 */
package net.mcreator.dungeonsandmonsters.client.renderer;

import net.mcreator.dungeonsandmonsters.client.model.ModelOrc;
import net.mcreator.dungeonsandmonsters.entity.OrcEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class OrcRenderer extends MobRenderer<OrcEntity, ModelOrc<OrcEntity>> {
	public OrcRenderer(EntityRendererProvider.Context context) {
		super(context, new ModelOrc<OrcEntity>(context.m_174023_(ModelOrc.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(OrcEntity entity) {
		// The same texture path is returned for every OrcEntity passed in, whatever its state.
		return new ResourceLocation("dungeons_and_monsters:textures/entities/orc.png");
	}
}
