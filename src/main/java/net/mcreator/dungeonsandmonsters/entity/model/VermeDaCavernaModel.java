/*
 * Supplies GeckoLib with the resource locations for VermeDaCavernaEntity in the
 * dungeons_and_monsters namespace. The animation and geometry paths are fixed, while the texture
 * path is built from the entity each time it is asked for.
 */
package net.mcreator.dungeonsandmonsters.entity.model;

import net.mcreator.dungeonsandmonsters.entity.VermeDaCavernaEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class VermeDaCavernaModel extends GeoModel<VermeDaCavernaEntity> {
	@Override
	public ResourceLocation getAnimationResource(VermeDaCavernaEntity entity) {
		return new ResourceLocation("dungeons_and_monsters", "animations/vermedacaverna.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(VermeDaCavernaEntity entity) {
		return new ResourceLocation("dungeons_and_monsters", "geo/vermedacaverna.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(VermeDaCavernaEntity entity) {
		// The texture name comes from the entity on every call, so each instance can pick its own
		// file; a getTexture() value of "abc" resolves to textures/entities/abc.png.
		return new ResourceLocation("dungeons_and_monsters", "textures/entities/" + entity.getTexture() + ".png");
	}

}
