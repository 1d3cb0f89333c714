/*
 * Renders BullywugEntity as a mob, pairing ModelBullywug with one fixed bullywug texture.
 */
package net.mcreator.dungeonsandmonsters.client.renderer;

import net.mcreator.dungeonsandmonsters.client.model.ModelBullywug;
import net.mcreator.dungeonsandmonsters.entity.BullywugEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class BullywugRenderer extends MobRenderer<BullywugEntity, ModelBullywug<BullywugEntity>> {
    /**
     * Builds the model from the layer baked for ModelBullywug.LAYER_LOCATION; 0.5 is the shadow
     * radius MobRenderer uses.
     */
    public BullywugRenderer(EntityRendererProvider.Context context) {
        super(context, new ModelBullywug<BullywugEntity>(context.m_174023_(ModelBullywug.LAYER_LOCATION)), 0.5f);
    }

    /**
     * The texture does not depend on the entity passed in.
     */
    @Override
    public ResourceLocation m_5478_(BullywugEntity entity) {
        return new ResourceLocation("dungeons_and_monsters:textures/entities/bullywug.png");
    }
}
