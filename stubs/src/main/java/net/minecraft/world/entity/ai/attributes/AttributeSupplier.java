// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.world.entity.ai.attributes;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class AttributeSupplier {
	final Map<Attribute, Double> baseValues;

	AttributeSupplier(Map<Attribute, Double> baseValues) {
		this.baseValues = Collections.unmodifiableMap(new LinkedHashMap<>(baseValues));
	}

	public static Builder m_22244_() {
		return new Builder();
	}

	public boolean m_22258_(Attribute attribute) {
		return baseValues.containsKey(attribute);
	}

	public double m_22245_(Attribute attribute) {
		Double base = baseValues.get(attribute);
		if (base == null)
			throw new IllegalArgumentException("Can't find attribute " + attribute);
		// This stub clamps the base value to the attribute's range; the game returns it unclamped.
		return attribute.m_6740_(base);
	}

	public static class Builder {
		private final Map<Attribute, Double> values = new LinkedHashMap<>();

		public Builder() {
		}

		public Builder(AttributeSupplier from) {
			values.putAll(from.baseValues);
		}

		public Builder m_22266_(Attribute attribute) {
			values.put(attribute, attribute.m_22082_());
			return this;
		}

		public Builder m_22268_(Attribute attribute, double value) {
			values.put(attribute, value);
			return this;
		}

		/**
		 * The builder stays changeable here; the game's throws on changes once built.
		 */
		public AttributeSupplier m_22265_() {
			return new AttributeSupplier(values);
		}
	}
}
