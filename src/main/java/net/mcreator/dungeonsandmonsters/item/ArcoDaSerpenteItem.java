/*
 * Defines a rare item with durability 500 whose use also runs the serpent bow procedure, passing
 * it only the player.
 */
package net.mcreator.dungeonsandmonsters.item;

import net.mcreator.dungeonsandmonsters.procedures.ArcoDaSerpenteQuandoClicadoComOBotaoDireitoProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

public class ArcoDaSerpenteItem extends Item {
	public ArcoDaSerpenteItem() {
		super(new Item.Properties().m_41503_(500).m_41497_(Rarity.RARE));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		// There is no side check here, so the procedure runs on whichever side calls this method,
		// and the parent result is returned unchanged.
		ArcoDaSerpenteQuandoClicadoComOBotaoDireitoProcedure.execute(entity);
		return ar;
	}
}
