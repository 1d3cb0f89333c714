// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.world.food;

/**
 * Unlike the game's FoodProperties, this stub holds no status effects, and its builder has no way
 * to add any.
 */
public class FoodProperties {
	private final int nutrition;
	private final float saturationModifier;
	private final boolean meat;
	private final boolean canAlwaysEat;
	private final boolean fastFood;

	FoodProperties(int nutrition, float saturationModifier, boolean meat, boolean canAlwaysEat, boolean fastFood) {
		this.nutrition = nutrition;
		this.saturationModifier = saturationModifier;
		this.meat = meat;
		this.canAlwaysEat = canAlwaysEat;
		this.fastFood = fastFood;
	}

	public int m_38744_() {
		return nutrition;
	}

	public float m_38745_() {
		return saturationModifier;
	}

	public boolean m_38746_() {
		return meat;
	}

	public boolean m_38747_() {
		return canAlwaysEat;
	}

	public boolean m_38748_() {
		return fastFood;
	}

	public static class Builder {
		private int nutrition;
		private float saturationModifier;
		private boolean meat;
		private boolean canAlwaysEat;
		private boolean fastFood;

		public Builder m_38760_(int nutrition) {
			this.nutrition = nutrition;
			return this;
		}

		public Builder m_38758_(float saturationModifier) {
			this.saturationModifier = saturationModifier;
			return this;
		}

		public Builder m_38757_() {
			this.meat = true;
			return this;
		}

		public Builder m_38765_() {
			this.canAlwaysEat = true;
			return this;
		}

		public Builder m_38766_() {
			this.fastFood = true;
			return this;
		}

		public FoodProperties m_38767_() {
			return new FoodProperties(nutrition, saturationModifier, meat, canAlwaysEat, fastFood);
		}
	}
}
