// Stand-in for Curios: written from what the mod calls, not taken from the original.
package top.theillusivec4.curios.api.type.capability;

import java.util.List;
import java.util.Optional;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import top.theillusivec4.curios.api.SlotResult;

// An entity's curio slots: "ring" (2), "necklace" (1) and "back" (1), each holding an ItemStack.
public interface ICuriosItemHandler {
	LivingEntity getWearer();

	/** The stack in a slot (empty stack for an empty or unknown slot). */
	ItemStack getStackInSlot(String identifier, int index);

	/** Puts a stack into a slot, calling onUnequip for the old curio and onEquip for the new one. */
	void setEquippedCurio(String identifier, int index, ItemStack stack);

	/** Hook: moves one item of the stack into the first free slot of its type; false if none fits. */
	boolean equip(ItemStack stack);

	Optional<SlotResult> findFirstCurio(Item item);

	List<SlotResult> findCurios(Item item);
}
