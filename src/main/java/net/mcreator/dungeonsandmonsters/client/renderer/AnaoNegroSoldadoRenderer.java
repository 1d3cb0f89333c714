/*
 * Draws each AnaoNegroSoldadoEntity with ModelAnaoNegroSoldado, baked from that model's layer, and
 * the anaonegrosoldado texture.
 */
package net.mcreator.dungeonsandmonsters.client.renderer;

import net.mcreator.dungeonsandmonsters.client.model.ModelAnaoNegroSoldado;
import net.mcreator.dungeonsandmonsters.entity.AnaoNegroSoldadoEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class AnaoNegroSoldadoRenderer extends MobRenderer<AnaoNegroSoldadoEntity, ModelAnaoNegroSoldado<AnaoNegroSoldadoEntity>> {
	public AnaoNegroSoldadoRenderer(EntityRendererProvider.Context context) {
		super(context, new ModelAnaoNegroSoldado<AnaoNegroSoldadoEntity>(context.m_174023_(ModelAnaoNegroSoldado.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(AnaoNegroSoldadoEntity entity) {
		// The texture does not depend on the entity passed in; the path has to match the file name
		// in the mod's textures/entities folder.
		return new ResourceLocation("dungeons_and_monsters:textures/entities/anaonegrosoldado.png");
	}
}
