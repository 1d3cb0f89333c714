/*
 * Maps AsasDeCorruptorItem to its GeckoLib geometry, texture and animation files; each method
 * returns a new constant ResourceLocation in the dungeons_and_monsters namespace and ignores its
 * argument.
 */
package net.mcreator.dungeonsandmonsters.item.model;

import net.mcreator.dungeonsandmonsters.item.AsasDeCorruptorItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class AsasDeCorruptorModel extends GeoModel<AsasDeCorruptorItem> {
   public AsasDeCorruptorModel() {
   }

   @Override
   public ResourceLocation getModelResource(AsasDeCorruptorItem animatable) {
      return new ResourceLocation("dungeons_and_monsters", "geo/asasdecorruptor.geo.json");
   }

   @Override
   public ResourceLocation getTextureResource(AsasDeCorruptorItem animatable) {
      // The texture is the asasdecorruptor2 file, unlike the geometry and animation, which use
      // asasdecorruptor.
      return new ResourceLocation("dungeons_and_monsters", "textures/item/asasdecorruptor2.png");
   }

   @Override
   public ResourceLocation getAnimationResource(AsasDeCorruptorItem animatable) {
      return new ResourceLocation("dungeons_and_monsters", "animations/asasdecorruptor.animation.json");
   }
}
