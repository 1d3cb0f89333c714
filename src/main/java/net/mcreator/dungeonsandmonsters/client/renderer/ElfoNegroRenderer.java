/*
 * Renders ElfoNegroEntity as a mob with ModelElfoNegro and a single elfonegro texture.
 */
package net.mcreator.dungeonsandmonsters.client.renderer;

import net.mcreator.dungeonsandmonsters.client.model.ModelElfoNegro;
import net.mcreator.dungeonsandmonsters.entity.ElfoNegroEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class ElfoNegroRenderer extends MobRenderer<ElfoNegroEntity, ModelElfoNegro<ElfoNegroEntity>> {
    /**
     * Bakes ModelElfoNegro from the layer registered at ModelElfoNegro.LAYER_LOCATION, with a
     * shadow radius of 0.5.
     */
    public ElfoNegroRenderer(EntityRendererProvider.Context context) {
        super(context, new ModelElfoNegro<ElfoNegroEntity>(context.m_174023_(ModelElfoNegro.LAYER_LOCATION)), 0.5f);
    }

    /**
     * Returns the same texture whichever ElfoNegroEntity is drawn.
     */
    @Override
    public ResourceLocation m_5478_(ElfoNegroEntity entity) {
        return new ResourceLocation("dungeons_and_monsters:textures/entities/elfonegro.png");
    }
}
