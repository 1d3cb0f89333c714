/*
 * Renders ElfoNegroAldeaoEntity as a mob with ModelElfoNegroAldeao and a texture that is not
 * shared with the other ElfoNegro renderers.
 */
package net.mcreator.dungeonsandmonsters.client.renderer;

import net.mcreator.dungeonsandmonsters.client.model.ModelElfoNegroAldeao;
import net.mcreator.dungeonsandmonsters.entity.ElfoNegroAldeaoEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class ElfoNegroAldeaoRenderer extends MobRenderer<ElfoNegroAldeaoEntity, ModelElfoNegroAldeao<ElfoNegroAldeaoEntity>> {
    /**
     * Uses the layer baked under ModelElfoNegroAldeao.LAYER_LOCATION, and 0.5 as the shadow
     * radius.
     */
    public ElfoNegroAldeaoRenderer(EntityRendererProvider.Context context) {
        super(context, new ModelElfoNegroAldeao<ElfoNegroAldeaoEntity>(context.m_174023_(ModelElfoNegroAldeao.LAYER_LOCATION)), 0.5f);
    }

    /**
     * Returns a constant texture and creates a new ResourceLocation each time it is called.
     */
    @Override
    public ResourceLocation m_5478_(ElfoNegroAldeaoEntity entity) {
        return new ResourceLocation("dungeons_and_monsters:textures/entities/elfonegroaldeao.png");
    }
}
