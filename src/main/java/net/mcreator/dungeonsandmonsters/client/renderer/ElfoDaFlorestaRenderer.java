/*
 * Renders ElfoDaFlorestaEntity as a mob with ModelElfodaFloresta and one fixed texture.
 */
package net.mcreator.dungeonsandmonsters.client.renderer;

import net.mcreator.dungeonsandmonsters.client.model.ModelElfodaFloresta;
import net.mcreator.dungeonsandmonsters.entity.ElfoDaFlorestaEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class ElfoDaFlorestaRenderer extends MobRenderer<ElfoDaFlorestaEntity, ModelElfodaFloresta<ElfoDaFlorestaEntity>> {
    /**
     * Bakes ModelElfodaFloresta from its layer location in the context; the third argument, 0.5,
     * is the shadow radius.
     */
    public ElfoDaFlorestaRenderer(EntityRendererProvider.Context context) {
        super(context, new ModelElfodaFloresta<ElfoDaFlorestaEntity>(context.m_174023_(ModelElfodaFloresta.LAYER_LOCATION)), 0.5f);
    }

    /**
     * Ignores the entity and returns the same elfodafloresta texture on every call.
     */
    @Override
    public ResourceLocation m_5478_(ElfoDaFlorestaEntity entity) {
        return new ResourceLocation("dungeons_and_monsters:textures/entities/elfodafloresta.png");
    }
}
