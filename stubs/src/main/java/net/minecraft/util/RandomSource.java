// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.util;

public interface RandomSource {
	// create
	static RandomSource m_216327_() {
		return new JavaRandomSource(new java.util.Random());
	}

	// create with a seed
	static RandomSource m_216335_(long seed) {
		return new JavaRandomSource(new java.util.Random(seed));
	}

	// nextInt
	int m_188502_();

	// nextInt(bound)
	int m_188503_(int bound);

	// nextLong
	long m_188505_();

	// nextBoolean
	boolean m_188499_();

	// nextFloat
	float m_188501_();

	// nextDouble
	double m_188500_();

	// nextGaussian
	double m_188583_();
}
