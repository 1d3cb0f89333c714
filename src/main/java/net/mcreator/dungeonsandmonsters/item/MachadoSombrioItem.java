/*
 * Defines an axe item whose hit handler passes a random 0-33 amount to the target's m_6469_. With
 * a 10% chance it adds a 60-tick MobEffectInstance and sends four particle bursts from the server
 * side. The effect and the particles sit in the same branch, so an ordinary hit shows no
 * particles. Its tier shares the 600 of the 0-20 axe but returns 10 from m_6601_, and it is the
 * only axe here built with Rarity.RARE. A Player attacker triggers m_41622_, and the handler
 * always returns false.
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
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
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

public class MachadoSombrioItem extends AxeItem {
   /**
    * Used only for particle offsets. The damage roll and the 10% check use RandomSource and
    * Math.random instead.
    */
   private static final Random RANDOM = new Random();

   public MachadoSombrioItem() {
      super(new Tier() {
         public int m_6609_() {
            return 600;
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
            return 10;
         }

         public Ingredient m_6282_() {
            return Ingredient.m_151265_();
         }
      }, 0.0F, -2.4F, new Item.Properties().m_41497_(Rarity.RARE).m_41487_(1));
   }

   public boolean m_41470_() {
      return true;
   }

   /**
    * Returns a new stack of this item as the crafting remainder, so the consumed stack's wear is
    * dropped.
    */
   public ItemStack getCraftingRemainingItem(ItemStack itemstack) {
      return new ItemStack(this);
   }

   public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
      super.m_7373_(itemstack, world, list, flag);
      // Atributos do machado sombrio
      list.add(Component.m_237113_("\u00A77Dano Necrótico: \u00A7c0-33")); // Dano de 0 a 33
      // The 10% and 3s shown here match the Math.random() < 0.10 check and the 60-tick duration in
      // the hit handler.
      list.add(Component.m_237113_("\u00A77Chance de Náusea (3s): \u00A7a10%"));
      list.add(Component.m_237113_(""));
      list.add(Component.m_237113_("\u00A78Este machado canaliza energias sombrias"));
      list.add(Component.m_237113_("\u00A78que perturbam a mente e a alma"));
   }

   public boolean m_7579_(ItemStack itemstack, LivingEntity target, LivingEntity attacker) {
      // Dano necrótico aleatório entre 0 e 33
      float danoNecrotico = (float) Mth.m_216263_(RandomSource.m_216327_(), 0, 33);
      // Reaches the damage call even for a 0 roll. The roll comes before the 10% check, which does
      // not depend on it.
      target.m_6469_(target.m_269291_().m_269333_(attacker), danoNecrotico);
      boolean nauseaAtivada = false;
      if (Math.random() < 0.10) {
         target.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 60, 0)); // Aplica náusea por 3 segundos
         nauseaAtivada = true;
         // Efeitos visuais especiais para náusea
         if (!target.m_9236_().m_5776_()) {
            ServerLevel serverLevel = (ServerLevel) target.m_9236_();
            // Partículas escuras para o efeito sombrio
            Vector3f blackColor = new Vector3f(0.1F, 0.1F, 0.1F);
            // Near-black dust at size 2.0F. The 40 puffs spread within ±0.9 horizontally and up to
            // 2.2 upward.
            DustParticleOptions blackParticles = new DustParticleOptions(blackColor, 2.0F);
            for (int i = 0; i < 40; i++) {
               double offsetX = (RANDOM.nextDouble() - 0.5) * 1.8;
               double offsetY = RANDOM.nextDouble() * 2.2;
               double offsetZ = (RANDOM.nextDouble() - 0.5) * 1.8;
               serverLevel.m_8767_(blackParticles,
                  target.m_20185_() + offsetX,
                  target.m_20186_() + offsetY,
                  target.m_20189_() + offsetZ,
                  1, 0, 0.05, 0, 0.2);
            }
            // Partículas de fumaça densa
            for (int i = 0; i < 15; i++) {
               // Unlike the randomised loops, these fifteen calls all use one fixed point one unit
               // above the target's position.
               serverLevel.m_8767_(ParticleTypes.f_123762_,
                  target.m_20185_(),
                  target.m_20186_() + 1.0,
                  target.m_20189_(),
                  5, 0.5, 0.3, 0.5, 0.03);
            }
            for (int i = 0; i < 20; i++) {
               serverLevel.m_8767_(ParticleTypes.f_123746_,
                  target.m_20185_() + (RANDOM.nextDouble() - 0.5) * 1.2,
                  target.m_20186_() + RANDOM.nextDouble() * 1.5,
                  target.m_20189_() + (RANDOM.nextDouble() - 0.5) * 1.2,
                  1, 0, 0.1, 0, 0.05);
            }
            for (int i = 0; i < 25; i++) {
               // The last burst stays closer to the target: within ±0.5 horizontally and up to 1.0
               // upward.
               serverLevel.m_8767_(ParticleTypes.f_123745_,
                  target.m_20185_() + (RANDOM.nextDouble() - 0.5) * 1.0,
                  target.m_20186_() + RANDOM.nextDouble() * 1.0,
                  target.m_20189_() + (RANDOM.nextDouble() - 0.5) * 1.0,
                  1, 0, 0, 0, 0.08);
            }
         }
      }
      // Desgasta o item em 1 ponto
      if (attacker instanceof Player player) {
         itemstack.m_41622_(1, player, _stkprov -> _stkprov.m_21190_(attacker.m_7655_()));
      }
      // Returns false whether or not either roll landed.
      return false;
   }
}
