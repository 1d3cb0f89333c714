// Stand-in for GeckoLib 4: written from what the mod calls, not taken from the original.
package software.bernie.geckolib.renderer;

public class GeoItemRenderer<T extends net.minecraft.world.item.Item & software.bernie.geckolib.core.animatable.GeoAnimatable> {
}
