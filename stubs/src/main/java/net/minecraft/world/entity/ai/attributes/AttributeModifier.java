// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.world.entity.ai.attributes;

import java.util.UUID;

/**
 * This stub defines no equals or hashCode, so modifiers compare by identity; the game's compares
 * them by UUID.
 */
public class AttributeModifier {
	private final UUID id;
	private final String name;
	private final double amount;
	private final Operation operation;

	public AttributeModifier(UUID id, String name, double amount, Operation operation) {
		this.id = id;
		this.name = name;
		this.amount = amount;
		this.operation = operation;
	}

	public AttributeModifier(String name, double amount, Operation operation) {
		this(UUID.randomUUID(), name, amount, operation);
	}

	public UUID m_22209_() {
		return id;
	}

	public String m_22214_() {
		return name;
	}

	public Operation m_22217_() {
		return operation;
	}

	public double m_22218_() {
		return amount;
	}

	@Override
	public String toString() {
		return "AttributeModifier{" + name + ", " + amount + ", " + operation + ", " + id + "}";
	}

	public static enum Operation {
		ADDITION, MULTIPLY_BASE, MULTIPLY_TOTAL;
	}
}
