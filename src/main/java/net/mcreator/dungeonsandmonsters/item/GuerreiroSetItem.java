/*
 * Defines the guerreiro_set armour material and the four pieces that use it: helmet, chestplate,
 * leggings and boots. Durability and defence come from per-type tables indexed by the type's slot.
 * Each piece picks a fixed texture path, with only the leggings using the second layer.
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

public abstract class GuerreiroSetItem extends ArmorItem {
	public static final ArmorMaterial ARMOR_MATERIAL = new ArmorMaterial() {
		@Override
		public int m_266425_(ArmorItem.Type type) {
			// The type index selects a base that is multiplied by 25, so index 0 gives 13 × 25 =
			// 325 and index 3 gives 11 × 25 = 275.
			return new int[]{13, 15, 16, 11}[type.m_266308_().m_20749_()] * 25;
		}

		@Override
		public int m_7366_(ArmorItem.Type type) {
			// Defence uses the same index, so a type mapping to index 2 gets 8 and one mapping to
			// index 0 gets 3.
			return new int[]{3, 6, 8, 3}[type.m_266308_().m_20749_()];
		}

		@Override
		public int m_6646_() {
			return 9;
		}

		@Override
		public SoundEvent m_7344_() {
			// The name has no namespace, so it resolves under minecraft to the generic vanilla
			// equip sound.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_generic"));
		}

		@Override
		public Ingredient m_6230_() {
			return Ingredient.m_151265_();
		}

		@Override
		public String m_6082_() {
			// The material name guerreiro_set matches the prefix of the texture files the pieces
			// return below.
			return "guerreiro_set";
		}

		@Override
		public float m_6651_() {
			// Unlike the capacete_do_sol and manto_glacial materials, which return 0f here, this
			// material returns 1f.
			return 1f;
		}

		@Override
		public float m_6649_() {
			return 0f;
		}
	};

	/**
	 * Each piece passes its own type, which is what the material tables above are indexed by.
	 */
	public GuerreiroSetItem(ArmorItem.Type type, Item.Properties properties) {
		super(ARMOR_MATERIAL, type, properties);
	}

	public static class Helmet extends GuerreiroSetItem {
		public Helmet() {
			super(ArmorItem.Type.HELMET, new Item.Properties());
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			return "dungeons_and_monsters:textures/models/armor/guerreiro_set__layer_1.png";
		}
	}

	public static class Chestplate extends GuerreiroSetItem {
		public Chestplate() {
			super(ArmorItem.Type.CHESTPLATE, new Item.Properties());
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			// The chestplate shares layer one with the helmet and boots.
			return "dungeons_and_monsters:textures/models/armor/guerreiro_set__layer_1.png";
		}
	}

	public static class Leggings extends GuerreiroSetItem {
		public Leggings() {
			super(ArmorItem.Type.LEGGINGS, new Item.Properties());
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			// The leggings are the only piece that points at layer two; renaming either file means
			// updating these paths.
			return "dungeons_and_monsters:textures/models/armor/guerreiro_set__layer_2.png";
		}
	}

	public static class Boots extends GuerreiroSetItem {
		public Boots() {
			super(ArmorItem.Type.BOOTS, new Item.Properties());
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			// The boots use layer one like the helmet and chestplate, not layer two like the
			// leggings.
			return "dungeons_and_monsters:textures/models/armor/guerreiro_set__layer_1.png";
		}
	}
}
