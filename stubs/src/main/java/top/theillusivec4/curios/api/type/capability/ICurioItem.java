// Stand-in for Curios: written from what the mod calls, not taken from the original.
package top.theillusivec4.curios.api.type.capability;

import net.minecraft.world.item.ItemStack;

import top.theillusivec4.curios.api.SlotContext;

public interface ICurioItem {
	// Called every tick of the wearer for each equipped curio (CuriosApi.tickCurios).
	default void curioTick(SlotContext slotContext, ItemStack stack) {
	}

	default void onEquip(SlotContext slotContext, ItemStack prevStack, ItemStack stack) {
	}

	default void onUnequip(SlotContext slotContext, ItemStack newStack, ItemStack stack) {
	}

	default boolean canEquipFromUse(SlotContext slotContext, ItemStack stack) {
		return false;
	}
}
