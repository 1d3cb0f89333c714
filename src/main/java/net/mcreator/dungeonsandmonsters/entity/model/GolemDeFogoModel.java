/*
 * Supplies GeckoLib with the golemdefogo geometry and animation files, which are fixed paths under
 * the dungeons_and_monsters namespace, and a texture chosen per entity.
 */
package net.mcreator.dungeonsandmonsters.entity.model;

import net.mcreator.dungeonsandmonsters.entity.GolemDeFogoEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class GolemDeFogoModel extends GeoModel<GolemDeFogoEntity> {
	@Override
	public ResourceLocation getAnimationResource(GolemDeFogoEntity entity) {
		return new ResourceLocation("dungeons_and_monsters", "animations/golemdefogo.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(GolemDeFogoEntity entity) {
		return new ResourceLocation("dungeons_and_monsters", "geo/golemdefogo.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(GolemDeFogoEntity entity) {
		// The file name comes from the entity on every call, so a getTexture value of golemdefogo
		// resolves to textures/entities/golemdefogo.png.
		return new ResourceLocation("dungeons_and_monsters", "textures/entities/" + entity.getTexture() + ".png");
	}

}
