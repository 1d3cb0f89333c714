/*
 * Supplies GeckoLib with the incubo geometry and animation files, which are fixed paths under the
 * dungeons_and_monsters namespace, and a texture chosen per entity.
 */
package net.mcreator.dungeonsandmonsters.entity.model;

import net.mcreator.dungeonsandmonsters.entity.IncuboEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class IncuboModel extends GeoModel<IncuboEntity> {
	@Override
	public ResourceLocation getAnimationResource(IncuboEntity entity) {
		return new ResourceLocation("dungeons_and_monsters", "animations/incubo.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(IncuboEntity entity) {
		return new ResourceLocation("dungeons_and_monsters", "geo/incubo.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(IncuboEntity entity) {
		// The file name comes from the entity on every call, so a getTexture value of incubo
		// resolves to textures/entities/incubo.png.
		return new ResourceLocation("dungeons_and_monsters", "textures/entities/" + entity.getTexture() + ".png");
	}

}
