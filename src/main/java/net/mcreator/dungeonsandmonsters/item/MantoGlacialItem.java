/*
 * Defines the manto_glacial armour material and a chestplate that draws a custom model instead of
 * the default armour layers. On the client, the chestplate hands over a HumanoidModel whose body
 * and arms come from ModelMantoGlacial, while the other parts are empty. The texture is read from
 * the entities folder rather than models/armor.
 */
package net.mcreator.dungeonsandmonsters.item;

import java.util.Collections;
import java.util.Map;
import java.util.function.Consumer;

import net.mcreator.dungeonsandmonsters.client.model.ModelMantoGlacial;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class MantoGlacialItem extends ArmorItem {
	public static final ArmorMaterial ARMOR_MATERIAL = new ArmorMaterial() {
		@Override
		public int m_266425_(ArmorItem.Type type) {
			// The type index selects a base that is multiplied by 20, so index 0 gives 13 × 20 =
			// 260 and index 2 gives 16 × 20 = 320.
			return new int[]{13, 15, 16, 11}[type.m_266308_().m_20749_()] * 20;
		}

		@Override
		public int m_7366_(ArmorItem.Type type) {
			// Defence uses the same type index, so index 2 gives 5 and index 0 gives 1.
			return new int[]{1, 3, 5, 1}[type.m_266308_().m_20749_()];
		}

		@Override
		public int m_6646_() {
			// This material returns 12 here, where the capacete_do_sol and guerreiro_set materials
			// return 9.
			return 12;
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
			return "manto_glacial";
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

	public MantoGlacialItem(ArmorItem.Type type, Item.Properties properties) {
		super(ARMOR_MATERIAL, type, properties);
	}

	/**
	 * Chestplate is the only piece declared, so the custom model only ever appears in the chest
	 * slot.
	 */
	public static class Chestplate extends MantoGlacialItem {
		public Chestplate() {
			super(ArmorItem.Type.CHESTPLATE, new Item.Properties());
		}

		@Override
		public void initializeClient(Consumer<IClientItemExtensions> consumer) {
			consumer.accept(new IClientItemExtensions() {
				@Override
				@OnlyIn(Dist.CLIENT)
				public HumanoidModel getHumanoidArmorModel(LivingEntity living, ItemStack stack, EquipmentSlot slot, HumanoidModel defaultModel) {
					// All seven part names are supplied because HumanoidModel reads each of them
					// from the root; head, hat and both legs are empty so nothing draws there.
					// Body and arms each come from a new ModelMantoGlacial baked from
					// LAYER_LOCATION, so every call builds three such models and one fresh
					// HumanoidModel.
					HumanoidModel armorModel = new HumanoidModel(new ModelPart(Collections.emptyList(), Map.of("head", new ModelPart(Collections.emptyList(), Collections.emptyMap()), "hat", new ModelPart(Collections.emptyList(), Collections.emptyMap()), "body", new ModelMantoGlacial(Minecraft.m_91087_().m_167973_().m_171103_(ModelMantoGlacial.LAYER_LOCATION)).Body, "right_arm", new ModelMantoGlacial(Minecraft.m_91087_().m_167973_().m_171103_(ModelMantoGlacial.LAYER_LOCATION)).RightArm, "left_arm", new ModelMantoGlacial(Minecraft.m_91087_().m_167973_().m_171103_(ModelMantoGlacial.LAYER_LOCATION)).LeftArm, "right_leg", new ModelPart(Collections.emptyList(), Collections.emptyMap()), "left_leg", new ModelPart(Collections.emptyList(), Collections.emptyMap()))));
					// A freshly built model starts from its own defaults, so these three fields
					// are copied on every call: two from the wearer through m_6144_ and m_6162_,
					// and f_102609_ from defaultModel.
					armorModel.f_102817_ = living.m_6144_();
					armorModel.f_102609_ = defaultModel.f_102609_;
					armorModel.f_102610_ = living.m_6162_();
					return armorModel;
				}
			});
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			// The same texture is returned for every slot and layer, and it lives under
			// textures/entities, not the textures/models/armor folder the other armour uses.
			return "dungeons_and_monsters:textures/entities/manto_glacial.png";
		}
	}
}
