// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;

// The player's own inventory menu (always open underneath other menus); only its 2x2 crafting grid is used.
public class InventoryMenu extends AbstractContainerMenu {
	private final Container craftSlots = new SimpleContainer(4);
	private final Player owner;

	public InventoryMenu(Inventory inventory, boolean active, Player owner) {
		super(null, 0);
		this.owner = owner;
	}

	@Override
	public boolean m_6875_(Player player) {
		return true;
	}

	@Override
	public net.minecraft.world.item.ItemStack m_7648_(Player player, int index) {
		return net.minecraft.world.item.ItemStack.f_41583_;
	}

	// getCraftSlots
	public Container m_39730_() {
		return craftSlots;
	}
}
