/*
 * Supplies GeckoLib with the orcarqueiro geometry and animation files, which are fixed paths under
 * the dungeons_and_monsters namespace, and a texture chosen per entity.
 */
package net.mcreator.dungeonsandmonsters.entity.model;

import net.mcreator.dungeonsandmonsters.entity.OrcArqueiroEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class OrcArqueiroModel extends GeoModel<OrcArqueiroEntity> {
	@Override
	public ResourceLocation getAnimationResource(OrcArqueiroEntity entity) {
		return new ResourceLocation("dungeons_and_monsters", "animations/orcarqueiro.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(OrcArqueiroEntity entity) {
		return new ResourceLocation("dungeons_and_monsters", "geo/orcarqueiro.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(OrcArqueiroEntity entity) {
		// The file name comes from the entity on every call, so a getTexture value of orcarqueiro
		// resolves to textures/entities/orcarqueiro.png.
		return new ResourceLocation("dungeons_and_monsters", "textures/entities/" + entity.getTexture() + ".png");
	}

}
