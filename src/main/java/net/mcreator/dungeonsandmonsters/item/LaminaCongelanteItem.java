/*
 * Defines a sword that, on each hit, rolls a random cold damage amount and separately rolls a 10%
 * chance of a 3-second effect, then shows ice particles for whichever outcome happened. A shared
 * static tier with a base-damage value of 0 leaves the roll as the sword's damage, and the tooltip
 * lists the range and the chance. The hit handler applies the damage through the
 * "dungeons_and_monsters:frio" damage type with the attacker attached. When the chance succeeds,
 * it applies the effect with a heavier particle set; when only damage landed, it shows a lighter
 * set instead. It then wears the stack for player attackers and reports whether either outcome
 * occurred.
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
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;

import org.joml.Vector3f;

public class LaminaCongelanteItem extends SwordItem {
    /**
     * Used only for particle offsets; the chance roll uses Math.random() and the damage roll a
     * fresh RandomSource.
     */
    private static final Random RANDOM = new Random();

    // Tier personalizado simples
    private static final Tier CUSTOM_TIER = new Tier() {
        public int m_6609_() {
            return 500; // Durabilidade
        }
        
        public float m_6624_() {
            return 4f; // Velocidade
        }
        
        public float m_6631_() {
            return 0f; // Dano base
        }
        
        public int m_6604_() {
            return 2; // Nível de mineração
        }
        
        public int m_6601_() {
            return 15; // Encantabilidade
        }
        
        public Ingredient m_6282_() {
            return Ingredient.f_43901_;
        }
    };

    public LaminaCongelanteItem() {
        // The -2.4f speed modifier, against the player's standard base of 4, gives 1.6 swings per
        // second. The 0 modifier plus the tier's base-damage value of 0 adds no flat damage.
        super(CUSTOM_TIER, 0, -2.4f, new Item.Properties().m_41497_(Rarity.UNCOMMON).m_41487_(1));
    }

    public boolean m_41470_() {
        return true;
    }

    /**
     * Builds a fresh stack from this item alone, not from the passed stack.
     */
    public ItemStack getCraftingRemainingItem(ItemStack itemstack) {
        return new ItemStack(this); // Retorna a espada após o craft
    }

    /**
     * Appended after the parent's lines; the 0-27, 10% and 3s figures are plain text and must be
     * kept in step with the constants in the hit handler by hand.
     */
    @Override
    public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
        super.m_7373_(itemstack, world, list, flag);
        
        // Dano de frio: 0-27
        list.add(Component.m_237113_("§7Dano de Frio: §b0-27"));
        list.add(Component.m_237113_("§7Chance de Lentidão (3s): §b10%"));
        list.add(Component.m_237113_(""));
        list.add(Component.m_237113_("§8Esta lâmina emite um frio intenso"));
        list.add(Component.m_237113_("§8que pode congelar os movimentos"));
    }

    /**
     * The damage roll and the effect chance are independent, so a single hit can produce damage
     * only, the effect only, both, or neither.
     */
    @Override
    public boolean m_7579_(ItemStack itemstack, LivingEntity target, LivingEntity attacker) {
        // Salva a vida original
        float vidaOriginal = target.m_21223_();
        
        // Dano de frio aleatório: 0-27
        float danoFrio = (float) Mth.m_216263_(RandomSource.m_216327_(), 0.0, 27.0);
        
        // Aplica o dano de frio
        boolean danoAplicado = false;
        // This flag decides which particle set runs, whether the effect is applied, and part of
        // the return value.
        boolean lentidaoAtivado = false;
        
        // A zero roll skips the damage call; otherwise the damage type is resolved by its key on
        // every hit, with the attacker as the source entity.
        if (danoFrio > 0) {
            danoAplicado = target.m_6469_(new DamageSource(
                    target.m_9236_().m_9598_().m_175515_(Registries.f_268580_).m_246971_(
                            ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("dungeons_and_monsters:frio"))),
                    attacker), danoFrio);
        }
        
        // 10% de chance de aplicar lentidão
        if (Math.random() < 0.1) {
            // Math.random() returns values in [0,1), so anything below 0.1 gives the 10% chance,
            // and it does so even when the damage roll was 0.
            lentidaoAtivado = true;
        }
        
        // Efeito visual de gelo
        if (!target.m_9236_().m_5776_() && (danoFrio > 0 || lentidaoAtivado)) {
            // The cast is only reached off the client side, and only when at least one outcome
            // happened.
            ServerLevel serverLevel = (ServerLevel) target.m_9236_();
            
            // Partículas de gelo sempre que causa dano de frio
            if (danoFrio > 0) {
                // Partículas de gelo azuis claro (DUST custom)
                Vector3f geloColor = new Vector3f(0.5f, 0.8f, 1.0f);
                DustParticleOptions geloParticles = new DustParticleOptions(geloColor, 1.0f);
                // A 9 roll gives 3 + 3 = 6 particles; any roll of 24 or more caps at 3 + 8 = 11.
                int quantidadeParticulas = 3 + (int)(Math.min(danoFrio / 3, 8));
                for (int i = 0; i < quantidadeParticulas; i++) {
                    // Each particle is spread over a 1.5-block square around the target and 0 to 2
                    // blocks above its Y.
                    double offsetX = (RANDOM.nextDouble() - 0.5) * 1.5;
                    double offsetY = RANDOM.nextDouble() * 2.0;
                    double offsetZ = (RANDOM.nextDouble() - 0.5) * 1.5;
                    serverLevel.m_8767_(geloParticles,
                            target.m_20185_() + offsetX,
                            target.m_20186_() + offsetY,
                            target.m_20189_() + offsetZ,
                            1, 0.0, 0.0, 0.0, 0.15);
                }
            }
            
            // Partículas especiais para efeito de lentidão
            if (lentidaoAtivado) {
                // Aplica efeito de lentidão por 3s
                target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 0, false, true));
                
                // Partículas de lentidão
                for (int i = 0; i < 20; i++) {
                    // The effect above lasts 60 ticks, which is 3 seconds at the standard 20 ticks
                    // per second, at amplifier 0. Each of these 20 calls requests 2 particles, 40
                    // in all.
                    serverLevel.m_8767_(ParticleTypes.f_175821_,
                            target.m_20185_() + (RANDOM.nextDouble() - 0.5) * 0.8,
                            target.m_20186_() + RANDOM.nextDouble() * 1.5,
                            target.m_20189_() + (RANDOM.nextDouble() - 0.5) * 0.8,
                            2, 0.0, 0.1, 0.0, 0.05);
                }
                
                // Partículas de gelo e frio
                for (int i = 0; i < 15; i++) {
                    serverLevel.m_8767_(ParticleTypes.f_123796_,
                            target.m_20185_() + (RANDOM.nextDouble() - 0.5) * 0.8,
                            target.m_20186_() + RANDOM.nextDouble() * 1.2,
                            target.m_20189_() + (RANDOM.nextDouble() - 0.5) * 0.8,
                            1, 0.0, 0.05, 0.0, 0.03);
                }
                
                // Partículas congelantes
                for (int i = 0; i < 10; i++) {
                    serverLevel.m_8767_(ParticleTypes.f_123811_,
                            target.m_20185_() + (RANDOM.nextDouble() - 0.5) * 0.8,
                            target.m_20186_() + RANDOM.nextDouble() * 1.2,
                            target.m_20189_() + (RANDOM.nextDouble() - 0.5) * 0.8,
                            1, 0.5, 0.8, 1.0, 0.7);
                }
                
                // Partículas de "frio" junto ao chão
                for (int i = 0; i < 8; i++) {
                    // These use the target's Y with no vertical offset, spread over a 1-block
                    // square.
                    serverLevel.m_8767_(ParticleTypes.f_123790_,
                            target.m_20185_() + (RANDOM.nextDouble() - 0.5) * 1.0,
                            target.m_20186_(),
                            target.m_20189_() + (RANDOM.nextDouble() - 0.5) * 1.0,
                            1, 0.0, 0.02, 0.0, 0.02);
                }
            } else if (danoFrio > 0) {
                // Partículas mais leves para apenas dano de frio
                for (int i = 0; i < 10; i++) {
                    // This lighter set runs only when damage landed and the chance missed, so it
                    // never stacks with the heavier set; its -0.05 vertical value differs in sign
                    // from the other bursts.
                    serverLevel.m_8767_(ParticleTypes.f_123754_,
                            target.m_20185_() + (RANDOM.nextDouble() - 0.5) * 0.8,
                            target.m_20186_() + RANDOM.nextDouble() * 1.2,
                            target.m_20189_() + (RANDOM.nextDouble() - 0.5) * 0.8,
                            1, 0.0, -0.05, 0.0, 0.05);
                }
                
                // Pequena nuvem na altura do meio do alvo
                for (int i = 0; i < 5; i++) {
                    // The height is half of target.m_20206_() above the target's Y, so the cloud
                    // follows that value; each call requests 3 particles.
                    serverLevel.m_8767_(ParticleTypes.f_123796_,
                            target.m_20185_() + (RANDOM.nextDouble() - 0.5) * 0.5,
                            target.m_20186_() + target.m_20206_() * 0.5,
                            target.m_20189_() + (RANDOM.nextDouble() - 0.5) * 0.5,
                            3, 0.2, 0.2, 0.2, 0.01);
                }
            }
        }
        
        // Dano durabilidade (1 ponto)
        if (attacker instanceof Player player) {
            // Only a player attacker wears the stack, by one point per hit.
            itemstack.m_41622_(1, player, p -> p.m_21190_(attacker.m_7655_()));
        }
        
        // This is false only when the roll was 0 and the chance missed.
        return danoFrio > 0 || lentidaoAtivado;
    }
}
