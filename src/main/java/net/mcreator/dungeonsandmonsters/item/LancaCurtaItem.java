/*
 * Defines a common sword-type spear built on an inline tier. Using it runs the short spear
 * procedure with the world, the player's position and the player. The parent use result is
 * returned unchanged.
 */
package net.mcreator.dungeonsandmonsters.item;

import net.mcreator.dungeonsandmonsters.procedures.LancaCurtaRightclickedProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;

public class LancaCurtaItem extends SwordItem {
	public LancaCurtaItem() {
		// The tier is an anonymous class local to this item, so its values cannot be shared with
		// other items.
		super(new Tier() {
			public int m_6609_() {
				return 250;
			}

			public float m_6624_() {
				return 4f;
			}

			public float m_6631_() {
				return 2f;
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
		}, 3, -2.4f, new Item.Properties().m_41497_(Rarity.COMMON));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		// Passes the world, three coordinate values read from the player and the player itself; no
		// side check is made here, so it runs on whichever side calls this method.
		LancaCurtaRightclickedProcedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
		return ar;
	}
}
