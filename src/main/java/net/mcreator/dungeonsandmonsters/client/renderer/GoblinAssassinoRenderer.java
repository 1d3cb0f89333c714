/*
 * Renders GoblinAssassinoEntity as a mob with ModelGoblinAssassino and its own fixed texture.
 */
package net.mcreator.dungeonsandmonsters.client.renderer;

import net.mcreator.dungeonsandmonsters.client.model.ModelGoblinAssassino;
import net.mcreator.dungeonsandmonsters.entity.GoblinAssassinoEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class GoblinAssassinoRenderer extends MobRenderer<GoblinAssassinoEntity, ModelGoblinAssassino<GoblinAssassinoEntity>> {
    /**
     * Bakes ModelGoblinAssassino from its layer location in the context and draws a shadow of
     * radius 0.5.
     */
    public GoblinAssassinoRenderer(EntityRendererProvider.Context context) {
        super(context, new ModelGoblinAssassino<GoblinAssassinoEntity>(context.m_174023_(ModelGoblinAssassino.LAYER_LOCATION)), 0.5f);
    }

    /**
     * The texture does not vary with the entity; the same goblinassassino file is returned on
     * every call.
     */
    @Override
    public ResourceLocation m_5478_(GoblinAssassinoEntity entity) {
        return new ResourceLocation("dungeons_and_monsters:textures/entities/goblinassassino.png");
    }
}
