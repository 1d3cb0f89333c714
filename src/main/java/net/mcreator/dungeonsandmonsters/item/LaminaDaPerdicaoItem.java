/*
 * Defines a sword whose hit makes two damage calls: first a zero-amount call whose source carries
 * the attacker, then a random 0-23 amount from a source built without the attacker. After that, a
 * 10% chance adds a 3-second effect. The particles, a sound and the command particles all run
 * server-side and only when that effect fires. A shared static tier with a base-damage value of 0
 * leaves the roll as the sword's damage, and the tooltip lists the range and the chance. Every hit
 * wears the stack by one for player attackers and reports success.
 */
package net.mcreator.dungeonsandmonsters.item;

import java.util.List;
import java.util.Random;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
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
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;

import org.joml.Vector3f;

public class LaminaDaPerdicaoItem extends SwordItem {
    /**
     * Used both for the 10% chance and for particle offsets; the damage roll uses a fresh
     * RandomSource instead.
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

    public LaminaDaPerdicaoItem() {
        // The -3f speed modifier, against the player's standard base of 4, gives one swing per
        // second, with no flat damage added by either the modifier or the tier.
        super(CUSTOM_TIER, 0, -3f, new Item.Properties().m_41497_(Rarity.UNCOMMON).m_41487_(1));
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
     * These lines are fixed text; the 0-23 range and the 10% and 3s figures must be kept in step
     * with the constants in the hit handler by hand.
     */
    @Override
    public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
        super.m_7373_(itemstack, world, list, flag);
        
        list.add(Component.m_237113_("§7Dano Base: §c0-23"));
        list.add(Component.m_237113_("§7Chance de efeito Wither (3s): §a10%"));
        list.add(Component.m_237113_("§7Dano do Wither: §c20 por segundo"));
        list.add(Component.m_237113_(""));
        list.add(Component.m_237113_("§8Esta lâmina consome almas dos inimigos"));
        list.add(Component.m_237113_("§8deixando um rastro de tormento eterno"));
    }

    /**
     * The attacker-bearing call runs first with a 0 amount. The rolled amount then goes through a
     * source created with no arguments, so only the first source is built with the attacker.
     */
    @Override
    public boolean m_7579_(ItemStack itemstack, LivingEntity target, LivingEntity attacker) {
        // Golpe sem dano, atribuído ao atacante
        target.m_6469_(target.m_269291_().m_269333_(attacker), 0.0F);
        
        // Calcula dano aleatório 0-23
        float danoBase = (float) Mth.m_216263_(RandomSource.m_216327_(), 0.0, 23.0);
        
        // Aplica dano base
        target.m_6469_(target.m_269291_().m_269425_(), danoBase);
        
        // 10% de chance de aplicar Wither por 3s
        boolean aplicouWither = false;
        // nextDouble() returns values in [0,1), so anything below 0.1 gives 10%; the effect lasts
        // 60 ticks, which is 3 seconds at 20 ticks per second, at amplifier 0.
        if (RANDOM.nextDouble() < 0.1) {
            // MobEffects.WITHER
            target.m_7292_(new MobEffectInstance(MobEffects.f_19615_, 60, 0));
            // This flag alone gates every visual and sound effect below; the damage roll never
            // triggers them.
            aplicouWither = true;
        }
        
        // Efeitos de partículas
        if (aplicouWither && !target.m_9236_().m_5776_()) {
            // The cast is reached only off the client side after the effect fired. The block ends
            // with four commands, each run with its own source stack placed at the target, with
            // permission level 4 and the target as its entity so "execute at @s" resolves to it.
            // Those commands run only when the target's server reference is non-null.
            ServerLevel serverLevel = (ServerLevel) target.m_9236_();
            
            // Partículas DUST preto (Wither)
            Vector3f witherColor = new Vector3f(0.1f, 0.1f, 0.1f);
            // Near-black dust at scale 2.0.
            DustParticleOptions witherParticles = new DustParticleOptions(witherColor, 2.0f);
            
            // Partículas DUST em volta do alvo
            for (int i = 0; i < 15; i++) {
                serverLevel.m_8767_(witherParticles,
                    target.m_20185_() + (RANDOM.nextDouble() - 0.5) * 1.0,
                    target.m_20186_() + RANDOM.nextDouble() * 1.8,
                    target.m_20189_() + (RANDOM.nextDouble() - 0.5) * 1.0,
                    1, 0.0, 0.05, 0.0, 0.2);
            }
            
            // Partículas acima do alvo
            for (int i = 0; i < 8; i++) {
                // Eight calls of 3 particles each, all from one point a block above the target,
                // give 24 particles spread by the call's offset values.
                serverLevel.m_8767_(ParticleTypes.f_123762_,
                    target.m_20185_(),
                    target.m_20186_() + 1.0,
                    target.m_20189_(),
                    3, 0.4, 0.2, 0.4, 0.03);
            }
            
            // Partículas espalhadas pelo corpo
            for (int i = 0; i < 30; i++) {
                // Thirty particles are spread over a 1.5-block square and 0 to 2 blocks above the
                // target's Y.
                double offsetX = (RANDOM.nextDouble() - 0.5) * 1.5;
                double offsetY = RANDOM.nextDouble() * 2.0;
                double offsetZ = (RANDOM.nextDouble() - 0.5) * 1.5;
                serverLevel.m_8767_(ParticleTypes.f_123745_,
                    target.m_20185_() + offsetX,
                    target.m_20186_() + offsetY,
                    target.m_20189_() + offsetZ,
                    1, 0.0, 0.0, 0.0, 0.1);
            }
            
            // Partículas na parte alta do corpo
            for (int i = 0; i < 10; i++) {
                // These start at 0.8 of target.m_20206_() above the target's Y: ten calls of 3
                // particles each.
                serverLevel.m_8767_(ParticleTypes.f_123746_,
                    target.m_20185_(),
                    target.m_20186_() + target.m_20206_() * 0.8,
                    target.m_20189_(),
                    3, 0.3, 0.3, 0.3, 0.02);
            }
            
            // Efeitos extras via comandos
            if (target.m_20194_() != null) {
                // Som de disparo do Wither
                target.m_20194_().m_129892_()
                    .m_230957_(new CommandSourceStack(
                        CommandSource.f_80164_, target.m_20182_(), target.m_20155_(),
                        serverLevel, 4,
                        target.m_7755_().getString(), target.m_5446_(), target.m_9236_().m_7654_(), target
                    ), "execute at @s run playsound minecraft:entity.wither.shoot hostile @a ~ ~ ~ 0.5 1.5");
                
                // PARTICLE SOUL_FIRE_FLAME
                target.m_20194_().m_129892_()
                    .m_230957_(new CommandSourceStack(
                        CommandSource.f_80164_, target.m_20182_(), target.m_20155_(),
                        serverLevel, 4,
                        target.m_7755_().getString(), target.m_5446_(), target.m_9236_().m_7654_(), target
                    ), "execute at @s run particle minecraft:soul_fire_flame ~ ~1 ~ 0.5 0.5 0.5 0 30");
                
                // PARTICLE SOUL
                target.m_20194_().m_129892_()
                    .m_230957_(new CommandSourceStack(
                        CommandSource.f_80164_, target.m_20182_(), target.m_20155_(),
                        serverLevel, 4,
                        target.m_7755_().getString(), target.m_5446_(), target.m_9236_().m_7654_(), target
                    ), "execute at @s run particle minecraft:soul ~ ~0.5 ~ 0.3 0.3 0.3 0 15");
                
                // PARTICLE DUST preto
                target.m_20194_().m_129892_()
                    .m_230957_(new CommandSourceStack(
                        CommandSource.f_80164_, target.m_20182_(), target.m_20155_(),
                        serverLevel, 4,
                        target.m_7755_().getString(), target.m_5446_(), target.m_9236_().m_7654_(), target
                    ), "execute at @s run particle minecraft:dust 0.1 0.1 0.1 2 ~ ~1 ~ 0.5 0.5 0.5 0 20");
            }
        }
        
        // Dano durabilidade (1 ponto)
        if (attacker instanceof Player player) {
            // Only a player attacker wears the stack, by one point per hit.
            itemstack.m_41622_(1, player, p -> p.m_21190_(attacker.m_7655_()));
        }
        
        // Reports success on every hit, whether or not the effect fired.
        return true;
    }
}
