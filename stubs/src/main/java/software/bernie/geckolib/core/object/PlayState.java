// Stand-in for GeckoLib 4: written from what the mod calls, not taken from the original.
package software.bernie.geckolib.core.object;

public enum PlayState {
	CONTINUE, STOP;
}
