/*
 * Defines an axe item whose hit handler passes a random 0-22 amount to the target's m_6469_. With
 * a 10% chance it also calls m_20254_(3) and, on the server side, sends three particle bursts
 * around the target. The particles belong only to that 10% branch, so an ordinary hit shows none.
 * A Player attacker triggers m_41622_ on the stack, and the handler returns false in every case.
 */
package net.mcreator.dungeonsandmonsters.item;

import java.util.List;
import java.util.Random;

import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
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

import org.joml.Vector3f;

public class MachadoDoFogoItem extends AxeItem {
   private static final Random RANDOM = new Random();

   public MachadoDoFogoItem() {
      // The first tier value is 300 and m_6601_ returns 5, where the 0-25 and 0-28 axes use 350
      // and 15. The speed modifier stays at -2.4F.
      super(new Tier() {
         public int m_6609_() {
            return 300;
         }

         public float m_6624_() {
            return 4.0F;
         }

         public float m_6631_() {
            return 0.0F;
         }

         public int m_6604_() {
            return 2;
         }

         public int m_6601_() {
            return 5;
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
    * The crafting remainder is a fresh stack of this item, so wear on the consumed stack is not
    * carried over.
    */
   public ItemStack getCraftingRemainingItem(ItemStack itemstack) {
      return new ItemStack(this);
   }

   public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
      super.m_7373_(itemstack, world, list, flag);
      list.add(Component.m_237113_("\u00A7c\u2738 \u00A76Dano de Fogo: \u00A7c0-22")); // Dano de 0 a 22
      // The 10% and 3 shown here match the Math.random() < 0.10 check and the m_20254_(3) call in
      // the hit handler.
      list.add(Component.m_237113_("\u00A7c\uD83D\uDD25 \u00A76Chance de Incendiar (3s): \u00A7a10%"));
      list.add(Component.m_237113_(""));
      list.add(Component.m_237113_("\u00A78Este machado emite chamas intensas"));
      list.add(Component.m_237113_("\u00A78que podem incendiar os inimigos"));
   }

   public boolean m_7579_(ItemStack itemstack, LivingEntity target, LivingEntity attacker) {
      // Dano de fogo aleatório entre 0 e 22
      float danoFogo = (float) Mth.m_216263_(RandomSource.m_216327_(), 0, 22);
      // Runs even for a 0 roll and before the 10% roll, so the damage amount and the 10% outcome
      // are independent.
      target.m_6469_(target.m_269291_().m_269333_(attacker), danoFogo);
      boolean incendiarAtivado = false;
      // Math.random() falls below 0.10 about one time in ten; a value of exactly 0.10 misses.
      if (Math.random() < 0.10) {
         target.m_20254_(3); // Incendeia o alvo por 3 segundos
         incendiarAtivado = true;
         // Efeitos visuais especiais para incêndio
         if (!target.m_9236_().m_5776_()) {
            ServerLevel serverLevel = (ServerLevel) target.m_9236_();
            // Partículas de fogo
            Vector3f fireColor = new Vector3f(1.0F, 0.5F, 0.1F);
            // The dust is size 2.0F, twice the 0-28 axe's 1.0F. The 30 puffs spread within ±0.75
            // horizontally and 0 to 2 upward.
            DustParticleOptions fireParticles = new DustParticleOptions(fireColor, 2.0F);
            for (int i = 0; i < 30; i++) {
               double offsetX = (RANDOM.nextDouble() - 0.5) * 1.5;
               double offsetY = RANDOM.nextDouble() * 2.0;
               double offsetZ = (RANDOM.nextDouble() - 0.5) * 1.5;
               serverLevel.m_8767_(fireParticles,
                  target.m_20185_() + offsetX,
                  target.m_20186_() + offsetY,
                  target.m_20189_() + offsetZ,
                  1, 0, 0, 0, 0.1);
            }
            // Partículas de chama em cima do alvo
            for (int i = 0; i < 15; i++) {
               serverLevel.m_8767_(ParticleTypes.f_123744_,
                  target.m_20185_() + (RANDOM.nextDouble() - 0.5) * 1.0,
                  target.m_20186_() + RANDOM.nextDouble() * 1.8,
                  target.m_20189_() + (RANDOM.nextDouble() - 0.5) * 1.0,
                  2, 0.3, 0.3, 0.3, 0.02);
            }
            // Partículas de fumaça
            for (int i = 0; i < 10; i++) {
               // All ten calls share one point at 80% of the target's height, unlike the
               // randomised loops above.
               serverLevel.m_8767_(ParticleTypes.f_123762_,
                  target.m_20185_(),
                  target.m_20186_() + target.m_20206_() * 0.8,
                  target.m_20189_(),
                  3, 0.3, 0.3, 0.3, 0.02);
            }
         }
      }

      // Desgasta o item em 1 ponto
      if (attacker instanceof Player player) {
         itemstack.m_41622_(1, player, _stkprov -> _stkprov.m_21190_(attacker.m_7655_()));
      }
      // Returns false regardless of either roll.
      return false;
   }
}
