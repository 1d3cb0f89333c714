/*
 * Renders ElfoEntity as a mob with ModelElfo and one fixed elfo texture.
 */
package net.mcreator.dungeonsandmonsters.client.renderer;

import net.mcreator.dungeonsandmonsters.client.model.ModelElfo;
import net.mcreator.dungeonsandmonsters.entity.ElfoEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class ElfoRenderer extends MobRenderer<ElfoEntity, ModelElfo<ElfoEntity>> {
    /**
     * Bakes ModelElfo from its layer location for this renderer; the shadow radius is 0.5.
     */
    public ElfoRenderer(EntityRendererProvider.Context context) {
        super(context, new ModelElfo<ElfoEntity>(context.m_174023_(ModelElfo.LAYER_LOCATION)), 0.5f);
    }

    /**
     * No per-entity texture choice; the same file is returned on every call.
     */
    @Override
    public ResourceLocation m_5478_(ElfoEntity entity) {
        return new ResourceLocation("dungeons_and_monsters:textures/entities/elfo.png");
    }
}
