/*
 * Defines a shield item whose only setting is the value 300 passed to m_41503_.
 */
package net.mcreator.dungeonsandmonsters.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ShieldItem;

public class LivroDoFrioItem extends ShieldItem {
	public LivroDoFrioItem() {
		super(new Item.Properties().m_41503_(300));
	}
}
