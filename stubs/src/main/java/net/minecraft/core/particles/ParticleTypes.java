// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.core.particles;

// The vanilla particle types the mod spawns; particles are accepted and never simulated.
public class ParticleTypes {
	/**
	 * Each type here is a plain object with no name or registry entry. Minecraft instead registers
	 * every vanilla particle type in the particle type registry under its id, so lookups by id
	 * cannot find these.
	 */
	public static final SimpleParticleType f_123744_ = new SimpleParticleType(false);
	public static final SimpleParticleType f_123745_ = new SimpleParticleType(false);
	public static final SimpleParticleType f_123746_ = new SimpleParticleType(false);
	public static final SimpleParticleType f_123747_ = new SimpleParticleType(false);
	public static final SimpleParticleType f_123748_ = new SimpleParticleType(false);
	public static final SimpleParticleType f_123753_ = new SimpleParticleType(false);
	public static final SimpleParticleType f_123754_ = new SimpleParticleType(false);
	public static final SimpleParticleType f_123756_ = new SimpleParticleType(false);
	public static final SimpleParticleType f_123759_ = new SimpleParticleType(false);
	public static final SimpleParticleType f_123760_ = new SimpleParticleType(false);
	public static final SimpleParticleType f_123762_ = new SimpleParticleType(false);
	public static final SimpleParticleType f_123764_ = new SimpleParticleType(false);
	public static final SimpleParticleType f_123766_ = new SimpleParticleType(false);
	public static final SimpleParticleType f_123767_ = new SimpleParticleType(false);
	public static final SimpleParticleType f_123769_ = new SimpleParticleType(false);
	public static final SimpleParticleType f_123771_ = new SimpleParticleType(false);
	public static final SimpleParticleType f_123777_ = new SimpleParticleType(false);
	public static final SimpleParticleType f_123780_ = new SimpleParticleType(false);
	public static final SimpleParticleType f_123783_ = new SimpleParticleType(false);
	public static final SimpleParticleType f_123790_ = new SimpleParticleType(false);
	public static final SimpleParticleType f_123795_ = new SimpleParticleType(false);
	public static final SimpleParticleType f_123796_ = new SimpleParticleType(false);
	public static final SimpleParticleType f_123797_ = new SimpleParticleType(false);
	public static final SimpleParticleType f_123798_ = new SimpleParticleType(false);
	public static final SimpleParticleType f_123799_ = new SimpleParticleType(false);
	public static final SimpleParticleType f_123800_ = new SimpleParticleType(false);
	public static final SimpleParticleType f_123801_ = new SimpleParticleType(false);
	public static final SimpleParticleType f_123809_ = new SimpleParticleType(false);
	public static final SimpleParticleType f_123810_ = new SimpleParticleType(false);
	public static final SimpleParticleType f_123811_ = new SimpleParticleType(false);
	public static final SimpleParticleType f_123812_ = new SimpleParticleType(false);
	public static final SimpleParticleType f_123813_ = new SimpleParticleType(false);
	public static final SimpleParticleType f_123815_ = new SimpleParticleType(false);
	public static final SimpleParticleType f_175821_ = new SimpleParticleType(false);
	public static final SimpleParticleType f_175822_ = new SimpleParticleType(false);
	public static final SimpleParticleType f_175827_ = new SimpleParticleType(false);
	public static final SimpleParticleType f_175830_ = new SimpleParticleType(false);
	public static final SimpleParticleType f_175831_ = new SimpleParticleType(false);
	public static final SimpleParticleType f_175834_ = new SimpleParticleType(false);
	public static final SimpleParticleType f_235902_ = new SimpleParticleType(false);
}
