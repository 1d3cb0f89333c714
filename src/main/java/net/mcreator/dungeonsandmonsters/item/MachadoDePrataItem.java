/*
 * Defines an axe item whose hit handler rolls a random 0-25 amount and passes it to the target's
 * m_6469_ with a source tied to the attacker. It calls m_41622_ on the stack only for Player
 * attackers, and the tooltip shows the same range.
 */
package net.mcreator.dungeonsandmonsters.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;

public class MachadoDePrataItem extends AxeItem {
   public MachadoDePrataItem() {
      // Uses the same tier values as the 0-28 axe, and AxeItem gets a 0.0F damage bonus and a
      // -2.4F speed modifier.
      super(new Tier() {
         public int m_6609_() {
            return 350;
         }

         public float m_6624_() {
            return 4.0F;
         }

         public float m_6631_() {
            return 0.0F; // Dano base do item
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
      }, 0.0F, -2.4F, new Item.Properties().m_41497_(Rarity.UNCOMMON).m_41487_(1));
   }

   public boolean m_41470_() {
      return true;
   }

   /**
    * The crafting remainder is a new stack of this item, so the consumed stack's wear is not kept.
    */
   public ItemStack getCraftingRemainingItem(ItemStack itemstack) {
      return new ItemStack(this);
   }

   public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
      super.m_7373_(itemstack, world, list, flag);
      list.add(Component.m_237113_("\u00A77Dano: \u00A7c0-25")); // Dano de 0 a 25
      list.add(Component.m_237113_(""));
      list.add(Component.m_237113_("\u00A78Este machado é forjada com a mais pura"));
      list.add(Component.m_237113_("\u00A78prata, deixando sua lâmina mortal"));
   }

   public boolean m_7579_(ItemStack itemstack, LivingEntity target, LivingEntity attacker) {
      // Dano aleatório entre 0 e 25
      float danoAleatorio = (float) Mth.m_216263_(RandomSource.m_216327_(), 0, 25);
      // The damage call is made even for a 0 roll; the 0-28 axe skips it in that case.
      target.m_6469_(target.m_269291_().m_269333_(attacker), danoAleatorio);
      
      // Desgasta o item em 1 ponto
      if (attacker instanceof Player player) {
         itemstack.m_41622_(1, player, _stkprov -> _stkprov.m_21190_(attacker.m_7655_()));
      }
      // Always returns false, whatever was rolled.
      return false;
   }
}
