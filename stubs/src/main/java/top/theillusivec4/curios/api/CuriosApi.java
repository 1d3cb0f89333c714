// Stand-in for Curios: written from what the mod calls, not taken from the original.
package top.theillusivec4.curios.api;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.WeakHashMap;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import top.theillusivec4.curios.api.type.capability.ICurioItem;
import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;
import top.theillusivec4.curios.api.type.util.ICuriosHelper;

public class CuriosApi {
	private static final Map<LivingEntity, CuriosInventory> INVENTORIES = Collections.synchronizedMap(new WeakHashMap<>());
	private static final ICuriosHelper HELPER = new ICuriosHelper() {
		@Override
		public Optional<SlotResult> findFirstCurio(LivingEntity livingEntity, Item item) {
			return inventoryOf(livingEntity).findFirstCurio(item);
		}

		@Override
		public List<SlotResult> findCurios(LivingEntity livingEntity, Item item) {
			return inventoryOf(livingEntity).findCurios(item);
		}
	};

	public static ICuriosHelper getCuriosHelper() {
		return HELPER;
	}

	/** Hook: the curio slots of an entity (empty at first). */
	public static ICuriosItemHandler inventoryOf(LivingEntity entity) {
		return INVENTORIES.computeIfAbsent(entity, CuriosInventory::new);
	}

	/** Hook: called from LivingEntity's tick; runs curioTick for each curio the entity wears. */
	public static void tickCurios(LivingEntity entity) {
		CuriosInventory inventory = INVENTORIES.get(entity);
		if (inventory != null)
			inventory.tick();
	}

	/** Hook: called from LivingEntity's save; the curios the entity wears go under "Curios". */
	public static void saveCurios(LivingEntity entity, CompoundTag tag) {
		CuriosInventory inventory = INVENTORIES.get(entity);
		if (inventory != null)
			tag.m_128365_("Curios", inventory.save());
	}

	/** Hook: called from LivingEntity's load; the curios saved under "Curios" are worn again. */
	public static void loadCurios(LivingEntity entity, CompoundTag tag) {
		if (tag.m_128425_("Curios", 9))
			((CuriosInventory) inventoryOf(entity)).load(tag.m_128437_("Curios", 10));
	}

	/** Hook: what Curios does when an entity uses a curio item: equips one if canEquipFromUse allows; true if equipped. */
	public static boolean equipFromUse(LivingEntity entity, ItemStack stack) {
		if (!(stack.m_41720_() instanceof ICurioItem curio))
			return false;
		CuriosInventory inventory = (CuriosInventory) inventoryOf(entity);
		int index = inventory.freeIndex(stack);
		if (index < 0 || !curio.canEquipFromUse(new SlotContext(CuriosInventory.slotTypeOf(stack.m_41720_()), entity, index), stack))
			return false;
		return inventory.equip(stack);
	}
}
