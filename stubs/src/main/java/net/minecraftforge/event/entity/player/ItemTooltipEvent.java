// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraftforge.event.entity.player;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;

// Listeners may edit the tooltip lines; the player may be null.
public class ItemTooltipEvent extends PlayerEvent {
	private final ItemStack itemStack;
	private final List<Component> toolTip;
	private final TooltipFlag flags;

	public ItemTooltipEvent(ItemStack itemStack, Player player, List<Component> list, TooltipFlag flags) {
		super(player);
		this.itemStack = itemStack;
		this.toolTip = list;
		this.flags = flags;
	}

	public ItemStack getItemStack() {
		return itemStack;
	}

	public List<Component> getToolTip() {
		return toolTip;
	}

	public TooltipFlag getFlags() {
		return flags;
	}
}
