// Stand-in for Curios: written from what the mod calls, not taken from the original.
package top.theillusivec4.curios.api;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import com.google.gson.JsonElement;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.loading.ModResources;
import net.minecraftforge.registries.ForgeRegistries;

import top.theillusivec4.curios.api.type.capability.ICurioItem;
import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;

// The curio slots of one living entity.
final class CuriosInventory implements ICuriosItemHandler {
	/**
	 * Slot types and sizes are fixed in this stub (two ring slots, one necklace, one back),
	 * whereas Curios builds an entity's slots from slot data that data packs and config can
	 * change.
	 */
	private static final Map<String, Integer> SLOT_SIZES = Map.of("ring", 2, "necklace", 1, "back", 1);
	private final LivingEntity wearer;
	private final Map<String, ItemStack[]> slots = new LinkedHashMap<>();

	CuriosInventory(LivingEntity wearer) {
		this.wearer = wearer;
		for (String id : List.of("ring", "necklace", "back")) {
			ItemStack[] stacks = new ItemStack[SLOT_SIZES.get(id)];
			Arrays.fill(stacks, ItemStack.f_41583_);
			this.slots.put(id, stacks);
		}
	}

	// Curios' item tags, read once: data/curios/tags/items/<slot>.json of every mod names the items a slot takes.
	private static final Map<String, String> TAGGED = readTags();

	private static Map<String, String> readTags() {
		Map<String, String> tagged = new HashMap<>();
		ModResources.files("data/curios/tags/items").forEach((path, file) -> {
			String slot = path.substring(path.lastIndexOf('/') + 1).replace(".json", "");
			for (JsonElement value : ModResources.json(file).getAsJsonObject().getAsJsonArray("values"))
				tagged.putIfAbsent(value.getAsString(), slot);
		});
		return tagged;
	}

	// The slot type whose tag holds the item; null (no slot, cannot be worn) for an item in no tag.
	static String slotTypeOf(Item item) {
		ResourceLocation name = ForgeRegistries.ITEMS.getKey(item);
		return name == null ? null : TAGGED.get(name.toString());
	}

	@Override
	public LivingEntity getWearer() {
		return this.wearer;
	}

	@Override
	public synchronized ItemStack getStackInSlot(String identifier, int index) {
		ItemStack[] stacks = this.slots.get(identifier);
		return stacks == null || index < 0 || index >= stacks.length ? ItemStack.f_41583_ : stacks[index];
	}

	@Override
	public void setEquippedCurio(String identifier, int index, ItemStack stack) {
		ItemStack previous;
		synchronized (this) {
			ItemStack[] stacks = this.slots.get(identifier);
			if (stacks == null || index < 0 || index >= stacks.length)
				throw new IllegalArgumentException("No curio slot " + identifier + "/" + index);
			previous = stacks[index];
			stacks[index] = stack;
		}
		SlotContext context = new SlotContext(identifier, this.wearer, index);
		if (!previous.m_41619_() && previous.m_41720_() instanceof ICurioItem curio)
			curio.onUnequip(context, stack, previous);
		if (!stack.m_41619_() && stack.m_41720_() instanceof ICurioItem curio)
			curio.onEquip(context, previous, stack);
	}

	@Override
	public boolean equip(ItemStack stack) {
		int index = freeIndex(stack);
		if (index < 0)
			return false;
		ItemStack one = stack.m_41777_();
		one.m_41764_(1);
		stack.m_41774_(1);
		setEquippedCurio(slotTypeOf(one.m_41720_()), index, one);
		return true;
	}

	// First free index of the stack's slot type, or -1.
	synchronized int freeIndex(ItemStack stack) {
		if (stack.m_41619_())
			return -1;
		ItemStack[] stacks = this.slots.get(slotTypeOf(stack.m_41720_()));
		if (stacks != null)
			for (int i = 0; i < stacks.length; i++)
				if (stacks[i].m_41619_())
					return i;
		return -1;
	}

	@Override
	public Optional<SlotResult> findFirstCurio(Item item) {
		return findCurios(item).stream().findFirst();
	}

	@Override
	public synchronized List<SlotResult> findCurios(Item item) {
		List<SlotResult> found = new ArrayList<>();
		this.slots.forEach((id, stacks) -> {
			for (int i = 0; i < stacks.length; i++)
				if (!stacks[i].m_41619_() && stacks[i].m_41720_() == item)
					found.add(new SlotResult(new SlotContext(id, this.wearer, i), stacks[i]));
		});
		return found;
	}

	// The worn curios as {Slot, Index, item} entries.
	synchronized ListTag save() {
		ListTag list = new ListTag();
		this.slots.forEach((id, stacks) -> {
			for (int i = 0; i < stacks.length; i++)
				if (!stacks[i].m_41619_()) {
					CompoundTag entry = stacks[i].m_41739_(new CompoundTag());
					entry.m_128359_("Slot", id);
					entry.m_128405_("Index", i);
					list.add(entry);
				}
		});
		return list;
	}

	// Puts back what save wrote (the rest empty), straight into the slots: no onEquip, the curios' ticks go on.
	synchronized void load(ListTag list) {
		this.slots.values().forEach(stacks -> Arrays.fill(stacks, ItemStack.f_41583_));
		for (int i = 0; i < list.size(); i++) {
			CompoundTag entry = list.m_128728_(i);
			ItemStack[] stacks = this.slots.get(entry.m_128461_("Slot"));
			int index = entry.m_128451_("Index");
			if (stacks != null && index >= 0 && index < stacks.length)
				stacks[index] = ItemStack.m_41712_(entry);
		}
	}

	// Runs curioTick for each equipped curio; a stack used up meanwhile leaves its slot (onUnequip).
	void tick() {
		List<SlotResult> equipped = new ArrayList<>();
		synchronized (this) {
			this.slots.forEach((id, stacks) -> {
				for (int i = 0; i < stacks.length; i++)
					if (!stacks[i].m_41619_())
						equipped.add(new SlotResult(new SlotContext(id, this.wearer, i), stacks[i]));
			});
		}
		for (SlotResult result : equipped) {
			ItemStack stack = result.stack();
			if (!(stack.m_41720_() instanceof ICurioItem curio))
				continue;
			curio.curioTick(result.slotContext(), stack);
			if (stack.m_41619_()) {
				SlotContext context = result.slotContext();
				synchronized (this) {
					ItemStack[] stacks = this.slots.get(context.identifier());
					if (stacks[context.index()] != stack)
						continue;
					stacks[context.index()] = ItemStack.f_41583_;
				}
				curio.onUnequip(context, ItemStack.f_41583_, stack);
			}
		}
	}
}
