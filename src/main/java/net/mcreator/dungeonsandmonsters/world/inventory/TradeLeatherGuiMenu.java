/*
 * A seven-slot trading menu above the player's inventory. Slot 0 takes what the player pays or
 * sells with, while slots 1 to 6 refuse any insertion and can only be taken from. Each of the
 * seven slots runs its own LimparSlot procedure with the player after a stack is taken out of it.
 * The item handler belongs to this menu only, and on server-side close just slot 0 is given back.
 * Shift-click from the player's slots targets slot 0 alone.
 */
package net.mcreator.dungeonsandmonsters.world.inventory;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.dungeonsandmonsters.init.DungeonsAndMonstersModMenus;
import net.mcreator.dungeonsandmonsters.procedures.LimparSlot0Procedure;
import net.mcreator.dungeonsandmonsters.procedures.LimparSlot1Procedure;
import net.mcreator.dungeonsandmonsters.procedures.LimparSlot2Procedure;
import net.mcreator.dungeonsandmonsters.procedures.LimparSlot3Procedure;
import net.mcreator.dungeonsandmonsters.procedures.LimparSlot4Procedure;
import net.mcreator.dungeonsandmonsters.procedures.LimparSlot5Procedure;
import net.mcreator.dungeonsandmonsters.procedures.LimparSlot6Procedure;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.SlotItemHandler;

public class TradeLeatherGuiMenu extends AbstractContainerMenu implements Supplier<Map<Integer, Slot>> {
	public final static HashMap<String, Object> guistate = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;
	private final IItemHandler internal;
	private final Map<Integer, Slot> customSlots = new HashMap<>();

	public TradeLeatherGuiMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(DungeonsAndMonstersModMenus.TRADE_LEATHER_GUI.get(), id);
		this.entity = inv.f_35978_;
		this.world = inv.f_35978_.m_9236_();
		// A fresh handler for each opened menu; the position read below is only stored in x, y, z,
		// and no block is looked up from it.
		this.internal = new ItemStackHandler(7);
		if (extraData != null && extraData.readableBytes() > 0) {
			BlockPos pos = extraData.m_130135_();
			this.x = pos.m_123341_();
			this.y = pos.m_123342_();
			this.z = pos.m_123343_();
		}
		// slot 0: the coins (or the item to sell); taking them back clears the offers shown in slots 1 to 6
		this.customSlots.put(0, this.m_38897_(new SlotItemHandler(internal, 0, 29, 26) {
			@Override
			public void m_142406_(Player entity, ItemStack stack) {
				super.m_142406_(entity, stack);
				// super runs first, so the stack has already left the slot when
				// LimparSlot0Procedure runs.
				LimparSlot0Procedure.execute(entity);
			}
		}));
		// slots 1 to 6: the offers placed by TradeLeatherProcedure; taking one pays for it from slot 0
		this.customSlots.put(1, this.m_38897_(new SlotItemHandler(internal, 1, 88, 26) {
			@Override
			public void m_142406_(Player entity, ItemStack stack) {
				super.m_142406_(entity, stack);
				LimparSlot1Procedure.execute(entity);
			}

			@Override
			public boolean m_5857_(ItemStack stack) {
				// No stack may be placed here, either by hand or by shift-click; slots 2 to 6
				// below keep the same rule.
				return false;
			}
		}));
		// The offers form two rows of three: slots 1 to 3 at y 26 and slots 4 to 6 at y 44, each
		// row at x 88, 106 and 124.
		this.customSlots.put(2, this.m_38897_(new SlotItemHandler(internal, 2, 106, 26) {
			@Override
			public void m_142406_(Player entity, ItemStack stack) {
				super.m_142406_(entity, stack);
				LimparSlot2Procedure.execute(entity);
			}

			@Override
			public boolean m_5857_(ItemStack stack) {
				return false;
			}
		}));
		this.customSlots.put(3, this.m_38897_(new SlotItemHandler(internal, 3, 124, 26) {
			@Override
			public void m_142406_(Player entity, ItemStack stack) {
				super.m_142406_(entity, stack);
				LimparSlot3Procedure.execute(entity);
			}

			@Override
			public boolean m_5857_(ItemStack stack) {
				return false;
			}
		}));
		this.customSlots.put(4, this.m_38897_(new SlotItemHandler(internal, 4, 88, 44) {
			@Override
			public void m_142406_(Player entity, ItemStack stack) {
				super.m_142406_(entity, stack);
				LimparSlot4Procedure.execute(entity);
			}

			@Override
			public boolean m_5857_(ItemStack stack) {
				return false;
			}
		}));
		this.customSlots.put(5, this.m_38897_(new SlotItemHandler(internal, 5, 106, 44) {
			@Override
			public void m_142406_(Player entity, ItemStack stack) {
				super.m_142406_(entity, stack);
				LimparSlot5Procedure.execute(entity);
			}

			@Override
			public boolean m_5857_(ItemStack stack) {
				return false;
			}
		}));
		this.customSlots.put(6, this.m_38897_(new SlotItemHandler(internal, 6, 124, 44) {
			@Override
			public void m_142406_(Player entity, ItemStack stack) {
				super.m_142406_(entity, stack);
				LimparSlot6Procedure.execute(entity);
			}

			@Override
			public boolean m_5857_(ItemStack stack) {
				return false;
			}
		}));
		// Player slots begin at menu index 7: the main inventory at 7 to 33 and the hotbar at 34
		// to 42.
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.m_38897_(new Slot(inv, sj + (si + 1) * 9, 0 + 8 + sj * 18, 0 + 84 + si * 18));
		for (int si = 0; si < 9; ++si)
			this.m_38897_(new Slot(inv, si, 0 + 8 + si * 18, 0 + 142));
	}

	@Override
	public boolean m_6875_(Player player) {
		// Always valid, with no block or distance check.
		return true;
	}

	@Override
	public ItemStack m_7648_(Player playerIn, int index) {
		ItemStack itemstack = ItemStack.f_41583_;
		Slot slot = (Slot) this.f_38839_.get(index);
		if (slot != null && slot.m_6657_()) {
			ItemStack itemstack1 = slot.m_7993_();
			itemstack = itemstack1.m_41777_();
			// From any trade slot, including an offer, shift-click sends the stack to the player
			// slots, filling from the end.
			if (index < 7) {
				if (!this.m_38903_(itemstack1, 7, this.f_38839_.size(), true))
					return ItemStack.f_41583_;
			} else if (!this.m_38903_(itemstack1, 0, 1, false)) {
				// If slot 0 takes nothing, main inventory stacks move to the hotbar and hotbar
				// stacks to the main inventory, and this branch returns EMPTY in every case.
				if (index < 7 + 27) {
					if (!this.m_38903_(itemstack1, 7 + 27, this.f_38839_.size(), true))
						return ItemStack.f_41583_;
				} else {
					if (!this.m_38903_(itemstack1, 7, 7 + 27, false))
						return ItemStack.f_41583_;
				}
				return ItemStack.f_41583_;
			}
			if (itemstack1.m_41613_() == 0)
				slot.m_5852_(ItemStack.f_41583_);
			else
				slot.m_6654_();
			// Nothing moved, e.g. 10 before and 10 after, so EMPTY is returned and the take hook
			// is not called.
			if (itemstack1.m_41613_() == itemstack.m_41613_())
				return ItemStack.f_41583_;
			// Calls the slot's overridden take hook, so shift-clicking out of a trade slot runs
			// its LimparSlot procedure just as taking it by hand does.
			slot.m_142406_(playerIn, itemstack1);
		}
		return itemstack;
	}

	// removed: the coins or items left in slot 0 go back to the player; the offers in slots 1 to 6 are the trader's
	@Override
	public void m_6877_(Player playerIn) {
		super.m_6877_(playerIn);
		if (playerIn instanceof ServerPlayer) {
			// Only slot 0 is emptied into the player's inventory on close; e.g. 5 coins left there
			// go back to the player.
			ItemStack rest = internal.extractItem(0, internal.getStackInSlot(0).m_41613_(), false);
			if (!rest.m_41619_())
				playerIn.m_150109_().m_150079_(rest);
		}
	}

	public Map<Integer, Slot> get() {
		return customSlots;
	}
}
