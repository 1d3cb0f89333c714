/*
 * Defines a shield item whose only setting is the value 300 passed to m_41503_.
 */
package net.mcreator.dungeonsandmonsters.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ShieldItem;

public class LivroEletricoItem extends ShieldItem {
	public LivroEletricoItem() {
		super(new Item.Properties().m_41503_(300));
	}
}
