/*
 * Renders BarcoSavanaEntity as a mob, using the shared ModelCorsario and the corsario texture with
 * no per-entity variation.
 */
package net.mcreator.dungeonsandmonsters.client.renderer;

import net.mcreator.dungeonsandmonsters.client.model.ModelCorsario;
import net.mcreator.dungeonsandmonsters.entity.BarcoSavanaEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class BarcoSavanaRenderer extends MobRenderer<BarcoSavanaEntity, ModelCorsario<BarcoSavanaEntity>> {
    /**
     * Looks up ModelCorsario.LAYER_LOCATION in the context so the model is baked for this
     * renderer, with a shadow radius of 0.5.
     */
    public BarcoSavanaRenderer(EntityRendererProvider.Context context) {
        super(context, new ModelCorsario<BarcoSavanaEntity>(context.m_174023_(ModelCorsario.LAYER_LOCATION)), 0.5f);
    }

    /**
     * Builds a fresh ResourceLocation for the same texture on every call.
     */
    @Override
    public ResourceLocation m_5478_(BarcoSavanaEntity entity) {
        return new ResourceLocation("dungeons_and_monsters:textures/entities/corsario.png");
    }
}
