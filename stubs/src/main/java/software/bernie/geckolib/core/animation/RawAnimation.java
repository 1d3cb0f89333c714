// Stand-in for GeckoLib 4: written from what the mod calls, not taken from the original.
package software.bernie.geckolib.core.animation;

import java.util.ArrayList;
import java.util.List;

// The stages of an animation by name ("play" once or "loop").
public class RawAnimation {
	private final List<String> stages = new ArrayList<>();

	private RawAnimation() {
	}

	public static RawAnimation begin() {
		return new RawAnimation();
	}

	public RawAnimation thenPlay(String animationName) {
		this.stages.add("play:" + animationName);
		return this;
	}

	public RawAnimation thenLoop(String animationName) {
		this.stages.add("loop:" + animationName);
		return this;
	}

	@Override
	public String toString() {
		return "RawAnimation" + this.stages;
	}
}
