/*
 * Supplies GeckoLib with the orcguerreiro geometry and animation files, which are fixed paths
 * under the dungeons_and_monsters namespace, and a texture chosen per entity.
 */
package net.mcreator.dungeonsandmonsters.entity.model;

import net.mcreator.dungeonsandmonsters.entity.OrcGuerreiroEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class OrcGuerreiroModel extends GeoModel<OrcGuerreiroEntity> {
	@Override
	public ResourceLocation getAnimationResource(OrcGuerreiroEntity entity) {
		return new ResourceLocation("dungeons_and_monsters", "animations/orcguerreiro.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(OrcGuerreiroEntity entity) {
		return new ResourceLocation("dungeons_and_monsters", "geo/orcguerreiro.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(OrcGuerreiroEntity entity) {
		// The file name comes from the entity on every call, so a getTexture value of orcguerreiro
		// resolves to textures/entities/orcguerreiro.png.
		return new ResourceLocation("dungeons_and_monsters", "textures/entities/" + entity.getTexture() + ".png");
	}

}
