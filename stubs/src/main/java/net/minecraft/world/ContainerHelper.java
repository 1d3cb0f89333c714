// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.world;

import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.item.ItemStack;

// A container's stacks in NBT: an "Items" list of the non-empty stacks, each with its "Slot".
public class ContainerHelper {
	// saveAllItems
	public static CompoundTag m_18973_(CompoundTag tag, NonNullList<ItemStack> items) {
		ListTag list = new ListTag();
		for (int i = 0; i < items.size(); i++) {
			if (!items.get(i).m_41619_()) {
				CompoundTag entry = new CompoundTag();
				entry.m_128344_("Slot", (byte) i);
				list.add(items.get(i).m_41739_(entry));
			}
		}
		tag.m_128365_("Items", list);
		return tag;
	}

	// removeItem: splits up to count off the stack in the slot
	public static ItemStack m_18969_(java.util.List<ItemStack> items, int index, int count) {
		return index >= 0 && index < items.size() && !items.get(index).m_41619_() && count > 0 ? items.get(index).m_41620_(count) : ItemStack.f_41583_;
	}

	// takeItem: empties the slot and returns what it held
	public static ItemStack m_18966_(java.util.List<ItemStack> items, int index) {
		return index >= 0 && index < items.size() ? items.set(index, ItemStack.f_41583_) : ItemStack.f_41583_;
	}

	// loadAllItems
	public static void m_18980_(CompoundTag tag, NonNullList<ItemStack> items) {
		ListTag list = tag.m_128437_("Items", 10);
		for (int i = 0; i < list.size(); i++) {
			CompoundTag entry = list.m_128728_(i);
			int slot = entry.m_128445_("Slot") & 255;
			if (slot < items.size())
				items.set(slot, ItemStack.m_41712_(entry));
		}
	}
}
