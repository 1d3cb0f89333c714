// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.world.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * Unlike the game, this stub gives no attribute modifiers or knockback resistance.
 */
public class ArmorItem extends Item {
	private final ArmorItem.Type type;
	private final ArmorMaterial material;
	private final int defense;
	private final float toughness;

	public ArmorItem(ArmorMaterial material, ArmorItem.Type type, Item.Properties properties) {
		super(properties.m_41499_(material.m_266425_(type)));
		this.material = material;
		this.type = type;
		this.defense = material.m_7366_(type);
		this.toughness = material.m_6651_();
	}

	// getType
	public ArmorItem.Type m_266204_() {
		return this.type;
	}

	// getEquipmentSlot
	public EquipmentSlot m_40402_() {
		return this.type.m_266308_();
	}

	// getMaterial
	public ArmorMaterial m_40401_() {
		return this.material;
	}

	// getDefense: armour points while worn
	public int m_40404_() {
		return this.defense;
	}

	// getToughness
	public float m_40405_() {
		return this.toughness;
	}

	@Override
	public int m_6473_() {
		return this.material.m_6646_();
	}

	// use: swaps the stack with what is worn in the armour's slot
	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
		// The game refuses this swap for a worn piece with Curse of Binding or an identical stack;
		// this stub does not.
		ItemStack held = player.m_21120_(hand);
		EquipmentSlot slot = this.m_40402_();
		ItemStack worn = player.m_6844_(slot);
		player.m_8061_(slot, held.m_41777_());
		return InteractionResultHolder.m_19092_(worn.m_41619_() ? ItemStack.f_41583_ : worn.m_41777_(), level.m_5776_());
	}

	public static enum Type {
		HELMET(EquipmentSlot.HEAD, "helmet"),
		CHESTPLATE(EquipmentSlot.CHEST, "chestplate"),
		LEGGINGS(EquipmentSlot.LEGS, "leggings"),
		BOOTS(EquipmentSlot.FEET, "boots");

		private final EquipmentSlot slot;
		private final String name;

		private Type(EquipmentSlot slot, String name) {
			this.slot = slot;
			this.name = name;
		}

		// getSlot
		public EquipmentSlot m_266308_() {
			return this.slot;
		}

		// getName
		public String m_266355_() {
			return this.name;
		}
	}
}
