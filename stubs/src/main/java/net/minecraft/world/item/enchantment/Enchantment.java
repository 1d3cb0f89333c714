// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.world.item.enchantment;

public class Enchantment {
	// the registry name ("minecraft:sharpness"), as written in a stack's Enchantments list
	String id;

	protected Enchantment() {
	}

	@Override
	public String toString() {
		return "Enchantment{" + this.id + "}";
	}
}
