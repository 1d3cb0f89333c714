// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.world.item.enchantment;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.item.ItemStack;

public class EnchantmentHelper {
	// getItemEnchantmentLevel: the level stored in the stack's Enchantments list ({id, lvl}), 0 if absent
	public static int m_44843_(Enchantment enchantment, ItemStack stack) {
		if (stack.m_41619_() || stack.m_41783_() == null)
			return 0;
		ListTag list = stack.m_41783_().m_128437_("Enchantments", 10);
		for (int i = 0; i < list.size(); i++) {
			CompoundTag entry = list.m_128728_(i);
			String id = entry.m_128461_("id");
			if (id.equals(enchantment.id) || ("minecraft:" + id).equals(enchantment.id))
				return Math.max(0, Math.min(255, entry.m_128451_("lvl")));
		}
		return 0;
	}
}
