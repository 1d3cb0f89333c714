// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.world.inventory;

import javax.annotation.Nullable;

import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

// A menu: its slots, the stack carried on the cursor, and the click rules.
public abstract class AbstractContainerMenu {
	public final NonNullList<Slot> f_38839_ = NonNullList.m_122779_();
	public final int f_38840_;
	@Nullable
	private final MenuType<?> menuType;
	private ItemStack carried = ItemStack.f_41583_;

	protected AbstractContainerMenu(@Nullable MenuType<?> menuType, int containerId) {
		this.menuType = menuType;
		this.f_38840_ = containerId;
	}

	// getType
	public MenuType<?> m_6772_() {
		return this.menuType;
	}

	// addSlot
	protected Slot m_38897_(Slot slot) {
		slot.f_40219_ = this.f_38839_.size();
		this.f_38839_.add(slot);
		return slot;
	}

	// stillValid
	public abstract boolean m_6875_(Player player);

	// quickMoveStack (shift-click)
	public abstract ItemStack m_7648_(Player player, int index);

	// getCarried
	public ItemStack m_142621_() {
		return this.carried;
	}

	// setCarried
	public void m_142503_(ItemStack stack) {
		this.carried = stack == null ? ItemStack.f_41583_ : stack;
	}

	// broadcastChanges: slot contents are shared objects in the stand-in, so there is nothing to send
	public void m_38946_() {
	}

	// canTakeItemForPickAll
	public boolean m_5882_(ItemStack stack, Slot slot) {
		return true;
	}

	// removed: the carried stack goes back to the player
	public void m_6877_(Player player) {
		if (!this.carried.m_41619_()) {
			net.minecraftforge.items.ItemHandlerHelper.giveItemToPlayer(player, this.carried);
			this.carried = ItemStack.f_41583_;
		}
	}

	// clicked: a plain version of the game's click rules (pick up, place, swap, shift-click, hotbar swap, throw)
	public void m_150399_(int slotId, int button, ClickType clickType, Player player) {
		if (slotId < 0 || slotId >= this.f_38839_.size()) {
			if (slotId == -999 && clickType == ClickType.PICKUP && !this.carried.m_41619_()) {
				ItemStack dropped = button == 0 ? this.carried : this.carried.m_41620_(1);
				if (button == 0)
					this.carried = ItemStack.f_41583_;
				// Here the items go back into the player's inventory, whereas the game throws them
				// out as a dropped item.
				net.minecraftforge.items.ItemHandlerHelper.giveItemToPlayer(player, dropped);
			}
			return;
		}
		Slot slot = this.f_38839_.get(slotId);
		switch (clickType) {
			case PICKUP -> this.pickup(slot, button, player);
			case QUICK_MOVE -> {
				// The game calls quickMoveStack again while it keeps returning the same item that
				// is still in the slot; this stub calls it once.
				if (slot.m_8010_(player))
					this.m_7648_(player, slotId);
			}
			case SWAP -> {
				// Only hotbar buttons 0 to 8 swap here; the game also accepts 40 for the offhand.
				if (button >= 0 && button < 9 && slot.m_8010_(player)) {
					ItemStack inHotbar = player.m_150109_().m_8020_(button);
					ItemStack inSlot = slot.m_7993_();
					if (inHotbar.m_41619_() || slot.m_5857_(inHotbar)) {
						player.m_150109_().m_6836_(button, inSlot);
						slot.m_5852_(inHotbar);
						if (!inSlot.m_41619_())
							slot.m_142406_(player, inSlot);
					}
				}
			}
			case THROW -> {
				if (this.carried.m_41619_() && slot.m_6657_() && slot.m_8010_(player)) {
					ItemStack thrown = slot.m_6201_(button == 0 ? 1 : slot.m_7993_().m_41613_());
					// Unlike the game, the taken items are not dropped into the world; they only
					// leave the slot.
					slot.m_142406_(player, thrown);
				}
			}
			// QUICK_CRAFT drag-splitting, CLONE and PICKUP_ALL do nothing here, unlike the game.
			default -> {
			}
		}
	}

	private void pickup(Slot slot, int button, Player player) {
		ItemStack inSlot = slot.m_7993_();
		if (this.carried.m_41619_()) {
			if (!inSlot.m_41619_() && slot.m_8010_(player)) {
				int amount = button == 0 ? inSlot.m_41613_() : (inSlot.m_41613_() + 1) / 2;
				ItemStack taken = slot.m_6201_(amount);
				if (!taken.m_41619_()) {
					this.carried = taken;
					slot.m_142406_(player, taken);
				}
			}
		} else if (slot.m_5857_(this.carried)) {
			if (inSlot.m_41619_()) {
				int amount = Math.min(button == 0 ? this.carried.m_41613_() : 1, slot.m_5866_(this.carried));
				slot.m_5852_(this.carried.m_41620_(amount));
			} else if (ItemStack.m_150942_(inSlot, this.carried)) {
				int amount = Math.min(button == 0 ? this.carried.m_41613_() : 1, slot.m_5866_(inSlot) - inSlot.m_41613_());
				if (amount > 0) {
					inSlot.m_41769_(amount);
					this.carried.m_41774_(amount);
					slot.m_6654_();
				}
			} else if (this.carried.m_41613_() <= slot.m_5866_(this.carried) && slot.m_8010_(player)) {
				slot.m_5852_(this.carried);
				this.carried = inSlot;
			}
		}
		if (this.carried.m_41619_())
			this.carried = ItemStack.f_41583_;
	}

	// moveItemStackTo: merges the stack into slots [start, end), then fills empty ones; true if anything moved
	protected boolean m_38903_(ItemStack stack, int start, int end, boolean reverse) {
		boolean moved = false;
		if (stack.m_41753_()) {
			for (int k = 0; k < end - start && !stack.m_41619_(); k++) {
				Slot slot = this.f_38839_.get(reverse ? end - 1 - k : start + k);
				ItemStack here = slot.m_7993_();
				if (!here.m_41619_() && ItemStack.m_150942_(stack, here)) {
					int room = slot.m_5866_(here) - here.m_41613_();
					int move = Math.min(room, stack.m_41613_());
					if (move > 0) {
						here.m_41769_(move);
						stack.m_41774_(move);
						slot.m_6654_();
						moved = true;
					}
				}
			}
		}
		for (int k = 0; k < end - start && !stack.m_41619_(); k++) {
			Slot slot = this.f_38839_.get(reverse ? end - 1 - k : start + k);
			if (!slot.m_6657_() && slot.m_5857_(stack)) {
				slot.m_5852_(stack.m_41620_(Math.min(stack.m_41613_(), slot.m_5866_(stack))));
				moved = true;
			}
		}
		return moved;
	}
}
