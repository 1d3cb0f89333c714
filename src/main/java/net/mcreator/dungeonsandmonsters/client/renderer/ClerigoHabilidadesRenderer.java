/*
 * Renders ClerigoHabilidadesEntity as a vanilla humanoid with the clerigohabilidades texture. It
 * also adds an armour layer, so worn equipment is drawn on top of the body.
 */
package net.mcreator.dungeonsandmonsters.client.renderer;

import net.mcreator.dungeonsandmonsters.entity.ClerigoHabilidadesEntity;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.resources.ResourceLocation;

public class ClerigoHabilidadesRenderer extends HumanoidMobRenderer<ClerigoHabilidadesEntity, HumanoidModel<ClerigoHabilidadesEntity>> {
	public ClerigoHabilidadesRenderer(EntityRendererProvider.Context context) {
		super(context, new HumanoidModel(context.m_174023_(ModelLayers.f_171162_)), 0.5f);
		// The base model and the two armour models are baked from three separate ModelLayers
		// entries. The armour layer is added after super so that the renderer already exists when
		// it is passed in as the layer's parent.
		this.m_115326_(new HumanoidArmorLayer(this, new HumanoidModel(context.m_174023_(ModelLayers.f_171164_)), new HumanoidModel(context.m_174023_(ModelLayers.f_171165_)), context.m_266367_()));
	}

	@Override
	public ResourceLocation m_5478_(ClerigoHabilidadesEntity entity) {
		return new ResourceLocation("dungeons_and_monsters:textures/entities/clerigohabilidades.png");
	}
}
