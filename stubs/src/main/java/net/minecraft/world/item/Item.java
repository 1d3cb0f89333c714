// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

public class Item implements ItemLike {
	// BY_BLOCK: each block's item, filled by BlockItem
	public static final Map<Block, Item> f_41373_ = new HashMap<>();

	static {
		// the vanilla items register themselves once items exist at all
		Items.bootstrap();
	}

	private final int maxStackSize;
	private final int maxDamage;
	private final Rarity rarity;
	@Nullable
	private final FoodProperties foodProperties;

	public Item(Item.Properties properties) {
		this.maxStackSize = properties.maxStackSize;
		this.maxDamage = properties.maxDamage;
		this.rarity = properties.rarity;
		this.foodProperties = properties.foodProperties;
	}

	// byBlock
	public static Item m_41439_(Block block) {
		Item item = f_41373_.get(block);
		return item == null ? Items.f_41852_ : item;
	}

	// asItem
	@Override
	public Item m_5456_() {
		return this;
	}

	// getMaxStackSize
	public int m_41459_() {
		return this.maxStackSize;
	}

	// getMaxDamage
	public int m_41462_() {
		return this.maxDamage;
	}

	// canBeDepleted
	public boolean m_41465_() {
		return this.maxDamage > 0;
	}

	// isEdible
	public boolean m_41472_() {
		return this.foodProperties != null;
	}

	// getFoodProperties
	@Nullable
	public FoodProperties m_41473_() {
		return this.foodProperties;
	}

	// getRarity
	public Rarity m_41460_(ItemStack stack) {
		return this.rarity;
	}

	// hasCraftingRemainingItem
	public boolean m_41470_() {
		return false;
	}

	// Forge: stack-aware crafting remainder
	public ItemStack getCraftingRemainingItem(ItemStack stack) {
		return ItemStack.f_41583_;
	}

	// Forge: armour texture for ArmorItems (none by default)
	@Nullable
	public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
		return null;
	}

	// Forge: called each tick for armour a player wears
	public void onArmorTick(ItemStack stack, Level level, Player player) {
	}

	// Forge: hands the item's client extras (e.g. an armour model) to the client; the stand-in asks for none
	public void initializeClient(java.util.function.Consumer<net.minecraftforge.client.extensions.common.IClientItemExtensions> consumer) {
	}

	// getDescriptionId: "item.<namespace>.<path>" from the registry name
	public String m_5524_() {
		ResourceLocation key = Items.keyOf(this);
		return key == null ? "item.unregistered" : "item." + key.m_135827_() + "." + key.m_135815_().replace('/', '.');
	}

	// getDescriptionId(ItemStack)
	public String m_5671_(ItemStack stack) {
		return this.m_5524_();
	}

	// getDescription
	public Component m_41466_() {
		return Component.m_237115_(this.m_5524_());
	}

	// getName
	public Component m_7626_(ItemStack stack) {
		return Component.m_237115_(this.m_5671_(stack));
	}

	// getEnchantmentValue
	public int m_6473_() {
		return 0;
	}

	// canBeHurtBy
	public boolean m_41386_(DamageSource source) {
		return true;
	}

	// use: plain items do nothing; food starts being eaten
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
		ItemStack stack = player.m_21120_(hand);
		if (this.m_41472_()) {
			player.m_6672_(hand);
			return InteractionResultHolder.m_19096_(stack);
		}
		return InteractionResultHolder.m_19098_(stack);
	}

	// useOn
	public InteractionResult m_6225_(UseOnContext context) {
		return InteractionResult.PASS;
	}

	// interactLivingEntity
	public InteractionResult m_6880_(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) {
		return InteractionResult.PASS;
	}

	// finishUsingItem: a player eats the food (one of the stack is used up unless creative)
	public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
		if (this.m_41472_() && entity instanceof Player player) {
			player.m_36324_().m_38712_(this, stack);
			if (!player.m_150110_().f_35937_)
				stack.m_41774_(1);
		}
		return stack;
	}

	// releaseUsing
	public void m_5551_(ItemStack stack, Level level, LivingEntity entity, int timeLeft) {
	}

	// getUseDuration
	public int m_8105_(ItemStack stack) {
		return this.m_41472_() ? 32 : 0;
	}

	// getUseAnimation
	public UseAnim m_6164_(ItemStack stack) {
		return this.m_41472_() ? UseAnim.EAT : UseAnim.NONE;
	}

	// hurtEnemy
	public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
		return false;
	}

	// inventoryTick
	public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {
	}

	// appendHoverText
	public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
	}

	@Override
	public String toString() {
		ResourceLocation key = Items.keyOf(this);
		return key == null ? super.toString() : key.m_135815_();
	}

	public static class Properties {
		int maxStackSize = 64;
		int maxDamage;
		Rarity rarity = Rarity.COMMON;
		boolean fireResistant;
		@Nullable
		FoodProperties foodProperties;

		// stacksTo
		public Item.Properties m_41487_(int size) {
			this.maxStackSize = size;
			return this;
		}

		// defaultDurability: only when none was set
		public Item.Properties m_41499_(int durability) {
			return this.maxDamage == 0 ? this.m_41503_(durability) : this;
		}

		// durability
		public Item.Properties m_41503_(int durability) {
			this.maxDamage = durability;
			this.maxStackSize = 1;
			return this;
		}

		// rarity
		public Item.Properties m_41497_(Rarity rarity) {
			this.rarity = rarity;
			return this;
		}

		// fireResistant
		public Item.Properties m_41486_() {
			this.fireResistant = true;
			return this;
		}

		// food
		public Item.Properties m_41489_(FoodProperties food) {
			this.foodProperties = food;
			return this;
		}
	}
}
