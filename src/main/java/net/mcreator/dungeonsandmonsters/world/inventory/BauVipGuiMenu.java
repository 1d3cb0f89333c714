/*
 * A chest menu with 54 slots in six rows of nine, shown above the player's 27 inventory slots and
 * 9 hotbar slots. When the opening buffer carries a position whose block entity is a Container,
 * the slots read and write that container, and the menu stays valid only while the same block
 * entity is at that position. Otherwise a fresh 54-slot handler holds the items for this menu
 * alone, and whatever is left in it goes to the player when the menu closes on the server.
 * Shift-click moves stacks between the chest and the player's slots.
 */
package net.mcreator.dungeonsandmonsters.world.inventory;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.dungeonsandmonsters.init.DungeonsAndMonstersModMenus;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.SlotItemHandler;
import net.minecraftforge.items.wrapper.InvWrapper;

public class BauVipGuiMenu extends AbstractContainerMenu implements Supplier<Map<Integer, Slot>> {
	public final static HashMap<String, Object> guistate = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;
	private IItemHandler internal;
	private final Map<Integer, Slot> customSlots = new HashMap<>();
	private boolean bound = false;
	private BlockEntity boundBlockEntity = null;

	public BauVipGuiMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(DungeonsAndMonstersModMenus.BAU_VIP_GUI.get(), id);
		this.entity = inv.f_35978_;
		this.world = inv.f_35978_.m_9236_();
		// Default storage, replaced below when a container block is found; if extraData is null or
		// empty, x, y, z stay 0 and the menu stays unbound.
		this.internal = new ItemStackHandler(54);
		if (extraData != null && extraData.readableBytes() > 0) {
			BlockPos pos = extraData.m_130135_();
			this.x = pos.m_123341_();
			this.y = pos.m_123342_();
			this.z = pos.m_123343_();
			// the chest's own storage, when its block keeps one
			this.boundBlockEntity = this.world.m_7702_(pos);
			if (this.boundBlockEntity instanceof Container container) {
				this.internal = new InvWrapper(container);
				this.bound = true;
			}
		}
		for (int row = 0; row < 6; ++row)
			for (int col = 0; col < 9; ++col) {
				// Slot index from row and column, e.g. row 2, col 3 gives 21 at screen position
				// (174, 54).
				int slot = col + row * 9;
				this.customSlots.put(slot, this.m_38897_(new SlotItemHandler(internal, slot, 120 + col * 18, 18 + row * 18)));
			}
		// Player slots start at menu index 54: main inventory slots 9 to 35 sit at 54 to 80, then
		// hotbar slots 0 to 8 at 81 to 89.
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.m_38897_(new Slot(inv, sj + (si + 1) * 9, 120 + sj * 18, 148 + si * 18));
		for (int si = 0; si < 9; ++si)
			this.m_38897_(new Slot(inv, si, 120 + si * 18, 206));
	}

	@Override
	public boolean m_6875_(Player player) {
		// Compared by identity, so once the block entity at the position is gone or is a different
		// one, the menu is no longer valid.
		if (this.bound)
			return this.world.m_7702_(new BlockPos(this.x, this.y, this.z)) == this.boundBlockEntity;
		return true;
	}

	@Override
	public ItemStack m_7648_(Player playerIn, int index) {
		ItemStack itemstack = ItemStack.f_41583_;
		Slot slot = (Slot) this.f_38839_.get(index);
		if (slot != null && slot.m_6657_()) {
			ItemStack itemstack1 = slot.m_7993_();
			itemstack = itemstack1.m_41777_();
			// Indices below 54 are chest slots and go to the player range, filled from the end
			// (the true flag); player slots try the chest first.
			if (index < 54) {
				if (!this.m_38903_(itemstack1, 54, this.f_38839_.size(), true))
					return ItemStack.f_41583_;
			} else if (!this.m_38903_(itemstack1, 0, 54, false)) {
				// When the chest takes nothing, main inventory stacks go to the hotbar (81 to the
				// end) and hotbar stacks go to the main inventory (54 to 80); this branch returns
				// EMPTY either way.
				if (index < 54 + 27) {
					if (!this.m_38903_(itemstack1, 54 + 27, this.f_38839_.size(), true))
						return ItemStack.f_41583_;
				} else {
					if (!this.m_38903_(itemstack1, 54, 54 + 27, false))
						return ItemStack.f_41583_;
				}
				return ItemStack.f_41583_;
			}
			if (itemstack1.m_41613_() == 0)
				slot.m_5852_(ItemStack.f_41583_);
			else
				slot.m_6654_();
			// When the count did not change, e.g. 64 before and 64 after, EMPTY is returned so the
			// caller stops repeating the move.
			if (itemstack1.m_41613_() == itemstack.m_41613_())
				return ItemStack.f_41583_;
			slot.m_142406_(playerIn, itemstack1);
		}
		return itemstack;
	}

	// removed: without a block that keeps the items, what was left in the chest goes back to the player
	@Override
	public void m_6877_(Player playerIn) {
		super.m_6877_(playerIn);
		if (!this.bound && playerIn instanceof ServerPlayer) {
			for (int i = 0; i < internal.getSlots(); ++i) {
				// Extracting the whole count empties each slot, and any stack that came out goes
				// into the player's inventory.
				ItemStack rest = internal.extractItem(i, internal.getStackInSlot(i).m_41613_(), false);
				if (!rest.m_41619_())
					playerIn.m_150109_().m_150079_(rest);
			}
		}
	}

	public Map<Integer, Slot> get() {
		return customSlots;
	}
}
