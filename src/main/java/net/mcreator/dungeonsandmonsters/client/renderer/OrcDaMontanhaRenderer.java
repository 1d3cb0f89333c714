/*
 * Renders OrcDaMontanhaEntity with the custom ModelOrc, baked from that model's own
 * LAYER_LOCATION. It passes 0.5f to MobRenderer, adds no extra layers, and returns one fixed
 * texture for every instance.
 */
package net.mcreator.dungeonsandmonsters.client.renderer;

import net.mcreator.dungeonsandmonsters.client.model.ModelOrc;
import net.mcreator.dungeonsandmonsters.entity.OrcDaMontanhaEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class OrcDaMontanhaRenderer extends MobRenderer<OrcDaMontanhaEntity, ModelOrc<OrcDaMontanhaEntity>> {
	public OrcDaMontanhaRenderer(EntityRendererProvider.Context context) {
		// No armour layer is added, unlike the humanoid renderers, so only the ModelOrc geometry
		// is drawn.
		super(context, new ModelOrc<OrcDaMontanhaEntity>(context.m_174023_(ModelOrc.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(OrcDaMontanhaEntity entity) {
		return new ResourceLocation("dungeons_and_monsters:textures/entities/orcdamontanha.png");
	}
}
