/*
 * Supplies GeckoLib with the redpirarucu geometry and animation files, which are fixed paths under
 * the dungeons_and_monsters namespace, and a texture chosen per entity.
 */
package net.mcreator.dungeonsandmonsters.entity.model;

import net.mcreator.dungeonsandmonsters.entity.RedPirarucuEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class RedPirarucuModel extends GeoModel<RedPirarucuEntity> {
	@Override
	public ResourceLocation getAnimationResource(RedPirarucuEntity entity) {
		return new ResourceLocation("dungeons_and_monsters", "animations/redpirarucu.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(RedPirarucuEntity entity) {
		return new ResourceLocation("dungeons_and_monsters", "geo/redpirarucu.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(RedPirarucuEntity entity) {
		// The file name comes from the entity on every call, so a getTexture value of redpirarucu
		// resolves to textures/entities/redpirarucu.png.
		return new ResourceLocation("dungeons_and_monsters", "textures/entities/" + entity.getTexture() + ".png");
	}

}
