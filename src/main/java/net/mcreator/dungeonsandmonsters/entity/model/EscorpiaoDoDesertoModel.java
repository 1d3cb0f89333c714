/*
 * Supplies GeckoLib with the resources for EscorpiaoDoDesertoEntity under the
 * dungeons_and_monsters namespace: fixed animation and geometry files, plus a texture path built
 * from the entity's getTexture value at the time of each call.
 */
package net.mcreator.dungeonsandmonsters.entity.model;

import net.mcreator.dungeonsandmonsters.entity.EscorpiaoDoDesertoEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class EscorpiaoDoDesertoModel extends GeoModel<EscorpiaoDoDesertoEntity> {
	@Override
	public ResourceLocation getAnimationResource(EscorpiaoDoDesertoEntity entity) {
		return new ResourceLocation("dungeons_and_monsters", "animations/escorpiaododeserto.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(EscorpiaoDoDesertoEntity entity) {
		return new ResourceLocation("dungeons_and_monsters", "geo/escorpiaododeserto.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(EscorpiaoDoDesertoEntity entity) {
		// The texture name is placed between the folder and the extension; for example, "abc"
		// gives textures/entities/abc.png. A texture change on the entity therefore shows up in
		// the path on the next call.
		return new ResourceLocation("dungeons_and_monsters", "textures/entities/" + entity.getTexture() + ".png");
	}

}
