/*
 * Defines an epic axe built on an inline tier. After each hit it runs the infernal axe procedure,
 * keeping the parent hit result.
 */
package net.mcreator.dungeonsandmonsters.item;

import net.mcreator.dungeonsandmonsters.procedures.MachadoInfernalQuandoAEntidadeVivaEAtingidaComAFerramentaProcedure;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public class MachadoInfernalItem extends AxeItem {
	public MachadoInfernalItem() {
		super(new Tier() {
			public int m_6609_() {
				return 2000;
			}

			public float m_6624_() {
				return 6f;
			}

			public float m_6631_() {
				return 10f;
			}

			public int m_6604_() {
				return 4;
			}

			public int m_6601_() {
				return 15;
			}

			public Ingredient m_6282_() {
				return Ingredient.m_151265_();
			}
		}, 5f, -3f, new Item.Properties().m_41497_(Rarity.EPIC).m_41486_());
	}

	@Override
	public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
		boolean retval = super.m_7579_(itemstack, entity, sourceentity);
		// The procedure takes no arguments, so it knows nothing of the target, the attacker or the
		// stack.
		MachadoInfernalQuandoAEntidadeVivaEAtingidaComAFerramentaProcedure.execute();
		return retval;
	}
}
