// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.world.entity.ai.attributes;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class AttributeMap {
	private final AttributeSupplier supplier;
	private final Map<Attribute, AttributeInstance> instances = new LinkedHashMap<>();

	public AttributeMap(AttributeSupplier supplier) {
		this.supplier = supplier;
		for (Map.Entry<Attribute, Double> e : supplier.baseValues.entrySet()) {
			AttributeInstance instance = new AttributeInstance(e.getKey());
			instance.m_22100_(e.getValue());
			instances.put(e.getKey(), instance);
		}
	}

	// Lenient: an attribute the supplier lacks gets an instance at its default value (the game would give null).
	public AttributeInstance m_22146_(Attribute attribute) {
		return instances.computeIfAbsent(attribute, AttributeInstance::new);
	}

	public boolean m_22171_(Attribute attribute) {
		return instances.containsKey(attribute);
	}

	public double m_22181_(Attribute attribute) {
		return m_22146_(attribute).m_22135_();
	}

	public double m_22185_(Attribute attribute) {
		return m_22146_(attribute).m_22115_();
	}

	public Collection<AttributeInstance> m_22145_() {
		return instances.values();
	}
}
