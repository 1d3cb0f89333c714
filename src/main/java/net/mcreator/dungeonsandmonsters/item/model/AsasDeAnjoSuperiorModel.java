/*
 * Supplies GeckoLib with the geometry, texture and animation paths for AsasDeAnjoSuperiorItem;
 * every call returns a newly built, constant ResourceLocation in the dungeons_and_monsters
 * namespace, whatever item is passed.
 */
package net.mcreator.dungeonsandmonsters.item.model;

import net.mcreator.dungeonsandmonsters.item.AsasDeAnjoSuperiorItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class AsasDeAnjoSuperiorModel extends GeoModel<AsasDeAnjoSuperiorItem> {
   public AsasDeAnjoSuperiorModel() {
   }

   @Override
   public ResourceLocation getModelResource(AsasDeAnjoSuperiorItem animatable) {
      return new ResourceLocation("dungeons_and_monsters", "geo/asadeanjosuperior.geo.json");
   }

   @Override
   public ResourceLocation getTextureResource(AsasDeAnjoSuperiorItem animatable) {
      // All three files share the base name asadeanjosuperior, so renaming one asset means
      // updating only its own string here.
      return new ResourceLocation("dungeons_and_monsters", "textures/item/asadeanjosuperior.png");
   }

   @Override
   public ResourceLocation getAnimationResource(AsasDeAnjoSuperiorItem animatable) {
      return new ResourceLocation("dungeons_and_monsters", "animations/asadeanjosuperior.animation.json");
   }
}
