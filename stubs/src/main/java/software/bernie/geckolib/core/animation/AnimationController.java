// Stand-in for GeckoLib 4: written from what the mod calls, not taken from the original.
package software.bernie.geckolib.core.animation;

public class AnimationController<T extends software.bernie.geckolib.core.animatable.GeoAnimatable> {
	public static enum State {
		;
	}
	public static interface AnimationStateHandler<A extends software.bernie.geckolib.core.animatable.GeoAnimatable> {
	}
}
