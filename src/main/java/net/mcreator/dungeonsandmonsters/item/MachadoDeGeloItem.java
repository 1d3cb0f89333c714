/*
 * Defines an axe item whose hit handler rolls a random 0-28 amount and, in a separate 10% roll,
 * decides whether to add a 60-tick MobEffectInstance. It then sends server-side particles that
 * show which of the two happened. Both rolls are made first and kept in danoFrio and
 * lentidaoAtivada, and every later step branches on those two values: the damage call, the
 * particle sets, the effect and the returned flag. The tooltip repeats the same 0-28 range and 10%
 * chance, so both places must change together.
 */
package net.mcreator.dungeonsandmonsters.item;

import java.util.List;
import java.util.Random;

import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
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

public class MachadoDeGeloItem extends AxeItem {
   /**
    * Shared by all instances and calls, and used only for particle offsets. The damage roll uses
    * RandomSource and the 10% check uses Math.random.
    */
   private static final Random RANDOM = new Random();

   public MachadoDeGeloItem() {
      // AxeItem receives this anonymous Tier, an attack damage bonus of 0.0F and an attack speed
      // modifier of -2.4F. The properties give the stack UNCOMMON rarity.
      super(new Tier() {
         public int m_6609_() {
            return 350;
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
    * A recipe that consumes the axe gets back a brand-new stack of the same item, so wear on the
    * consumed stack is not carried over.
    */
   public ItemStack getCraftingRemainingItem(ItemStack itemstack) {
      return new ItemStack(this);
   }

   public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
      super.m_7373_(itemstack, world, list, flag);
      list.add(Component.m_237113_("\u00A7b\u2744 \u00A7fDano G\u00E9lido: \u00A7b0-28")); // Dano de 0 a 28
      // The 10% and 3s shown here match the Math.random() < 0.1 check and the 60-tick duration in
      // the hit handler.
      list.add(Component.m_237113_("\u00A7b\uD83E\uDDCA \u00A7fCongela: \u00A7310% \u00A77(3s)"));
      list.add(Component.m_237113_(""));
      list.add(Component.m_237113_("\u00A77Machado que emana frio \u00E1rtico,"));
      list.add(Component.m_237113_("\u00A77capaz de congelar advers\u00E1rios."));
   }

   public boolean m_7579_(ItemStack itemstack, LivingEntity target, LivingEntity attacker) {
      target.m_21223_();
      // The roll can be 0. That skips the damage call and the dust particles, and the return value
      // then depends only on the 10% roll.
      float danoFrio = (float) Mth.m_216263_(RandomSource.m_216327_(), 0, 28);
      boolean danoAplicado = false;
      boolean lentidaoAtivada = false;
      if (danoFrio > 0) {
         // The damage source is resolved from the level's registries under
         // dungeons_and_monsters:frio, with the attacker as its cause.
         danoAplicado = target.m_6469_(new DamageSource(
               target.m_9236_().m_9598_().m_175515_(Registries.f_268580_)
                     .m_246971_(ResourceKey.m_135785_(Registries.f_268580_,
                           new ResourceLocation("dungeons_and_monsters:frio"))),
               attacker), danoFrio);
      }
      // Independent of the damage roll, so a hit that rolls 0 damage can still apply the effect.
      if (Math.random() < 0.1) {
         lentidaoAtivada = true;
      }
      // The ServerLevel cast on the next line is only reached when m_5776_ returns false. A miss
      // on both rolls skips the whole block.
      if (!target.m_9236_().m_5776_() && (danoFrio > 0 || lentidaoAtivada)) {
         ServerLevel serverLevel = (ServerLevel) target.m_9236_();
         if (danoFrio > 0) {
            Vector3f frioColor = new Vector3f(0.5F, 0.8F, 1.0F);
            DustParticleOptions frioParticles = new DustParticleOptions(frioColor, 1.0F);
            // Scales the dust with the damage and caps it. For example, 9 damage gives 3 +
            // (int)4.5 = 7 puffs, while 24 or more gives 3 + 12 = 15.
            int quantidadeParticulas = 3 + (int) Math.min(danoFrio / 2.0f, 12);
            for (int i = 0; i < quantidadeParticulas; i++) {
               double offsetX = (RANDOM.nextDouble() - 0.5) * 1.5;
               double offsetY = RANDOM.nextDouble() * 2.0;
               double offsetZ = (RANDOM.nextDouble() - 0.5) * 1.5;
               serverLevel.m_8767_(frioParticles, target.m_20185_() + offsetX, target.m_20186_() + offsetY,
                     target.m_20189_() + offsetZ, 1, 0, 0, 0, 0.1);
            }
         }
         if (lentidaoAtivada) {
            // Lasts 60 ticks at amplifier 0. The two booleans make the effect not ambient and
            // visible.
            target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 0, false, true));
            for (int i = 0; i < 15; i++) {
               serverLevel.m_8767_(ParticleTypes.f_175821_, target.m_20185_() + (RANDOM.nextDouble() - 0.5) * 1.0,
                     target.m_20186_() + RANDOM.nextDouble() * 1.8, target.m_20189_() + (RANDOM.nextDouble() - 0.5) * 1.0,
                     2, 0.3, 0.3, 0.3, 0.02);
            }
            for (int i = 0; i < 10; i++) {
               serverLevel.m_8767_(ParticleTypes.f_123796_, target.m_20185_(),
                     target.m_20186_() + target.m_20206_() * 0.8, target.m_20189_(), 3, 0.3, 0.3, 0.3, 0.02);
            }
            for (int i = 0; i < 8; i++) {
               serverLevel.m_8767_(ParticleTypes.f_123790_, target.m_20185_() + (RANDOM.nextDouble() - 0.5) * 1.0,
                     target.m_20186_(), target.m_20189_() + (RANDOM.nextDouble() - 0.5) * 1.0,
                     1, 0, 0.02, 0, 0.02);
            }
            for (int i = 0; i < 8; i++) {
               serverLevel.m_8767_(ParticleTypes.f_123811_, target.m_20185_() + (RANDOM.nextDouble() - 0.5) * 0.8,
                     target.m_20186_() + RANDOM.nextDouble() * 1.2, target.m_20189_() + (RANDOM.nextDouble() - 0.5) * 0.8,
                     1, 0.5, 0.8, 1.0, 0.7);
            }
         } else if (danoFrio > 0) {
            // Reached only when damage was dealt and the 10% roll missed, so a hit shows at most
            // one of the two extra particle sets.
            for (int i = 0; i < 10; i++) {
               serverLevel.m_8767_(ParticleTypes.f_123754_, target.m_20185_() + (RANDOM.nextDouble() - 0.5) * 0.8,
                     target.m_20186_() + RANDOM.nextDouble() * 1.2, target.m_20189_() + (RANDOM.nextDouble() - 0.5) * 0.8,
                     1, 0, -0.05, 0, 0.05);
            }
            for (int i = 0; i < 5; i++) {
               serverLevel.m_8767_(ParticleTypes.f_123796_, target.m_20185_() + (RANDOM.nextDouble() - 0.5) * 0.5,
                     target.m_20186_() + target.m_20206_() * 0.5, target.m_20189_() + (RANDOM.nextDouble() - 0.5) * 0.5,
                     3, 0.2, 0.2, 0.2, 0.01);
            }
         }
      }
      // The m_41622_ call runs only when the attacker is a Player; other attackers leave the stack
      // unchanged.
      if (attacker instanceof Player player) {
         itemstack.m_41622_(1, player, _stkprov -> _stkprov.m_21190_(attacker.m_7655_()));
      }
      // True when either roll produced something. For example, a 0 roll with the 10% check missed
      // returns false.
      return danoFrio > 0 || lentidaoAtivada;
   }
}
