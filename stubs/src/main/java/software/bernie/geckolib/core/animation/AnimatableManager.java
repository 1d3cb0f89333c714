// Stand-in for GeckoLib 4: written from what the mod calls, not taken from the original.
package software.bernie.geckolib.core.animation;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import software.bernie.geckolib.core.animatable.GeoAnimatable;

// The controllers an animatable registered; nothing is played.
public class AnimatableManager<T extends GeoAnimatable> {
	private final Map<String, AnimationController<T>> controllers = new LinkedHashMap<>();

	@SuppressWarnings("unchecked")
	public AnimatableManager(GeoAnimatable animatable) {
		ControllerRegistrar registrar = new ControllerRegistrar();
		animatable.registerControllers(registrar);
		for (AnimationController<?> controller : registrar.controllers.values())
			this.controllers.put(controller.getName(), (AnimationController<T>) controller);
	}

	/**
	 * This returns a read-only view, whereas GeckoLib returns its controller map itself, which
	 * callers can change.
	 */
	public Map<String, AnimationController<T>> getAnimationControllers() {
		return Collections.unmodifiableMap(this.controllers);
	}

	public static class ControllerRegistrar {
		private final Map<String, AnimationController<?>> controllers = new LinkedHashMap<>();

		public ControllerRegistrar add(AnimationController<?>... controllers) {
			for (AnimationController<?> controller : controllers)
				this.controllers.put(controller.getName(), controller);
			return this;
		}
	}
}
