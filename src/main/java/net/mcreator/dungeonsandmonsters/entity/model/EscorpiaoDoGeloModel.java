/*
 * Supplies GeckoLib with the resources for EscorpiaoDoGeloEntity under the dungeons_and_monsters
 * namespace: fixed animation and geometry files, plus a texture path built from the entity's
 * current getTexture value.
 */
package net.mcreator.dungeonsandmonsters.entity.model;

import net.mcreator.dungeonsandmonsters.entity.EscorpiaoDoGeloEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class EscorpiaoDoGeloModel extends GeoModel<EscorpiaoDoGeloEntity> {
	@Override
	public ResourceLocation getAnimationResource(EscorpiaoDoGeloEntity entity) {
		return new ResourceLocation("dungeons_and_monsters", "animations/escorpiaodogelo.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(EscorpiaoDoGeloEntity entity) {
		return new ResourceLocation("dungeons_and_monsters", "geo/escorpiaodogelo.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(EscorpiaoDoGeloEntity entity) {
		// The path is rebuilt on each call, so "abc" gives textures/entities/abc.png and follows
		// any texture change on the entity.
		return new ResourceLocation("dungeons_and_monsters", "textures/entities/" + entity.getTexture() + ".png");
	}

}
