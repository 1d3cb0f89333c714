/*
 * A silver sword item. An anonymous Tier supplies fixed tier values, and the constructor passes an
 * attack modifier of 3, a speed modifier of -2.4 and rare rarity. The hit hook runs a procedure on
 * each hit.
 */
package net.mcreator.dungeonsandmonsters.item;

import net.mcreator.dungeonsandmonsters.procedures.EspadaDePrataQuandoAEntidadeVivaEAtingidaComAFerramentaProcedure;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public class EspadaDePrataItem extends SwordItem {
	public EspadaDePrataItem() {
		super(new Tier() {
			public int m_6609_() {
				return 600;
			}

			public float m_6624_() {
				return 4f;
			}

			public float m_6631_() {
				return 4f;
			}

			public int m_6604_() {
				return 2;
			}

			public int m_6601_() {
				return 15;
			}

			public Ingredient m_6282_() {
				return Ingredient.m_151265_();
			}
		}, 3, -2.4f, new Item.Properties().m_41497_(Rarity.RARE));
	}

	@Override
	public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
		// The superclass result is kept and returned unchanged, so the procedure adds to the
		// normal hit handling and does not replace it. The procedure gets the hit entity's level,
		// the hit entity and the attacker.
		boolean retval = super.m_7579_(itemstack, entity, sourceentity);
		EspadaDePrataQuandoAEntidadeVivaEAtingidaComAFerramentaProcedure.execute(entity.m_9236_(), entity, sourceentity);
		return retval;
	}
}
