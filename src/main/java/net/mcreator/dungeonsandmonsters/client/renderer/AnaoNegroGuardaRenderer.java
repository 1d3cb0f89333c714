/*
 * Draws each AnaoNegroGuardaEntity with ModelAnaoNegroGuarda, baked from that model's layer, and
 * the anaonegroguarda texture.
 */
package net.mcreator.dungeonsandmonsters.client.renderer;

import net.mcreator.dungeonsandmonsters.client.model.ModelAnaoNegroGuarda;
import net.mcreator.dungeonsandmonsters.entity.AnaoNegroGuardaEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class AnaoNegroGuardaRenderer extends MobRenderer<AnaoNegroGuardaEntity, ModelAnaoNegroGuarda<AnaoNegroGuardaEntity>> {
	public AnaoNegroGuardaRenderer(EntityRendererProvider.Context context) {
		super(context, new ModelAnaoNegroGuarda<AnaoNegroGuardaEntity>(context.m_174023_(ModelAnaoNegroGuarda.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(AnaoNegroGuardaEntity entity) {
		// Every entity of this type gets the same texture, because the entity argument is not
		// read, and a new location is built on each call.
		return new ResourceLocation("dungeons_and_monsters:textures/entities/anaonegroguarda.png");
	}
}
