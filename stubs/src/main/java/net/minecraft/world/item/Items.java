// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.world.item;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

// The vanilla items the mod names, each registered under its "minecraft:" name in ForgeRegistries.ITEMS.
public class Items {
	private static final Tier WOOD = tier(59, 2.0F, 0.0F, 0, 15);
	private static final Tier STONE = tier(131, 4.0F, 1.0F, 1, 5);
	private static final Tier IRON = tier(250, 6.0F, 2.0F, 2, 14);
	private static final Tier DIAMOND = tier(1561, 8.0F, 3.0F, 3, 10);
	private static final Tier GOLD = tier(32, 12.0F, 0.0F, 0, 22);
	private static final Tier NETHERITE = tier(2031, 9.0F, 4.0F, 4, 15);
	private static final ArmorMaterial LEATHER = armor("leather", 5, 1, 2, 3, 1, 15, 0.0F, 0.0F);
	private static final ArmorMaterial CHAINMAIL = armor("chainmail", 15, 1, 4, 5, 2, 12, 0.0F, 0.0F);
	private static final ArmorMaterial IRON_ARMOR = armor("iron", 15, 2, 5, 6, 2, 9, 0.0F, 0.0F);
	private static final ArmorMaterial GOLD_ARMOR = armor("gold", 7, 1, 3, 5, 2, 25, 0.0F, 0.0F);
	private static final ArmorMaterial DIAMOND_ARMOR = armor("diamond", 33, 3, 6, 8, 3, 10, 2.0F, 0.0F);
	private static final ArmorMaterial TURTLE = armor("turtle", 25, 2, 5, 6, 2, 9, 0.0F, 0.0F);
	private static final ArmorMaterial NETHERITE_ARMOR = armor("netherite", 37, 3, 6, 8, 3, 15, 3.0F, 0.1F);

	public static final Item f_41852_ = register("air", new Item(new Item.Properties()));
	/**
	 * Kelp is a plain Item in this stub, while vanilla registers it as an item that places the
	 * kelp block. Air, oak sign, saddle, snowball, egg, ender pearl, fishing rod, potions,
	 * trident, elytra, debug stick and cake are also plain Items here instead of their vanilla
	 * item classes, so using them does none of their vanilla actions.
	 */
	public static final Item f_41910_ = register("kelp", new Item(new Item.Properties()));
	public static final Item f_42009_ = register("chest", new BlockItem(Blocks.f_50087_, new Item.Properties()));
	public static final Item f_42189_ = register("oak_sign", new Item(new Item.Properties().m_41487_(16)));
	public static final Item f_42354_ = register("turtle_helmet", new ArmorItem(TURTLE, ArmorItem.Type.HELMET, new Item.Properties()));
	public static final Item f_42355_ = register("scute", new Item(new Item.Properties()));
	public static final Item f_42383_ = register("iron_sword", new SwordItem(IRON, 3, -2.4F, new Item.Properties()));
	public static final Item f_42385_ = register("iron_pickaxe", new PickaxeItem(IRON, 1, -2.8F, new Item.Properties()));
	public static final Item f_42386_ = register("iron_axe", new AxeItem(IRON, 6.0F, -3.1F, new Item.Properties()));
	public static final Item f_42388_ = register("diamond_sword", new SwordItem(DIAMOND, 3, -2.4F, new Item.Properties()));
	public static final Item f_42390_ = register("diamond_pickaxe", new PickaxeItem(DIAMOND, 1, -2.8F, new Item.Properties()));
	public static final Item f_42391_ = register("diamond_axe", new AxeItem(DIAMOND, 5.0F, -3.0F, new Item.Properties()));
	public static final Item f_42393_ = register("netherite_sword", new SwordItem(NETHERITE, 3, -2.4F, new Item.Properties().m_41486_()));
	public static final Item f_42395_ = register("netherite_pickaxe", new PickaxeItem(NETHERITE, 1, -2.8F, new Item.Properties().m_41486_()));
	public static final Item f_42396_ = register("netherite_axe", new AxeItem(NETHERITE, 5.0F, -3.0F, new Item.Properties().m_41486_()));
	public static final Item f_42398_ = register("stick", new Item(new Item.Properties()));
	public static final Item f_42401_ = register("string", new Item(new Item.Properties()));
	public static final Item f_42402_ = register("feather", new Item(new Item.Properties()));
	public static final Item f_42406_ = register("bread", new Item(new Item.Properties().m_41489_(food(5, 0.6F))));
	public static final Item f_42407_ = register("leather_helmet", new ArmorItem(LEATHER, ArmorItem.Type.HELMET, new Item.Properties()));
	public static final Item f_42408_ = register("leather_chestplate", new ArmorItem(LEATHER, ArmorItem.Type.CHESTPLATE, new Item.Properties()));
	public static final Item f_42410_ = register("apple", new Item(new Item.Properties().m_41489_(food(4, 0.3F))));
	public static final Item f_42411_ = register("bow", new BowItem(new Item.Properties().m_41503_(384)));
	public static final Item f_42412_ = register("arrow", new ArrowItem(new Item.Properties()));
	public static final Item f_42420_ = register("wooden_sword", new SwordItem(WOOD, 3, -2.4F, new Item.Properties()));
	/**
	 * The stub builds the wooden shovel as a bare DiggerItem with no block tag, whereas vanilla
	 * uses ShovelItem, which also flattens grass and dirt into paths.
	 */
	public static final Item f_42421_ = register("wooden_shovel", new DiggerItem(1.5F, -3.0F, WOOD, new Item.Properties()));
	public static final Item f_42422_ = register("wooden_pickaxe", new PickaxeItem(WOOD, 1, -2.8F, new Item.Properties()));
	public static final Item f_42423_ = register("wooden_axe", new AxeItem(WOOD, 6.0F, -3.2F, new Item.Properties()));
	public static final Item f_42425_ = register("stone_sword", new SwordItem(STONE, 3, -2.4F, new Item.Properties()));
	public static final Item f_42427_ = register("stone_pickaxe", new PickaxeItem(STONE, 1, -2.8F, new Item.Properties()));
	public static final Item f_42428_ = register("stone_axe", new AxeItem(STONE, 7.0F, -3.2F, new Item.Properties()));
	public static final Item f_42430_ = register("golden_sword", new SwordItem(GOLD, 3, -2.4F, new Item.Properties()));
	public static final Item f_42432_ = register("golden_pickaxe", new PickaxeItem(GOLD, 1, -2.8F, new Item.Properties()));
	public static final Item f_42433_ = register("golden_axe", new AxeItem(GOLD, 6.0F, -3.0F, new Item.Properties()));
	/**
	 * No rarity is set, unlike vanilla, which marks the golden apple RARE.
	 */
	public static final Item f_42436_ = register("golden_apple", new Item(new Item.Properties().m_41489_(food(4, 1.2F))));
	public static final Item f_42450_ = register("saddle", new Item(new Item.Properties().m_41487_(1)));
	public static final Item f_42451_ = register("redstone", new Item(new Item.Properties()));
	public static final Item f_42452_ = register("snowball", new Item(new Item.Properties().m_41487_(16)));
	public static final Item f_42454_ = register("leather", new Item(new Item.Properties()));
	public static final Item f_42462_ = register("leather_leggings", new ArmorItem(LEATHER, ArmorItem.Type.LEGGINGS, new Item.Properties()));
	public static final Item f_42463_ = register("leather_boots", new ArmorItem(LEATHER, ArmorItem.Type.BOOTS, new Item.Properties()));
	public static final Item f_42464_ = register("chainmail_helmet", new ArmorItem(CHAINMAIL, ArmorItem.Type.HELMET, new Item.Properties()));
	public static final Item f_42465_ = register("chainmail_chestplate", new ArmorItem(CHAINMAIL, ArmorItem.Type.CHESTPLATE, new Item.Properties()));
	public static final Item f_42466_ = register("chainmail_leggings", new ArmorItem(CHAINMAIL, ArmorItem.Type.LEGGINGS, new Item.Properties()));
	public static final Item f_42467_ = register("chainmail_boots", new ArmorItem(CHAINMAIL, ArmorItem.Type.BOOTS, new Item.Properties()));
	public static final Item f_42468_ = register("iron_helmet", new ArmorItem(IRON_ARMOR, ArmorItem.Type.HELMET, new Item.Properties()));
	public static final Item f_42469_ = register("iron_chestplate", new ArmorItem(IRON_ARMOR, ArmorItem.Type.CHESTPLATE, new Item.Properties()));
	public static final Item f_42470_ = register("iron_leggings", new ArmorItem(IRON_ARMOR, ArmorItem.Type.LEGGINGS, new Item.Properties()));
	public static final Item f_42471_ = register("iron_boots", new ArmorItem(IRON_ARMOR, ArmorItem.Type.BOOTS, new Item.Properties()));
	public static final Item f_42472_ = register("diamond_helmet", new ArmorItem(DIAMOND_ARMOR, ArmorItem.Type.HELMET, new Item.Properties()));
	public static final Item f_42473_ = register("diamond_chestplate", new ArmorItem(DIAMOND_ARMOR, ArmorItem.Type.CHESTPLATE, new Item.Properties()));
	public static final Item f_42474_ = register("diamond_leggings", new ArmorItem(DIAMOND_ARMOR, ArmorItem.Type.LEGGINGS, new Item.Properties()));
	public static final Item f_42475_ = register("diamond_boots", new ArmorItem(DIAMOND_ARMOR, ArmorItem.Type.BOOTS, new Item.Properties()));
	public static final Item f_42476_ = register("golden_helmet", new ArmorItem(GOLD_ARMOR, ArmorItem.Type.HELMET, new Item.Properties()));
	public static final Item f_42477_ = register("golden_chestplate", new ArmorItem(GOLD_ARMOR, ArmorItem.Type.CHESTPLATE, new Item.Properties()));
	public static final Item f_42478_ = register("golden_leggings", new ArmorItem(GOLD_ARMOR, ArmorItem.Type.LEGGINGS, new Item.Properties()));
	public static final Item f_42479_ = register("golden_boots", new ArmorItem(GOLD_ARMOR, ArmorItem.Type.BOOTS, new Item.Properties()));
	public static final Item f_42480_ = register("netherite_helmet", new ArmorItem(NETHERITE_ARMOR, ArmorItem.Type.HELMET, new Item.Properties().m_41486_()));
	public static final Item f_42481_ = register("netherite_chestplate", new ArmorItem(NETHERITE_ARMOR, ArmorItem.Type.CHESTPLATE, new Item.Properties().m_41486_()));
	public static final Item f_42482_ = register("netherite_leggings", new ArmorItem(NETHERITE_ARMOR, ArmorItem.Type.LEGGINGS, new Item.Properties().m_41486_()));
	public static final Item f_42483_ = register("netherite_boots", new ArmorItem(NETHERITE_ARMOR, ArmorItem.Type.BOOTS, new Item.Properties().m_41486_()));
	public static final Item f_42485_ = register("porkchop", new Item(new Item.Properties().m_41489_(food(3, 0.3F))));
	public static final Item f_42486_ = register("cooked_porkchop", new Item(new Item.Properties().m_41489_(food(8, 0.8F))));
	public static final Item f_42500_ = register("bone", new Item(new Item.Properties()));
	public static final Item f_42501_ = register("sugar", new Item(new Item.Properties()));
	public static final Item f_42502_ = register("cake", new Item(new Item.Properties().m_41487_(1)));
	public static final Item f_42516_ = register("paper", new Item(new Item.Properties()));
	public static final Item f_42517_ = register("book", new Item(new Item.Properties()));
	public static final Item f_42521_ = register("egg", new Item(new Item.Properties().m_41487_(16)));
	public static final Item f_42523_ = register("fishing_rod", new Item(new Item.Properties().m_41503_(64)));
	public static final Item f_42526_ = register("cod", new Item(new Item.Properties().m_41489_(food(2, 0.1F))));
	public static final Item f_42527_ = register("salmon", new Item(new Item.Properties().m_41489_(food(2, 0.1F))));
	public static final Item f_42528_ = register("tropical_fish", new Item(new Item.Properties().m_41489_(food(1, 0.1F))));
	public static final Item f_42529_ = register("pufferfish", new Item(new Item.Properties().m_41489_(food(1, 0.1F))));
	public static final Item f_42530_ = register("cooked_cod", new Item(new Item.Properties().m_41489_(food(5, 0.6F))));
	public static final Item f_42531_ = register("cooked_salmon", new Item(new Item.Properties().m_41489_(food(6, 0.8F))));
	public static final Item f_42532_ = register("ink_sac", new Item(new Item.Properties()));
	public static final Item f_42572_ = register("cookie", new Item(new Item.Properties().m_41489_(food(2, 0.1F))));
	public static final Item f_42575_ = register("melon_slice", new Item(new Item.Properties().m_41489_(food(2, 0.3F))));
	public static final Item f_42576_ = register("dried_kelp", new Item(new Item.Properties().m_41489_(food(1, 0.3F))));
	public static final Item f_42579_ = register("beef", new Item(new Item.Properties().m_41489_(food(3, 0.3F))));
	public static final Item f_42580_ = register("cooked_beef", new Item(new Item.Properties().m_41489_(food(8, 0.8F))));
	public static final Item f_42581_ = register("chicken", new Item(new Item.Properties().m_41489_(food(2, 0.3F))));
	public static final Item f_42582_ = register("cooked_chicken", new Item(new Item.Properties().m_41489_(food(6, 0.6F))));
	public static final Item f_42583_ = register("rotten_flesh", new Item(new Item.Properties().m_41489_(food(4, 0.1F))));
	public static final Item f_42584_ = register("ender_pearl", new Item(new Item.Properties().m_41487_(16)));
	public static final Item f_42585_ = register("blaze_rod", new Item(new Item.Properties()));
	public static final Item f_42587_ = register("gold_nugget", new Item(new Item.Properties()));
	public static final Item f_42588_ = register("nether_wart", new Item(new Item.Properties()));
	public static final Item f_42589_ = register("potion", new Item(new Item.Properties().m_41487_(1)));
	public static final Item f_42591_ = register("spider_eye", new Item(new Item.Properties().m_41489_(food(2, 0.8F))));
	public static final Item f_42612_ = register("experience_bottle", new Item(new Item.Properties()));
	public static final Item f_42616_ = register("emerald", new Item(new Item.Properties()));
	public static final Item f_42619_ = register("carrot", new Item(new Item.Properties().m_41489_(food(3, 0.6F))));
	public static final Item f_42620_ = register("potato", new Item(new Item.Properties().m_41489_(food(1, 0.3F))));
	public static final Item f_42622_ = register("poisonous_potato", new Item(new Item.Properties().m_41489_(food(2, 0.3F))));
	public static final Item f_42647_ = register("oak_planks", new Item(new Item.Properties()));
	public static final Item f_42648_ = register("rabbit_foot", new Item(new Item.Properties()));
	public static final Item f_42658_ = register("mutton", new Item(new Item.Properties().m_41489_(food(2, 0.3F))));
	public static final Item f_42659_ = register("cooked_mutton", new Item(new Item.Properties().m_41489_(food(6, 0.8F))));
	public static final Item f_42687_ = register("pumpkin_pie", new Item(new Item.Properties().m_41489_(food(8, 0.3F))));
	public static final Item f_42697_ = register("rabbit", new Item(new Item.Properties().m_41489_(food(3, 0.3F))));
	public static final Item f_42698_ = register("cooked_rabbit", new Item(new Item.Properties().m_41489_(food(5, 0.6F))));
	public static final Item f_42713_ = register("trident", new Item(new Item.Properties().m_41503_(250)));
	public static final Item f_42714_ = register("phantom_membrane", new Item(new Item.Properties()));
	public static final Item f_42717_ = register("crossbow", new CrossbowItem(new Item.Properties().m_41503_(465)));
	public static final Item f_42736_ = register("splash_potion", new Item(new Item.Properties().m_41487_(1)));
	/**
	 * Spectral and tipped arrows are plain ArrowItems in this stub, unlike vanilla, which gives
	 * each its own arrow class that fires its own kind of arrow.
	 */
	public static final Item f_42737_ = register("spectral_arrow", new ArrowItem(new Item.Properties()));
	public static final Item f_42738_ = register("tipped_arrow", new ArrowItem(new Item.Properties()));
	public static final Item f_42739_ = register("lingering_potion", new Item(new Item.Properties().m_41487_(1)));
	public static final Item f_42740_ = register("shield", new ShieldItem(new Item.Properties().m_41503_(336)));
	public static final Item f_42741_ = register("elytra", new Item(new Item.Properties().m_41503_(432).m_41497_(Rarity.UNCOMMON)));
	public static final Item f_42749_ = register("iron_nugget", new Item(new Item.Properties()));
	/**
	 * No rarity or glint is set, unlike vanilla, which gives the debug stick EPIC rarity and an
	 * enchantment glint.
	 */
	public static final Item f_42751_ = register("debug_stick", new Item(new Item.Properties().m_41487_(1)));
	public static final Item f_42780_ = register("sweet_berries", new Item(new Item.Properties().m_41489_(food(2, 0.1F))));
	public static final Item f_151056_ = register("glow_ink_sac", new Item(new Item.Properties()));

	// Items of the vanilla blocks the mod names (so that new ItemStack(block) works)
	private static final Item TORCH = register("torch", new BlockItem(Blocks.f_50081_, new Item.Properties()));
	private static final Item SOUL_TORCH = register("soul_torch", new BlockItem(Blocks.f_50139_, new Item.Properties()));
	private static final Item REDSTONE_TORCH = register("redstone_torch", new BlockItem(Blocks.f_50174_, new Item.Properties()));
	private static final Item COBWEB = register("cobweb", new BlockItem(Blocks.f_50033_, new Item.Properties()));
	private static final Item ICE = register("ice", new BlockItem(Blocks.f_50126_, new Item.Properties()));
	private static final Item PACKED_ICE = register("packed_ice", new BlockItem(Blocks.f_50354_, new Item.Properties()));
	private static final Item BLUE_ICE = register("blue_ice", new BlockItem(Blocks.f_50568_, new Item.Properties()));
	private static final Item LEVER = register("lever", new BlockItem(Blocks.f_50164_, new Item.Properties()));
	private static final Item LIGHT = register("light", new BlockItem(Blocks.f_152480_, new Item.Properties()));
	private static final Item MUD_BRICKS = register("mud_bricks", new BlockItem(Blocks.f_220844_, new Item.Properties()));

	// Triggers the registration above (class initialisation) without touching a field.
	static void bootstrap() {
	}

	private static <T extends Item> T register(String name, T item) {
		ForgeRegistries.ITEMS.register(new ResourceLocation("minecraft", name), item);
		return item;
	}

	// The registry name of an item, or null when it is not registered.
	@Nullable
	static ResourceLocation keyOf(Item item) {
		return item == null ? null : ForgeRegistries.ITEMS.getKey(item);
	}

	// The item registered under a name ("ns:path"), or null.
	@Nullable
	static Item byKey(String name) {
		if (name == null || name.isEmpty())
			return null;
		return ForgeRegistries.ITEMS.getValue(new ResourceLocation(name));
	}

	/**
	 * Only nutrition and saturation are set here, whereas vanilla food also carries the meat flag,
	 * eating speed, always-edible flags and effects. Eating rotten flesh, raw chicken, pufferfish,
	 * spider eye, poisonous potato or golden apple from this stub therefore applies no hunger,
	 * poison, regeneration or absorption.
	 */
	private static FoodProperties food(int nutrition, float saturation) {
		return new FoodProperties.Builder().m_38760_(nutrition).m_38758_(saturation).m_38767_();
	}

	private static Tier tier(int uses, float speed, float damageBonus, int level, int enchantment) {
		return new Tier() {
			public int m_6609_() {
				return uses;
			}

			public float m_6624_() {
				return speed;
			}

			public float m_6631_() {
				return damageBonus;
			}

			public int m_6604_() {
				return level;
			}

			public int m_6601_() {
				return enchantment;
			}

			// Every tier here repairs with Ingredient.f_43901_, unlike vanilla tiers, which repair
			// with their own material (planks, cobblestone, iron ingots and so on), so no material
			// matches a repair in this stub.
			public Ingredient m_6282_() {
				return Ingredient.f_43901_;
			}
		};
	}

	// Durability is the per-type base (13 boots, 15 leggings, 16 chestplate, 11 helmet) times the multiplier.
	private static ArmorMaterial armor(String name, int durability, int boots, int legs, int chest, int helmet, int enchantment, float toughness, float knockback) {
		return new ArmorMaterial() {
			public int m_266425_(ArmorItem.Type type) {
				return durability * switch (type) {
					case BOOTS -> 13;
					case LEGGINGS -> 15;
					case CHESTPLATE -> 16;
					case HELMET -> 11;
				};
			}

			public int m_7366_(ArmorItem.Type type) {
				return switch (type) {
					case BOOTS -> boots;
					case LEGGINGS -> legs;
					case CHESTPLATE -> chest;
					case HELMET -> helmet;
				};
			}

			public int m_6646_() {
				return enchantment;
			}

			// Gives null for every material, unlike vanilla, where each armor material returns its
			// own equip sound.
			public SoundEvent m_7344_() {
				return null;
			}

			// Every armor material repairs with Ingredient.f_43901_ instead of its vanilla
			// material (leather, iron ingots, diamonds, scutes, netherite ingots and so on).
			public Ingredient m_6230_() {
				return Ingredient.f_43901_;
			}

			public String m_6082_() {
				return name;
			}

			public float m_6651_() {
				return toughness;
			}

			public float m_6649_() {
				return knockback;
			}
		};
	}
}
