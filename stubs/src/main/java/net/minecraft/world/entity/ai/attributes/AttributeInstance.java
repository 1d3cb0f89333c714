// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.world.entity.ai.attributes;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.annotation.Nullable;

public class AttributeInstance {
	private final Attribute attribute;
	private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<>();
	private final Set<UUID> permanent = new java.util.HashSet<>();
	private double baseValue;

	public AttributeInstance(Attribute attribute) {
		this.attribute = attribute;
		this.baseValue = attribute.m_22082_();
	}

	public Attribute m_22099_() {
		return attribute;
	}

	public double m_22115_() {
		return baseValue;
	}

	public void m_22100_(double value) {
		this.baseValue = value;
	}

	public Set<AttributeModifier> m_22122_() {
		return new java.util.LinkedHashSet<>(modifiers.values());
	}

	@Nullable
	public AttributeModifier m_22111_(UUID id) {
		return modifiers.get(id);
	}

	public boolean m_22109_(AttributeModifier modifier) {
		return modifiers.containsKey(modifier.m_22209_());
	}

	// A modifier whose id is already present replaces the old one.
	public void m_22118_(AttributeModifier modifier) {
		// The game throws IllegalArgumentException when a modifier with this id is already
		// applied; this stub overwrites it silently.
		modifiers.put(modifier.m_22209_(), modifier);
	}

	public void m_22125_(AttributeModifier modifier) {
		// As above, the game would throw on a duplicate id here.
		modifiers.put(modifier.m_22209_(), modifier);
		permanent.add(modifier.m_22209_());
	}

	public void m_22130_(AttributeModifier modifier) {
		m_22120_(modifier.m_22209_());
	}

	public void m_22120_(UUID id) {
		modifiers.remove(id);
		permanent.remove(id);
	}

	public void m_22132_() {
		modifiers.clear();
		permanent.clear();
	}

	public double m_22135_() {
		Collection<AttributeModifier> all = new ArrayList<>(modifiers.values());
		double value = baseValue;
		for (AttributeModifier m : all)
			if (m.m_22217_() == AttributeModifier.Operation.ADDITION)
				value += m.m_22218_();
		double result = value;
		for (AttributeModifier m : all)
			if (m.m_22217_() == AttributeModifier.Operation.MULTIPLY_BASE)
				result += value * m.m_22218_();
		for (AttributeModifier m : all)
			if (m.m_22217_() == AttributeModifier.Operation.MULTIPLY_TOTAL)
				result *= 1.0 + m.m_22218_();
		return attribute.m_6740_(result);
	}
}
