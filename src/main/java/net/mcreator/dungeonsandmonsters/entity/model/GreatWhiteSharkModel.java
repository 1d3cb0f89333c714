/*
 * Supplies GeckoLib with the great white shark's geometry and animation files, which are fixed
 * paths under the dungeons_and_monsters namespace, and a texture chosen per entity.
 */
package net.mcreator.dungeonsandmonsters.entity.model;

import net.mcreator.dungeonsandmonsters.entity.GreatWhiteSharkEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class GreatWhiteSharkModel extends GeoModel<GreatWhiteSharkEntity> {
	@Override
	public ResourceLocation getAnimationResource(GreatWhiteSharkEntity entity) {
		return new ResourceLocation("dungeons_and_monsters", "animations/greatwhiteshark.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(GreatWhiteSharkEntity entity) {
		return new ResourceLocation("dungeons_and_monsters", "geo/greatwhiteshark.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(GreatWhiteSharkEntity entity) {
		// The file name comes from the entity on every call, so a getTexture value of
		// greatwhiteshark resolves to textures/entities/greatwhiteshark.png.
		return new ResourceLocation("dungeons_and_monsters", "textures/entities/" + entity.getTexture() + ".png");
	}

}
