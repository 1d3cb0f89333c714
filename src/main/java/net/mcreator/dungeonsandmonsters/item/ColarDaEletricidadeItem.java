/*
 * An uncommon item that also implements ICurioItem. canEquipFromUse returns true, so the Curios
 * API may equip it into a curio slot when the item is used.
 */
package net.mcreator.dungeonsandmonsters.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class ColarDaEletricidadeItem extends Item implements ICurioItem {
	public ColarDaEletricidadeItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.UNCOMMON));
	}

	@Override
	public boolean canEquipFromUse(SlotContext slotContext, ItemStack stack) {
		return true;
	}
}
