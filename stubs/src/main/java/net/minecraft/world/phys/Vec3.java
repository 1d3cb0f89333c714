// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.world.phys;

public class Vec3 {
	public static final Vec3 f_82478_ = new Vec3(0.0D, 0.0D, 0.0D);
	public final double f_82479_;
	public final double f_82480_;
	public final double f_82481_;

	public Vec3(double x, double y, double z) {
		this.f_82479_ = x;
		this.f_82480_ = y;
		this.f_82481_ = z;
	}

	// Unit look vector for a pitch (xRot) and yaw (yRot) in degrees.
	public static Vec3 m_82498_(float xRot, float yRot) {
		// Uses exact double trigonometry. Vanilla computes this with float Mth sine tables, so
		// results can differ slightly.
		double pitch = Math.toRadians(xRot);
		double yaw = Math.toRadians(yRot);
		return new Vec3(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	public double m_7096_() {
		return this.f_82479_;
	}

	public double m_7098_() {
		return this.f_82480_;
	}

	public double m_7094_() {
		return this.f_82481_;
	}

	public Vec3 m_82520_(double x, double y, double z) {
		return new Vec3(this.f_82479_ + x, this.f_82480_ + y, this.f_82481_ + z);
	}

	public Vec3 m_82549_(Vec3 other) {
		return m_82520_(other.f_82479_, other.f_82480_, other.f_82481_);
	}

	public Vec3 m_82546_(Vec3 other) {
		return m_82520_(-other.f_82479_, -other.f_82480_, -other.f_82481_);
	}

	public Vec3 m_82490_(double factor) {
		return new Vec3(this.f_82479_ * factor, this.f_82480_ * factor, this.f_82481_ * factor);
	}

	public Vec3 m_82548_() {
		return m_82490_(-1.0D);
	}

	public double m_82553_() {
		return Math.sqrt(this.f_82479_ * this.f_82479_ + this.f_82480_ * this.f_82480_ + this.f_82481_ * this.f_82481_);
	}

	public Vec3 m_82541_() {
		double length = m_82553_();
		return length < 1.0E-4D ? f_82478_ : new Vec3(this.f_82479_ / length, this.f_82480_ / length, this.f_82481_ / length);
	}

	public double m_82526_(Vec3 other) {
		return this.f_82479_ * other.f_82479_ + this.f_82480_ * other.f_82480_ + this.f_82481_ * other.f_82481_;
	}

	public double m_82557_(Vec3 other) {
		double dx = other.f_82479_ - this.f_82479_;
		double dy = other.f_82480_ - this.f_82480_;
		double dz = other.f_82481_ - this.f_82481_;
		return dx * dx + dy * dy + dz * dz;
	}

	public double m_82554_(Vec3 other) {
		return Math.sqrt(m_82557_(other));
	}

	// Rotation about the vertical axis by an angle in radians.
	public Vec3 m_82524_(float angle) {
		// Same formula as vanilla, but vanilla uses float Mth sine and cosine, so components may
		// differ in the last digits.
		double cos = Math.cos(angle);
		double sin = Math.sin(angle);
		return new Vec3(this.f_82479_ * cos + this.f_82481_ * sin, this.f_82480_, this.f_82481_ * cos - this.f_82479_ * sin);
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof Vec3 v && Double.compare(v.f_82479_, f_82479_) == 0 && Double.compare(v.f_82480_, f_82480_) == 0 && Double.compare(v.f_82481_, f_82481_) == 0;
	}

	@Override
	public int hashCode() {
		return java.util.Objects.hash(f_82479_, f_82480_, f_82481_);
	}

	@Override
	public String toString() {
		return "(" + f_82479_ + ", " + f_82480_ + ", " + f_82481_ + ")";
	}
}
