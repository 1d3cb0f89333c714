/*
 * Defines a plain UNCOMMON item with 1 passed to m_41487_ and no behaviour of its own.
 */
package net.mcreator.dungeonsandmonsters.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class LivroDoFogoItem extends Item {
	public LivroDoFogoItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.UNCOMMON));
	}
}
