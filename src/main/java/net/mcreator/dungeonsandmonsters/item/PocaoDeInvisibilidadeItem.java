/*
 * Defines a drinkable item. Its constructor attaches FoodProperties built from 0 and 0f plus two
 * further builder calls, m_6164_ reports the DRINK animation, and m_7203_ runs the superclass
 * behaviour before calling PocaoDeInvisibilidadeQuandoClicadoComOBotaoDireitoProcedure.
 */
package net.mcreator.dungeonsandmonsters.item;

import net.mcreator.dungeonsandmonsters.procedures.PocaoDeInvisibilidadeQuandoClicadoComOBotaoDireitoProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class PocaoDeInvisibilidadeItem extends Item {
	public PocaoDeInvisibilidadeItem() {
		// Passes 16 to m_41487_, where the other items in this package pass 64.
		super(new Item.Properties().m_41487_(16).m_41497_(Rarity.COMMON).m_41489_((new FoodProperties.Builder()).m_38760_(0).m_38758_(0f).m_38765_().m_38767_()));
	}

	@Override
	public UseAnim m_6164_(ItemStack itemstack) {
		return UseAnim.DRINK;
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// The procedure is called after super.m_7203_ on every call, whatever that call returned,
		// and the superclass result is passed back as is.
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		PocaoDeInvisibilidadeQuandoClicadoComOBotaoDireitoProcedure.execute(entity);
		return ar;
	}
}
