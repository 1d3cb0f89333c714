/*
 * Gives GeckoLib the geometry, texture and animation locations for AsasDeMorcegoItem; each method
 * builds a new fixed ResourceLocation in the dungeons_and_monsters namespace, whatever item is
 * passed in.
 */
package net.mcreator.dungeonsandmonsters.item.model;

import net.mcreator.dungeonsandmonsters.item.AsasDeMorcegoItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class AsasDeMorcegoModel extends GeoModel<AsasDeMorcegoItem> {
   public AsasDeMorcegoModel() {
   }

   @Override
   public ResourceLocation getModelResource(AsasDeMorcegoItem animatable) {
      // All three paths share the base name asasdemorcego, differing only by folder and file
      // suffix.
      return new ResourceLocation("dungeons_and_monsters", "geo/asasdemorcego.geo.json");
   }

   @Override
   public ResourceLocation getTextureResource(AsasDeMorcegoItem animatable) {
      return new ResourceLocation("dungeons_and_monsters", "textures/item/asasdemorcego.png");
   }

   @Override
   public ResourceLocation getAnimationResource(AsasDeMorcegoItem animatable) {
      return new ResourceLocation("dungeons_and_monsters", "animations/asasdemorcego.animation.json");
   }
}
