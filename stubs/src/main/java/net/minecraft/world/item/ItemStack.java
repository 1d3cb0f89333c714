// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ItemLike;

// An item, a count and an optional NBT tag. Damage and the custom name live in the tag, as in the game.
public final class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack((Item) null, 0);
	@Nullable
	private final Item item;
	private int count;
	@Nullable
	private CompoundTag tag;

	public ItemStack(ItemLike item) {
		this(item, 1);
	}

	public ItemStack(ItemLike item, int count) {
		this.item = item == null ? null : item.m_5456_();
		this.count = count;
	}

	// getItem
	public Item m_41720_() {
		return this.m_41619_() ? Items.f_41852_ : this.item;
	}

	// isEmpty
	public boolean m_41619_() {
		return this == f_41583_ || this.item == null || this.item == Items.f_41852_ || this.count <= 0;
	}

	// is(Item)
	public boolean m_150930_(Item item) {
		return this.m_41720_() == item;
	}

	// getCount
	public int m_41613_() {
		return this.m_41619_() ? 0 : this.count;
	}

	// setCount
	public void m_41764_(int count) {
		if (this != f_41583_)
			this.count = count;
	}

	// grow
	public void m_41769_(int amount) {
		this.m_41764_(this.count + amount);
	}

	// shrink
	public void m_41774_(int amount) {
		this.m_41764_(this.count - amount);
	}

	// split: takes up to amount into a new stack
	public ItemStack m_41620_(int amount) {
		int taken = Math.min(amount, this.m_41613_());
		if (taken <= 0)
			return f_41583_;
		ItemStack part = this.m_41777_();
		part.m_41764_(taken);
		this.m_41774_(taken);
		return part;
	}

	// copy
	public ItemStack m_41777_() {
		if (this.m_41619_())
			return f_41583_;
		ItemStack copy = new ItemStack(this.item, this.count);
		if (this.tag != null)
			copy.tag = this.tag.m_6426_();
		return copy;
	}

	// getMaxStackSize
	public int m_41741_() {
		return this.m_41720_().m_41459_();
	}

	// isStackable
	public boolean m_41753_() {
		return this.m_41741_() > 1 && (!this.m_41763_() || this.m_41773_() == 0);
	}

	// hasTag
	public boolean m_41782_() {
		return !this.m_41619_() && this.tag != null && !this.tag.m_128456_();
	}

	// getTag
	@Nullable
	public CompoundTag m_41783_() {
		return this.tag;
	}

	// getOrCreateTag
	public CompoundTag m_41784_() {
		if (this == f_41583_)
			return new CompoundTag();
		if (this.tag == null)
			this.tag = new CompoundTag();
		return this.tag;
	}

	// setTag
	public void m_41751_(@Nullable CompoundTag tag) {
		if (this != f_41583_)
			this.tag = tag;
	}

	// getHoverName: the custom name (display.Name, JSON) or the item's name
	public Component m_41611_() {
		if (this.tag != null && this.tag.m_128425_("display", 10)) {
			CompoundTag display = this.tag.m_128469_("display");
			if (display.m_128425_("Name", 8)) {
				try {
					Component name = Component.Serializer.m_130701_(display.m_128461_("Name"));
					if (name != null)
						return name;
				} catch (RuntimeException e) {
					display.m_128473_("Name");
				}
			}
		}
		return this.m_41720_().m_7626_(this);
	}

	// setHoverName
	public ItemStack m_41714_(@Nullable Component name) {
		if (name == null) {
			if (this.tag != null && this.tag.m_128425_("display", 10))
				this.tag.m_128469_("display").m_128473_("Name");
			return this;
		}
		CompoundTag display = this.m_41784_().m_128469_("display");
		display.m_128359_("Name", Component.Serializer.m_130703_(name));
		this.m_41784_().m_128365_("display", display);
		return this;
	}

	// getDisplayName: the hover name in square brackets
	public Component m_41786_() {
		return Component.m_237113_("[" + this.m_41611_().getString() + "]");
	}

	// Tooltip lines the host shows: name, the item's appendHoverText (m_7373_), then display.Lore; ItemTooltipEvent lets listeners edit them.
	public List<Component> m_41651_(@Nullable Player player, TooltipFlag flag) {
		List<Component> lines = new ArrayList<>();
		lines.add(this.m_41611_());
		this.m_41720_().m_7373_(this, player == null ? null : player.m_9236_(), lines, flag);
		if (this.tag != null && this.tag.m_128425_("display", 10)) {
			ListTag lore = this.tag.m_128469_("display").m_128437_("Lore", 8);
			for (int i = 0; i < lore.size(); i++) {
				try {
					Component line = Component.Serializer.m_130701_(lore.m_128778_(i));
					if (line != null)
						lines.add(line);
				} catch (RuntimeException e) {
					// a malformed lore line is skipped, as the game does
				}
			}
		}
		net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.player.ItemTooltipEvent(this, player, lines, flag));
		return lines;
	}

	// isDamageableItem
	public boolean m_41763_() {
		if (this.m_41619_() || this.m_41720_().m_41462_() <= 0)
			return false;
		return this.tag == null || !this.tag.m_128471_("Unbreakable");
	}

	// getDamageValue
	public int m_41773_() {
		return this.tag == null ? 0 : this.tag.m_128451_("Damage");
	}

	// setDamageValue
	public void m_41721_(int damage) {
		this.m_41784_().m_128405_("Damage", Math.max(0, damage));
	}

	// getMaxDamage
	public int m_41776_() {
		return this.m_41720_().m_41462_();
	}

	// hurtAndBreak: wears the stack (not for creative players nor on the client); when it breaks, onBroken runs and the stack shrinks
	public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
		if (entity == null || entity.m_9236_().m_5776_() || !this.m_41763_() || amount <= 0)
			return;
		if (entity instanceof Player player && player.m_150110_().f_35937_)
			return;
		int damage = this.m_41773_() + amount;
		this.m_41721_(damage);
		if (damage >= this.m_41776_()) {
			onBroken.accept(entity);
			this.m_41774_(1);
			this.m_41721_(0);
		}
	}

	// getUseDuration
	public int m_41779_() {
		return this.m_41720_().m_8105_(this);
	}

	// isSameItemSameTags
	public static boolean m_150942_(ItemStack a, ItemStack b) {
		if (a.m_41720_() != b.m_41720_())
			return false;
		if (a.m_41619_() && b.m_41619_())
			return true;
		return Objects.equals(a.tag, b.tag);
	}

	// save: {id, Count, tag}
	public CompoundTag m_41739_(CompoundTag out) {
		ResourceLocation key = Items.keyOf(this.m_41720_());
		out.m_128359_("id", key == null ? "minecraft:air" : key.toString());
		out.m_128344_("Count", (byte) this.m_41613_());
		if (this.tag != null)
			out.m_128365_("tag", this.tag.m_6426_());
		return out;
	}

	// of: reads what save wrote; unknown items give the empty stack
	public static ItemStack m_41712_(CompoundTag in) {
		Item item = Items.byKey(in.m_128461_("id"));
		if (item == null || item == Items.f_41852_)
			return f_41583_;
		ItemStack stack = new ItemStack(item, in.m_128445_("Count"));
		if (in.m_128425_("tag", 10))
			stack.tag = in.m_128469_("tag").m_6426_();
		return stack;
	}

	@Override
	public String toString() {
		return this.m_41613_() + " " + this.m_41720_();
	}
}
