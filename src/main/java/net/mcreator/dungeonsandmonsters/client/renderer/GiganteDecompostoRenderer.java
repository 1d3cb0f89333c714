/*
 * Renders GiganteDecompostoEntity as a mob with ModelGiganteDecomposto and a texture used by no
 * other renderer here.
 */
package net.mcreator.dungeonsandmonsters.client.renderer;

import net.mcreator.dungeonsandmonsters.client.model.ModelGiganteDecomposto;
import net.mcreator.dungeonsandmonsters.entity.GiganteDecompostoEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class GiganteDecompostoRenderer extends MobRenderer<GiganteDecompostoEntity, ModelGiganteDecomposto<GiganteDecompostoEntity>> {
    /**
     * Bakes the model from ModelGiganteDecomposto.LAYER_LOCATION; the last argument, 0.5, is the
     * shadow radius, set the same as for the smaller mobs.
     */
    public GiganteDecompostoRenderer(EntityRendererProvider.Context context) {
        super(context, new ModelGiganteDecomposto<GiganteDecompostoEntity>(context.m_174023_(ModelGiganteDecomposto.LAYER_LOCATION)), 0.5f);
    }

    /**
     * Returns one constant texture for every entity, building a new ResourceLocation each time.
     */
    @Override
    public ResourceLocation m_5478_(GiganteDecompostoEntity entity) {
        return new ResourceLocation("dungeons_and_monsters:textures/entities/gigantedecomposto.png");
    }
}
