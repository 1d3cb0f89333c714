/*
 * Defines a four-piece armor set in which every piece shares one anonymous ArmorMaterial, with a
 * nested subclass for each ArmorItem.Type. Each subclass supplies three things: a client-only
 * HumanoidModel in which only its own body parts come from a freshly baked custom model and all
 * other parts are empty, a fixed texture path, and an onArmorTick hook that calls
 * SetRadianteResistenciaProcedure. The static getEquippedArmorPieces counts by type, so any of the
 * four subclasses is counted in any of the four armor slots.
 */
package net.mcreator.dungeonsandmonsters.item;

import java.util.Collections;
import java.util.Map;
import java.util.function.Consumer;

import net.mcreator.dungeonsandmonsters.client.model.ModelArmaduraRadiante;
import net.mcreator.dungeonsandmonsters.client.model.ModelBotaRadiante;
import net.mcreator.dungeonsandmonsters.client.model.ModelCalcaRadiante;
import net.mcreator.dungeonsandmonsters.client.model.ModelCapaceteRadiante;
import net.mcreator.dungeonsandmonsters.procedures.SetRadianteResistenciaProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class RadianteSetItem extends ArmorItem {
	/**
	 * Shared by all four pieces; every value it returns is either a constant or a lookup into a
	 * fixed four-entry table.
	 */
	public static final ArmorMaterial ARMOR_MATERIAL = new ArmorMaterial() {
		@Override
		public int m_266425_(ArmorItem.Type type) {
			// Indexes a four-entry table by type.m_266308_().m_20749_() and multiplies the entry
			// by 30, so index 0 gives 13 * 30 = 390 and index 2 gives 16 * 30 = 480; an index
			// outside 0 to 3 would throw ArrayIndexOutOfBoundsException.
			return new int[]{13, 15, 16, 11}[type.m_266308_().m_20749_()] * 30;
		}

		@Override
		public int m_7366_(ArmorItem.Type type) {
			// Uses the same indexing as the method above but with no multiplier, so index 2 gives
			// 8 and index 0 gives 3.
			return new int[]{3, 6, 8, 3}[type.m_266308_().m_20749_()];
		}

		@Override
		public int m_6646_() {
			return 9;
		}

		@Override
		public SoundEvent m_7344_() {
			// Looks the sound up by id in the Forge registry on each call rather than caching it.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_generic"));
		}

		@Override
		public Ingredient m_6230_() {
			// Built from Ingredient.m_151265_() with no arguments, so no item is named as this
			// material's ingredient.
			return Ingredient.m_151265_();
		}

		@Override
		public String m_6082_() {
			// Returned as the material's name string; each piece still returns its own fixed path
			// from getArmorTexture.
			return "radiante_set";
		}

		@Override
		public float m_6651_() {
			return 1f;
		}

		@Override
		public float m_6649_() {
			return 0f;
		}
	};

	/**
	 * Only reached through the four nested subclasses, each of which passes its own ArmorItem.Type
	 * and a fresh Item.Properties.
	 */
	public RadianteSetItem(ArmorItem.Type type, Item.Properties properties) {
		super(ARMOR_MATERIAL, type, properties);
	}

	// How many pieces of this set the entity wears (SetRadianteResistenciaProcedure)
	public static int getEquippedArmorPieces(LivingEntity entity) {
		int count = 0;
		// Checks only head, chest, legs and feet, so hand slots are ignored. For example, wearing
		// this set's helmet and boots gives 2, and wearing no piece of it gives 0.
		for (EquipmentSlot slot : new EquipmentSlot[]{EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET}) {
			if (entity.m_6844_(slot).m_41720_() instanceof RadianteSetItem)
				count++;
		}
		return count;
	}

	public static class Helmet extends RadianteSetItem {
		public Helmet() {
			super(ArmorItem.Type.HELMET, new Item.Properties());
		}

		@Override
		public void initializeClient(Consumer<IClientItemExtensions> consumer) {
			consumer.accept(new IClientItemExtensions() {
				@Override
				@OnlyIn(Dist.CLIENT)
				public HumanoidModel getHumanoidArmorModel(LivingEntity living, ItemStack stack, EquipmentSlot slot, HumanoidModel defaultModel) {
					// Builds a new HumanoidModel on every call with all seven named parts present.
					// The head comes from a freshly baked ModelCapaceteRadiante layer and every
					// other part is an empty ModelPart, so this model draws only the helmet
					// geometry.
					HumanoidModel armorModel = new HumanoidModel(new ModelPart(Collections.emptyList(), Map.of("head", new ModelCapaceteRadiante(Minecraft.m_91087_().m_167973_().m_171103_(ModelCapaceteRadiante.LAYER_LOCATION)).Head, "hat", new ModelPart(Collections.emptyList(), Collections.emptyMap()), "body", new ModelPart(Collections.emptyList(), Collections.emptyMap()), "right_arm", new ModelPart(Collections.emptyList(), Collections.emptyMap()), "left_arm", new ModelPart(Collections.emptyList(), Collections.emptyMap()), "right_leg", new ModelPart(Collections.emptyList(), Collections.emptyMap()), "left_leg", new ModelPart(Collections.emptyList(), Collections.emptyMap()))));
					// Copies state from the living entity and the default model into the new
					// model's fields, since the freshly built model starts without it.
					armorModel.f_102817_ = living.m_6144_();
					armorModel.f_102609_ = defaultModel.f_102609_;
					armorModel.f_102610_ = living.m_6162_();
					return armorModel;
				}
			});
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			return "dungeons_and_monsters:textures/entities/capacete_radiante.png";
		}

		@Override
		public void onArmorTick(ItemStack itemstack, Level world, Player entity) {
			// Each worn piece calls the procedure from its own onArmorTick, so with all four
			// pieces on, the procedure is invoked four times, once per piece, whenever armor ticks
			// fire.
			SetRadianteResistenciaProcedure.execute(entity);
		}
	}

	public static class Chestplate extends RadianteSetItem {
		public Chestplate() {
			super(ArmorItem.Type.CHESTPLATE, new Item.Properties());
		}

		@Override
		public void initializeClient(Consumer<IClientItemExtensions> consumer) {
			consumer.accept(new IClientItemExtensions() {
				@Override
				@OnlyIn(Dist.CLIENT)
				public HumanoidModel getHumanoidArmorModel(LivingEntity living, ItemStack stack, EquipmentSlot slot, HumanoidModel defaultModel) {
					// Body, right_arm and left_arm each come from a separate ModelArmaduraRadiante
					// instance, so the layer is baked three times per call; head, hat and both
					// legs stay empty.
					HumanoidModel armorModel = new HumanoidModel(new ModelPart(Collections.emptyList(), Map.of("head", new ModelPart(Collections.emptyList(), Collections.emptyMap()), "hat", new ModelPart(Collections.emptyList(), Collections.emptyMap()), "body", new ModelArmaduraRadiante(Minecraft.m_91087_().m_167973_().m_171103_(ModelArmaduraRadiante.LAYER_LOCATION)).Body, "right_arm", new ModelArmaduraRadiante(Minecraft.m_91087_().m_167973_().m_171103_(ModelArmaduraRadiante.LAYER_LOCATION)).RightArm, "left_arm", new ModelArmaduraRadiante(Minecraft.m_91087_().m_167973_().m_171103_(ModelArmaduraRadiante.LAYER_LOCATION)).LeftArm, "right_leg", new ModelPart(Collections.emptyList(), Collections.emptyMap()), "left_leg", new ModelPart(Collections.emptyList(), Collections.emptyMap()))));
					armorModel.f_102817_ = living.m_6144_();
					armorModel.f_102609_ = defaultModel.f_102609_;
					armorModel.f_102610_ = living.m_6162_();
					return armorModel;
				}
			});
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			return "dungeons_and_monsters:textures/entities/armadura_radiante.png";
		}

		@Override
		public void onArmorTick(ItemStack itemstack, Level world, Player entity) {
			SetRadianteResistenciaProcedure.execute(entity);
		}
	}

	public static class Leggings extends RadianteSetItem {
		public Leggings() {
			super(ArmorItem.Type.LEGGINGS, new Item.Properties());
		}

		@Override
		public void initializeClient(Consumer<IClientItemExtensions> consumer) {
			consumer.accept(new IClientItemExtensions() {
				@Override
				@OnlyIn(Dist.CLIENT)
				public HumanoidModel getHumanoidArmorModel(LivingEntity living, ItemStack stack, EquipmentSlot slot, HumanoidModel defaultModel) {
					// Each leg comes from its own ModelCalcaRadiante instance, so the layer is
					// baked twice per call, and all upper-body parts stay empty.
					HumanoidModel armorModel = new HumanoidModel(new ModelPart(Collections.emptyList(), Map.of("head", new ModelPart(Collections.emptyList(), Collections.emptyMap()), "hat", new ModelPart(Collections.emptyList(), Collections.emptyMap()), "body", new ModelPart(Collections.emptyList(), Collections.emptyMap()), "right_arm", new ModelPart(Collections.emptyList(), Collections.emptyMap()), "left_arm", new ModelPart(Collections.emptyList(), Collections.emptyMap()), "right_leg", new ModelCalcaRadiante(Minecraft.m_91087_().m_167973_().m_171103_(ModelCalcaRadiante.LAYER_LOCATION)).RightLeg, "left_leg", new ModelCalcaRadiante(Minecraft.m_91087_().m_167973_().m_171103_(ModelCalcaRadiante.LAYER_LOCATION)).LeftLeg)));
					armorModel.f_102817_ = living.m_6144_();
					armorModel.f_102609_ = defaultModel.f_102609_;
					armorModel.f_102610_ = living.m_6162_();
					return armorModel;
				}
			});
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			return "dungeons_and_monsters:textures/entities/calca_radiante.png";
		}

		@Override
		public void onArmorTick(ItemStack itemstack, Level world, Player entity) {
			SetRadianteResistenciaProcedure.execute(entity);
		}
	}

	public static class Boots extends RadianteSetItem {
		public Boots() {
			super(ArmorItem.Type.BOOTS, new Item.Properties());
		}

		@Override
		public void initializeClient(Consumer<IClientItemExtensions> consumer) {
			consumer.accept(new IClientItemExtensions() {
				@Override
				@OnlyIn(Dist.CLIENT)
				public HumanoidModel getHumanoidArmorModel(LivingEntity living, ItemStack stack, EquipmentSlot slot, HumanoidModel defaultModel) {
					// Uses ModelBotaRadiante for both leg parts, the same named parts the leggings
					// fill, so the boots and leggings models draw on the same slots of the
					// humanoid model.
					HumanoidModel armorModel = new HumanoidModel(new ModelPart(Collections.emptyList(), Map.of("head", new ModelPart(Collections.emptyList(), Collections.emptyMap()), "hat", new ModelPart(Collections.emptyList(), Collections.emptyMap()), "body", new ModelPart(Collections.emptyList(), Collections.emptyMap()), "right_arm", new ModelPart(Collections.emptyList(), Collections.emptyMap()), "left_arm", new ModelPart(Collections.emptyList(), Collections.emptyMap()), "right_leg", new ModelBotaRadiante(Minecraft.m_91087_().m_167973_().m_171103_(ModelBotaRadiante.LAYER_LOCATION)).RightLeg, "left_leg", new ModelBotaRadiante(Minecraft.m_91087_().m_167973_().m_171103_(ModelBotaRadiante.LAYER_LOCATION)).LeftLeg)));
					armorModel.f_102817_ = living.m_6144_();
					armorModel.f_102609_ = defaultModel.f_102609_;
					armorModel.f_102610_ = living.m_6162_();
					return armorModel;
				}
			});
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			return "dungeons_and_monsters:textures/entities/bota_radiante.png";
		}

		@Override
		public void onArmorTick(ItemStack itemstack, Level world, Player entity) {
			SetRadianteResistenciaProcedure.execute(entity);
		}
	}
}
