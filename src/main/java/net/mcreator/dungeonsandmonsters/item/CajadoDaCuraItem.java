/*
 * Defines a rare staff with durability 600 that does two things. Using it in the air runs the
 * power-release procedure with the player. Using it on a block runs the healing procedure with
 * that block's coordinates.
 */
package net.mcreator.dungeonsandmonsters.item;

import net.mcreator.dungeonsandmonsters.procedures.CajadoDaCuraCurarJogadorProcedure;
import net.mcreator.dungeonsandmonsters.procedures.CajadoDaCuraSoltarPoderProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

public class CajadoDaCuraItem extends Item {
	public CajadoDaCuraItem() {
		super(new Item.Properties().m_41503_(600).m_41497_(Rarity.RARE));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		// Only the player is passed here, so the procedure gets neither the world nor the hand;
		// the parent result is returned unchanged.
		CajadoDaCuraSoltarPoderProcedure.execute(entity);
		return ar;
	}

	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		super.m_6225_(context);
		// Passes the level, the three integer coordinates of the context's m_8083_ position, and
		// the context's player, so the healing procedure acts on the targeted block's location.
		CajadoDaCuraCurarJogadorProcedure.execute(context.m_43725_(), context.m_8083_().m_123341_(), context.m_8083_().m_123342_(), context.m_8083_().m_123343_(), context.m_43723_());
		// Returns SUCCESS whatever the parent call or the procedure did; the parent's result is
		// discarded.
		return InteractionResult.SUCCESS;
	}
}
