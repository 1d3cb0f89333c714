/*
 * Defines a plain item with no behaviour of its own; its constructor only chains Item.Properties
 * calls with 64 and Rarity.COMMON.
 */
package net.mcreator.dungeonsandmonsters.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class PequenoRubiItem extends Item {
	public PequenoRubiItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}
}
