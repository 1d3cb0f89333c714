// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.util;

public class Mth {
	// sin
	public static float m_14031_(float a) {
		return (float) Math.sin(a);
	}

	// cos
	public static float m_14089_(float a) {
		return (float) Math.cos(a);
	}

	// lerp
	public static float m_14179_(float delta, float start, float end) {
		return start + delta * (end - start);
	}

	// clamp
	public static double m_14008_(double v, double min, double max) {
		return v < min ? min : Math.min(v, max);
	}

	// clamp
	public static float m_14036_(float v, float min, float max) {
		return v < min ? min : Math.min(v, max);
	}

	// atan2
	public static double m_14136_(double y, double x) {
		return Math.atan2(y, x);
	}

	// wrapDegrees: into [-180, 180)
	public static float m_14177_(float degrees) {
		float d = degrees % 360.0F;
		if (d >= 180.0F)
			d -= 360.0F;
		if (d < -180.0F)
			d += 360.0F;
		return d;
	}

	// nextDouble between min and max
	public static double m_216263_(RandomSource random, double min, double max) {
		return min >= max ? min : random.m_188500_() * (max - min) + min;
	}

	// nextFloat between min and max
	public static float m_216267_(RandomSource random, float min, float max) {
		return min >= max ? min : random.m_188501_() * (max - min) + min;
	}

	// nextInt between min and max, both included
	public static int m_216271_(RandomSource random, int min, int max) {
		return min >= max ? min : random.m_188503_(max - min + 1) + min;
	}
}
