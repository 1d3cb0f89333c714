/*
 * Supplies GeckoLib with the sucubo geometry and animation files, which are fixed paths under the
 * dungeons_and_monsters namespace, and a texture chosen per entity.
 */
package net.mcreator.dungeonsandmonsters.entity.model;

import net.mcreator.dungeonsandmonsters.entity.SucuboEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class SucuboModel extends GeoModel<SucuboEntity> {
	@Override
	public ResourceLocation getAnimationResource(SucuboEntity entity) {
		return new ResourceLocation("dungeons_and_monsters", "animations/sucubo.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(SucuboEntity entity) {
		return new ResourceLocation("dungeons_and_monsters", "geo/sucubo.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(SucuboEntity entity) {
		// The file name comes from the entity on every call, so a getTexture value of sucubo
		// resolves to textures/entities/sucubo.png.
		return new ResourceLocation("dungeons_and_monsters", "textures/entities/" + entity.getTexture() + ".png");
	}

}
