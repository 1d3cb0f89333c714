// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.world.effect;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;

public class MobEffect {
	private final String name;
	private final boolean beneficial;
	private final Map<Attribute, AttributeModifier> modifiers = new LinkedHashMap<>();

	// name: the vanilla id path ("poison"); beneficial: false for harmful effects.
	protected MobEffect(String name, boolean beneficial) {
		this.name = name;
		this.beneficial = beneficial;
	}

	public String m_19481_() {
		return "effect.minecraft." + name;
	}

	public boolean m_19486_() {
		return beneficial;
	}

	public MobEffect m_19472_(Attribute attribute, String uuid, double amount, AttributeModifier.Operation operation) {
		modifiers.put(attribute, new AttributeModifier(UUID.fromString(uuid), name, amount, operation));
		return this;
	}

	// Whether the effect acts on this tick (damage/heal effects pulse; the rest act through attributes or the host).
	public boolean m_6584_(int duration, int amplifier) {
		// Hunger gives false here, while Minecraft acts on it every tick.
		int interval = switch (name) {
			case "poison" -> 25 >> amplifier;
			case "wither" -> 40 >> amplifier;
			case "regeneration" -> 50 >> amplifier;
			default -> -1;
		};
		if (interval < 0)
			return false;
		return interval == 0 || duration % interval == 0;
	}

	public void m_6742_(LivingEntity entity, int amplifier) {
		switch (name) {
			case "poison" -> {
				if (entity.m_21223_() > 1.0F)
					entity.m_6469_(entity.m_269291_().m_269425_(), 1.0F);
			}
			case "wither" -> entity.m_6469_(entity.m_269291_().m_269251_(), 1.0F);
			case "regeneration" -> {
				if (entity.m_21223_() < entity.m_21233_())
					entity.m_5634_(1.0F);
			}
			// Hunger, saturation and the instant effects do nothing here, unlike Minecraft.
			default -> {
			}
		}
	}

	public void m_6385_(LivingEntity entity, AttributeMap attributes, int amplifier) {
		for (Map.Entry<Attribute, AttributeModifier> e : modifiers.entrySet()) {
			// There is no check for an attribute the map lacks, which Minecraft skips.
			AttributeInstance instance = attributes.m_22146_(e.getKey());
			AttributeModifier m = e.getValue();
			instance.m_22120_(m.m_22209_());
			instance.m_22125_(new AttributeModifier(m.m_22209_(), m_19481_() + " " + amplifier, m.m_22218_() * (amplifier + 1), m.m_22217_()));
		}
	}

	public void m_6386_(LivingEntity entity, AttributeMap attributes, int amplifier) {
		for (Map.Entry<Attribute, AttributeModifier> e : modifiers.entrySet())
			attributes.m_22146_(e.getKey()).m_22120_(e.getValue().m_22209_());
	}

	@Override
	public String toString() {
		return "minecraft:" + name;
	}
}
