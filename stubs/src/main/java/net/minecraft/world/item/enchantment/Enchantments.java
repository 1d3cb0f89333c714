// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.world.item.enchantment;

public class Enchantments {
	public static final Enchantment f_44977_ = register("sharpness");
	public static final Enchantment f_44978_ = register("smite");
	public static final Enchantment f_44979_ = register("bane_of_arthropods");

	private static Enchantment register(String name) {
		Enchantment enchantment = new Enchantment();
		enchantment.id = "minecraft:" + name;
		return enchantment;
	}
}
