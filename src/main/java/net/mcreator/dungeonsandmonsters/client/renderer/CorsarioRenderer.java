/*
 * Renders CorsarioEntity as a mob with ModelCorsario; the three Barco renderers reuse this model
 * and texture.
 */
package net.mcreator.dungeonsandmonsters.client.renderer;

import net.mcreator.dungeonsandmonsters.client.model.ModelCorsario;
import net.mcreator.dungeonsandmonsters.entity.CorsarioEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class CorsarioRenderer extends MobRenderer<CorsarioEntity, ModelCorsario<CorsarioEntity>> {
    /**
     * Bakes ModelCorsario from its registered layer for this renderer; the shadow radius is 0.5.
     */
    public CorsarioRenderer(EntityRendererProvider.Context context) {
        super(context, new ModelCorsario<CorsarioEntity>(context.m_174023_(ModelCorsario.LAYER_LOCATION)), 0.5f);
    }

    /**
     * Returns the texture that the Barco renderers also point to, so editing that image changes
     * all four mobs.
     */
    @Override
    public ResourceLocation m_5478_(CorsarioEntity entity) {
        return new ResourceLocation("dungeons_and_monsters:textures/entities/corsario.png");
    }
}
