/*
 * Defines an unequipped-stack-of-one Curios accessory with a grey tooltip line. While it is worn,
 * each Curios tick runs the mira tick procedure. The item can be equipped by using it.
 */
package net.mcreator.dungeonsandmonsters.item;

import java.util.List;

import net.mcreator.dungeonsandmonsters.procedures.ColarDaMiraWhileBaubleIsEquippedTickProcedure;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class ColarDaMiraItem extends Item implements ICurioItem {
	public ColarDaMiraItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.UNCOMMON));
	}

	@Override
	public void m_7373_(ItemStack stack, Level world, List<Component> tooltip, TooltipFlag flag) {
		super.m_7373_(stack, world, tooltip, flag);
		// The line is added after the parent's lines, so it always appears below any default
		// tooltip text.
		tooltip.add(Component.m_237113_("Projéteis mais rápidos e sem gravidade enquanto equipado").m_130940_(ChatFormatting.GRAY));
	}

	@Override
	public void curioTick(SlotContext slotContext, ItemStack stack) {
		// The procedure is called with no arguments, so it receives nothing about the wearer, the
		// slot or the stack; it runs on every tick the item is worn, on whichever side ticks it.
		ColarDaMiraWhileBaubleIsEquippedTickProcedure.execute();
	}

	@Override
	public boolean canEquipFromUse(SlotContext slotContext, ItemStack stack) {
		// Returning true lets Curios equip the item straight from a use action instead of only by
		// placing it in a slot.
		return true;
	}
}
