/*
 * Defines an epic staff with durability 800 whose use runs the archmage power procedure with the
 * player.
 */
package net.mcreator.dungeonsandmonsters.item;

import net.mcreator.dungeonsandmonsters.procedures.CajadoDoArquimagoSoltarPoderProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

public class CajadoDoArquimagoItem extends Item {
	public CajadoDoArquimagoItem() {
		super(new Item.Properties().m_41503_(800).m_41497_(Rarity.EPIC));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		// Only the player is passed; the parent result is returned unchanged, so the procedure
		// cannot change the interaction outcome.
		CajadoDoArquimagoSoltarPoderProcedure.execute(entity);
		return ar;
	}
}
