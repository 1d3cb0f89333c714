/*
 * Supplies GeckoLib with the ettin's geometry and animation files, which are fixed paths under the
 * dungeons_and_monsters namespace, and a texture chosen per entity.
 */
package net.mcreator.dungeonsandmonsters.entity.model;

import net.mcreator.dungeonsandmonsters.entity.EttinEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class EttinModel extends GeoModel<EttinEntity> {
	@Override
	public ResourceLocation getAnimationResource(EttinEntity entity) {
		return new ResourceLocation("dungeons_and_monsters", "animations/ettin.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(EttinEntity entity) {
		return new ResourceLocation("dungeons_and_monsters", "geo/ettin.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(EttinEntity entity) {
		// The file name comes from the entity on every call, so a getTexture value of ettin
		// resolves to textures/entities/ettin.png.
		return new ResourceLocation("dungeons_and_monsters", "textures/entities/" + entity.getTexture() + ".png");
	}

}
