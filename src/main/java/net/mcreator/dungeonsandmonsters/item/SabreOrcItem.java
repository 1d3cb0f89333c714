/*
 * Defines an orc sabre whose m_7579_ handler deals a random 0–19 damage through a damage source
 * from the target's m_269291_() factory with the attacker as cause. It charges one durability
 * point to Player attackers.
 */
package net.mcreator.dungeonsandmonsters.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;

public class SabreOrcItem extends SwordItem {

	public SabreOrcItem() {
		// Same constants as the poison axe's tier except that this one returns 250 where the axe
		// returns 500.
		super(new Tier() {
			public int m_6609_() {
				return 250;
			}

			public float m_6624_() {
				return 4f;
			}

			public float m_6631_() {
				return 0f;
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
		}, 0, -2.4f, new Item.Properties().m_41497_(Rarity.COMMON).m_41487_(1));
	}

	@Override
	public boolean m_41470_() {
		return true;
	}

	@Override
	public ItemStack getCraftingRemainingItem(ItemStack itemstack) {
		// The remainder is a fresh default stack, so durability lost by the used sabre does not
		// carry over.
		return new ItemStack(this);
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		// Literal text; it must be kept in step with the 19.0 upper bound of the roll in m_7579_.
		list.add(Component.m_237113_("§7Dano: §c0-19"));
		list.add(Component.m_237113_(""));
		list.add(Component.m_237113_("§8Sabre simples mas eficiente"));
		list.add(Component.m_237113_("§8de fabricação orc"));
	}

	@Override
	public boolean m_7579_(ItemStack itemstack, LivingEntity target, LivingEntity attacker) {
		// Dano base de 0-19 (aleatório)
		float danoNormal = (float) Mth.m_216263_(RandomSource.m_216327_(), 0.0D, 19.0D);
		
		// Aplicar o dano normal
		target.m_6469_(target.m_269291_().m_269333_(attacker), danoNormal);
		
		// Custo de durabilidade do item
		if (attacker instanceof Player _player) {
			// Attackers that are not a Player cause no wear on the stack.
			itemstack.m_41622_(1, _player, _suser1 -> _suser1.m_21190_(attacker.m_7655_()));
		}
		// Returns false regardless of the roll or of whether the damage was accepted.
		return false;
	}
}
