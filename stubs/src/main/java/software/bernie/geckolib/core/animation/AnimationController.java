// Stand-in for GeckoLib 4: written from what the mod calls, not taken from the original.
package software.bernie.geckolib.core.animation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.object.PlayState;

// Keeps the animation it was asked for; since nothing is played it stays STOPPED.
public class AnimationController<T extends GeoAnimatable> {
	private final String name;
	private final AnimationStateHandler<T> stateHandler;
	private RawAnimation currentAnimation;
	private State animationState = State.STOPPED;

	public AnimationController(T animatable, String name, int transitionTickTime, AnimationStateHandler<T> animationHandler) {
		this.name = name;
		this.stateHandler = animationHandler;
	}

	public String getName() {
		return this.name;
	}

	public void setAnimation(RawAnimation animation) {
		this.currentAnimation = animation;
	}

	public RawAnimation getCurrentRawAnimation() {
		return this.currentAnimation;
	}

	/** Hook: runs this controller's state handler once with the given state (tests/launcher; nothing is played). */
	public PlayState runHandler(AnimationState<T> state) {
		return this.stateHandler.handle(state.withController(this));
	}

	public State getAnimationState() {
		return this.animationState;
	}

	public void forceAnimationReset() {
		this.currentAnimation = null;
		this.animationState = State.STOPPED;
	}

	public static enum State {
		RUNNING, TRANSITIONING, PAUSED, STOPPED;
	}

	@FunctionalInterface
	public static interface AnimationStateHandler<A extends GeoAnimatable> {
		PlayState handle(AnimationState<A> state);
	}
}
