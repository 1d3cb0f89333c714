// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.world.entity.ai.attributes;

public class RangedAttribute extends Attribute {
	// Bounds under these names because the mod raises the maximum by reflection (MaximoHealth).
	private double f_22307_;
	private double f_22308_;

	public RangedAttribute(String descriptionId, double defaultValue, double min, double max) {
		super(descriptionId, defaultValue);
		this.f_22307_ = min;
		this.f_22308_ = max;
	}

	@Override
	public double m_6740_(double value) {
		if (Double.isNaN(value))
			return f_22307_;
		return Math.max(f_22307_, Math.min(f_22308_, value));
	}
}
