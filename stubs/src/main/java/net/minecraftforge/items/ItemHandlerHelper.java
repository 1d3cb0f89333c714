// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraftforge.items;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class ItemHandlerHelper {
	// Puts a copy of the stack in the player's inventory; what does not fit is dropped at the player's feet.
	// The caller's stack is left as it was.
	public static void giveItemToPlayer(Player player, ItemStack stack) {
		if (player == null || stack == null || stack.m_41619_())
			return;
		ItemStack rest = stack.m_41777_();
		player.m_150109_().m_36054_(rest);
		if (!rest.m_41619_())
			player.m_36176_(rest, false);
	}
}
