/*
 * Defines an item whose use on a block runs
 * PocaoDeVidaQuandoClicadoComOBotaoDireitoNoBlocoProcedure with the player taken from the
 * UseOnContext.
 */
package net.mcreator.dungeonsandmonsters.item;

import net.mcreator.dungeonsandmonsters.procedures.PocaoDeVidaQuandoClicadoComOBotaoDireitoNoBlocoProcedure;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.context.UseOnContext;

public class PocaoDeVidaItem extends Item {
	public PocaoDeVidaItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}

	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		// The superclass result is discarded, and SUCCESS is returned for every block click
		// whatever the procedure did.
		super.m_6225_(context);
		PocaoDeVidaQuandoClicadoComOBotaoDireitoNoBlocoProcedure.execute(context.m_43723_());
		return InteractionResult.SUCCESS;
	}
}
