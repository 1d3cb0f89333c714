/*
 * Defines a custom armour material named capacete_do_sol and a helmet that uses it. Durability and
 * defence are looked up per armour type from small tables, and the helmet always draws a fixed
 * layer-one texture.
 */
package net.mcreator.dungeonsandmonsters.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class CapaceteDoSolItem extends ArmorItem {
	public static final ArmorMaterial ARMOR_MATERIAL = new ArmorMaterial() {
		@Override
		public int m_266425_(ArmorItem.Type type) {
			// The index from the type selects a base value that is multiplied by 15, so index 0
			// gives 13 × 15 = 195 and index 2 gives 16 × 15 = 240.
			return new int[]{13, 15, 16, 11}[type.m_266308_().m_20749_()] * 15;
		}

		@Override
		public int m_7366_(ArmorItem.Type type) {
			// The same type index selects the defence value from this table, so index 2 gives 3.
			return new int[]{1, 2, 3, 2}[type.m_266308_().m_20749_()];
		}

		@Override
		public int m_6646_() {
			return 9;
		}

		@Override
		public SoundEvent m_7344_() {
			// The name has no namespace, so ResourceLocation places it under minecraft and the
			// generic vanilla equip sound is looked up.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_generic"));
		}

		@Override
		public Ingredient m_6230_() {
			// Ingredient.m_151265_ is returned here, the same call the mod's other materials and
			// tiers use.
			return Ingredient.m_151265_();
		}

		@Override
		public String m_6082_() {
			// The material name is returned as a plain string, used here alongside the helmet's
			// own texture path below.
			return "capacete_do_sol";
		}

		@Override
		public float m_6651_() {
			return 0f;
		}

		@Override
		public float m_6649_() {
			return 0f;
		}
	};

	public CapaceteDoSolItem(ArmorItem.Type type, Item.Properties properties) {
		super(ARMOR_MATERIAL, type, properties);
	}

	/**
	 * Helmet is the only piece declared for this material.
	 */
	public static class Helmet extends CapaceteDoSolItem {
		public Helmet() {
			super(ArmorItem.Type.HELMET, new Item.Properties());
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			// Returns the same layer-one texture whatever the slot or type, so this path must
			// match a file in the mod's assets.
			return "dungeons_and_monsters:textures/models/armor/capacete_do_sol__layer_1.png";
		}
	}
}
