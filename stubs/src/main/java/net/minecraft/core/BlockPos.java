// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.core;

/**
 * BlockPos extends only Object in this stub, unlike Minecraft, where it extends Vec3i. Code that
 * needs a Vec3i therefore cannot be given one of these positions here.
 */
public class BlockPos {
	protected int x;
	protected int y;
	protected int z;

	public BlockPos(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	// The block that contains the point.
	public static BlockPos m_274561_(double x, double y, double z) {
		return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}

	public int m_123341_() {
		return this.x;
	}

	public int m_123342_() {
		return this.y;
	}

	public int m_123343_() {
		return this.z;
	}

	public BlockPos m_7918_(int dx, int dy, int dz) {
		return new BlockPos(this.x + dx, this.y + dy, this.z + dz);
	}

	public BlockPos m_5484_(Direction direction, int distance) {
		return m_7918_(direction.stepX * distance, direction.stepY * distance, direction.stepZ * distance);
	}

	public BlockPos m_7494_() {
		return m_6630_(1);
	}

	public BlockPos m_6630_(int distance) {
		return m_7918_(0, distance, 0);
	}

	public BlockPos m_7495_() {
		return m_7918_(0, -1, 0);
	}

	public BlockPos m_122012_() {
		return m_5484_(Direction.NORTH, 1);
	}

	public BlockPos m_122019_() {
		return m_5484_(Direction.SOUTH, 1);
	}

	public BlockPos m_122024_() {
		return m_5484_(Direction.WEST, 1);
	}

	public BlockPos m_122029_() {
		return m_5484_(Direction.EAST, 1);
	}

	public double m_123331_(BlockPos other) {
		double dx = this.x - other.x;
		double dy = this.y - other.y;
		double dz = this.z - other.z;
		return dx * dx + dy * dy + dz * dz;
	}

	public BlockPos m_7949_() {
		return this;
	}

	public BlockPos.MutableBlockPos m_122032_() {
		return new BlockPos.MutableBlockPos(this.x, this.y, this.z);
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof BlockPos p && p.x == this.x && p.y == this.y && p.z == this.z;
	}

	@Override
	public int hashCode() {
		return (this.y + this.z * 31) * 31 + this.x;
	}

	@Override
	public String toString() {
		return "BlockPos{x=" + this.x + ", y=" + this.y + ", z=" + this.z + "}";
	}

	public static class MutableBlockPos extends BlockPos {
		public MutableBlockPos() {
			this(0, 0, 0);
		}

		public MutableBlockPos(int x, int y, int z) {
			super(x, y, z);
		}

		public BlockPos.MutableBlockPos m_142448_(int y) {
			this.y = y;
			return this;
		}

		public BlockPos.MutableBlockPos m_122184_(int dx, int dy, int dz) {
			this.x += dx;
			this.y += dy;
			this.z += dz;
			return this;
		}

		@Override
		public BlockPos m_7949_() {
			return new BlockPos(this.x, this.y, this.z);
		}
	}
}
