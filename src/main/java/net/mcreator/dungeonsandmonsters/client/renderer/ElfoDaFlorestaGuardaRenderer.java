/*
 * Renders ElfoDaFlorestaGuardaEntity as a mob, using the ModelElfodaFlorestaGuerreiro class and
 * the elfodaflorestaguerreiro texture rather than any class or file named for Guarda.
 */
package net.mcreator.dungeonsandmonsters.client.renderer;

import net.mcreator.dungeonsandmonsters.client.model.ModelElfodaFlorestaGuerreiro;
import net.mcreator.dungeonsandmonsters.entity.ElfoDaFlorestaGuardaEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class ElfoDaFlorestaGuardaRenderer extends MobRenderer<ElfoDaFlorestaGuardaEntity, ModelElfodaFlorestaGuerreiro<ElfoDaFlorestaGuardaEntity>> {
    /**
     * Bakes the Guerreiro model from its own layer location, with a shadow radius of 0.5.
     */
    public ElfoDaFlorestaGuardaRenderer(EntityRendererProvider.Context context) {
        super(context, new ModelElfodaFlorestaGuerreiro<ElfoDaFlorestaGuardaEntity>(context.m_174023_(ModelElfodaFlorestaGuerreiro.LAYER_LOCATION)), 0.5f);
    }

    /**
     * Points to the guerreiro texture, which has to fit the Guerreiro model's layout.
     */
    @Override
    public ResourceLocation m_5478_(ElfoDaFlorestaGuardaEntity entity) {
        return new ResourceLocation("dungeons_and_monsters:textures/entities/elfodaflorestaguerreiro.png");
    }
}
