/*
 * Tells GeckoLib where the geometry, texture and animation files for AsasDeAnjoItem live; each
 * method ignores its argument and builds a fresh fixed ResourceLocation in the
 * dungeons_and_monsters namespace.
 */
package net.mcreator.dungeonsandmonsters.item.model;

import net.mcreator.dungeonsandmonsters.item.AsasDeAnjoItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class AsasDeAnjoModel extends GeoModel<AsasDeAnjoItem> {
   public AsasDeAnjoModel() {
   }

   @Override
   public ResourceLocation getModelResource(AsasDeAnjoItem animatable) {
      return new ResourceLocation("dungeons_and_monsters", "geo/asadeanjo.geo.json");
   }

   @Override
   public ResourceLocation getTextureResource(AsasDeAnjoItem animatable) {
      // The texture name is spelled asasdeanjo, while the geometry and animation names use
      // asadeanjo.
      return new ResourceLocation("dungeons_and_monsters", "textures/item/asasdeanjo.png");
   }

   @Override
   public ResourceLocation getAnimationResource(AsasDeAnjoItem animatable) {
      return new ResourceLocation("dungeons_and_monsters", "animations/asadeanjo.animation.json");
   }
}
