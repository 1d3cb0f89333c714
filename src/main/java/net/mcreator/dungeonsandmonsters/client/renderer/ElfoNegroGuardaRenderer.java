/*
 * Renders ElfoNegroGuardaEntity as a mob with ModelElfoNegroGuarda, pairing it with the
 * elfonegroguarda texture.
 */
package net.mcreator.dungeonsandmonsters.client.renderer;

import net.mcreator.dungeonsandmonsters.client.model.ModelElfoNegroGuarda;
import net.mcreator.dungeonsandmonsters.entity.ElfoNegroGuardaEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class ElfoNegroGuardaRenderer extends MobRenderer<ElfoNegroGuardaEntity, ModelElfoNegroGuarda<ElfoNegroGuardaEntity>> {
    /**
     * Bakes the guard model from its own layer location; the shadow radius is 0.5, the same as
     * every other mob renderer here.
     */
    public ElfoNegroGuardaRenderer(EntityRendererProvider.Context context) {
        super(context, new ModelElfoNegroGuarda<ElfoNegroGuardaEntity>(context.m_174023_(ModelElfoNegroGuarda.LAYER_LOCATION)), 0.5f);
    }

    /**
     * The texture is fixed and does not depend on the entity's state.
     */
    @Override
    public ResourceLocation m_5478_(ElfoNegroGuardaEntity entity) {
        return new ResourceLocation("dungeons_and_monsters:textures/entities/elfonegroguarda.png");
    }
}
