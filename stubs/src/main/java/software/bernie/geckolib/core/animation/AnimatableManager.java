// Stand-in for GeckoLib 4: written from what the mod calls, not taken from the original.
package software.bernie.geckolib.core.animation;

public class AnimatableManager<T extends software.bernie.geckolib.core.animatable.GeoAnimatable> {
	public static class ControllerRegistrar {
	}
}
