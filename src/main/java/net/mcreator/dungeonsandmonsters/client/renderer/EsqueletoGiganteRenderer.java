/*
 * Renders EsqueletoGiganteEntity as a mob using the ModelReiCaveira class, paired with the
 * giantskeleton texture rather than one named for that model.
 */
package net.mcreator.dungeonsandmonsters.client.renderer;

import net.mcreator.dungeonsandmonsters.client.model.ModelReiCaveira;
import net.mcreator.dungeonsandmonsters.entity.EsqueletoGiganteEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class EsqueletoGiganteRenderer extends MobRenderer<EsqueletoGiganteEntity, ModelReiCaveira<EsqueletoGiganteEntity>> {
    /**
     * Bakes ModelReiCaveira from its layer location; the shadow radius of 0.5 is the same as for
     * the smaller mobs.
     */
    public EsqueletoGiganteRenderer(EntityRendererProvider.Context context) {
        super(context, new ModelReiCaveira<EsqueletoGiganteEntity>(context.m_174023_(ModelReiCaveira.LAYER_LOCATION)), 0.5f);
    }

    /**
     * Returns giantskeleton.png, whose layout must fit ModelReiCaveira.
     */
    @Override
    public ResourceLocation m_5478_(EsqueletoGiganteEntity entity) {
        return new ResourceLocation("dungeons_and_monsters:textures/entities/giantskeleton.png");
    }
}
