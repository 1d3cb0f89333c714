/*
 * Defines a sword whose hits deal a randomly rolled acid damage amount, plus server-side particles
 * and sounds that grow with that amount. The constructor builds an anonymous tier with a
 * base-damage value of 0, so the roll in the hit handler supplies the sword's damage, and the
 * tooltip method lists the 0-27 range. On each hit, the handler rolls one value and applies it
 * through a damage type looked up by the "dungeons_and_monsters:acido" key, with the attacker
 * attached. It then reuses that value to size the particle bursts, to gate the command effects
 * above 10 and the extra burst above 20, and finally wears the stack by one when the attacker is a
 * player.
 */
package net.mcreator.dungeonsandmonsters.item;

import java.util.List;
import java.util.Random;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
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

public class LaminaAcidaItem extends SwordItem {
    /**
     * Shared by all instances and used only to jitter particle positions; the damage roll draws
     * from a fresh RandomSource on each hit instead.
     */
    private static final Random RANDOM = new Random();

    public LaminaAcidaItem() {
        // The tier's base-damage value of 0, plus the 0 modifier passed after it, gives the sword
        // no flat damage of its own, so the per-hit roll carries it. The -3f speed modifier,
        // against the player's standard base of 4, gives one swing per second.
        super(new Tier() {
            public int m_6609_() {
                return 400; // Durabilidade
            }

            public float m_6624_() {
                return 4f; // Velocidade de mineração
            }

            public float m_6631_() {
                return 0f; // Dano base da espada
            }

            public int m_6604_() {
                return 1; // Nível de mineração
            }

            public int m_6601_() {
                return 15; // Encantabilidade
            }

            public Ingredient m_6282_() {
                return Ingredient.m_151265_();
            }
        }, 0, -3f, new Item.Properties().m_41497_(Rarity.UNCOMMON).m_41487_(1));
    }

    /**
     * New lines are appended after the parent's, so inherited tooltip text stays on top; the §
     * codes set each line's colour, and the empty component adds a blank spacer before the flavour
     * text.
     */
    @Override
    public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
        super.m_7373_(itemstack, world, list, flag);

        // Descrição do dano: 0-27
        list.add(Component.m_237113_("§7Dano Ácido: §a0-27"));
        list.add(Component.m_237113_(""));
        list.add(Component.m_237113_("§8Esta espada escorre ácido corrosivo de sua"));
        list.add(Component.m_237113_("§8lâmina derretendo tudo o que toca"));
    }

    // Dano aleatório de 0 a 27 a cada acerto
    @Override
    public boolean m_7579_(ItemStack itemstack, LivingEntity target, LivingEntity attacker) {
        // Salva a vida original
        float vidaOriginal = target.m_21223_();

        // Dano aleatório de 0 a 27
        float danoAcido = (float) Mth.m_216263_(RandomSource.m_216327_(), 0.0, 27.0);

        // Aplica o dano ácido
        boolean danoAplicado = false;
        // A roll of exactly 0 skips the damage call entirely. Otherwise the damage type is
        // resolved from the registry by its key on every hit, and the attacker is passed as the
        // source entity.
        if (danoAcido > 0) {
            danoAplicado = target
                    .m_6469_(
                            new DamageSource(
                                    target.m_9236_().m_9598_().m_175515_(Registries.f_268580_)
                                            .m_246971_(ResourceKey.m_135785_(Registries.f_268580_,
                                                    new ResourceLocation("dungeons_and_monsters:acido"))),
                                    attacker),
                            danoAcido);
        }

        // Efeito visual apenas se causou dano
        if (!target.m_9236_().m_5776_() && danoAcido > 0) {
            // The cast is only reached when the level reports it is not the client side, which is
            // what makes it a ServerLevel; a zero roll skips this whole block as well.
            ServerLevel serverLevel = (ServerLevel) target.m_9236_();

            // 1. Partículas DUST verdes (ácido)
            Vector3f acidColor = new Vector3f(0.1f, 0.8f, 0.1f);
            // Green dust at scale 1.0, with RGB components given in the 0-1 range.
            DustParticleOptions acidParticles = new DustParticleOptions(acidColor, 1.0f);
            // The count grows with damage up to a cap: a 9.4 roll gives 3 + (int)4.7 = 7
            // particles, while any roll of 24 or more hits the cap of 3 + 12 = 15.
            int particleCount = 3 + (int) (Math.min(danoAcido / 2, 12));
            for (int i = 0; i < particleCount; i++) {
                // Each particle lands within a 1.5-block square centred on the target's X/Z and 0
                // to 1.8 blocks above its Y, with one particle per call.
                double offsetX = (RANDOM.nextDouble() - 0.5) * 1.5;
                double offsetY = RANDOM.nextDouble() * 1.8;
                double offsetZ = (RANDOM.nextDouble() - 0.5) * 1.5;
                serverLevel.m_8767_(acidParticles, target.m_20185_() + offsetX, target.m_20186_() + offsetY,
                        target.m_20189_() + offsetZ, 1, 0.0, 0.015, 0.0, 0.1);
            }

            // 2. Bolhas
            int bolhasCount = (int) (Math.min(danoAcido / 3, 8));
            // The bubble count is damage/3, capped at 8 and then truncated: a 7 roll gives 2, a 27
            // roll gives 9 capped to 8, and any roll under 3 gives none.
            for (int i = 0; i < bolhasCount; i++) {
                serverLevel.m_8767_(ParticleTypes.f_123795_,
                        target.m_20185_() + (RANDOM.nextDouble() - 0.5) * 0.8,
                        target.m_20186_() + RANDOM.nextDouble() * 1.0,
                        target.m_20189_() + (RANDOM.nextDouble() - 0.5) * 0.8,
                        1, 0.0, 0.1, 0.0, 0.05);
            }

            // 3. Fumaça de ácido
            int fumaçaCount = (int) (Math.min(danoAcido / 5, 6));
            // The smoke count is damage/5 truncated, so rolls below 5 produce none and a 27 roll
            // gives (int)5.4 = 5. All of them start from one point half a block up and are spread
            // by the call's own offset values.
            for (int i = 0; i < fumaçaCount; i++) {
                serverLevel.m_8767_(ParticleTypes.f_123777_,
                        target.m_20185_(),
                        target.m_20186_() + 0.5,
                        target.m_20189_(),
                        1, 0.2, 0.1, 0.2, 0.01);
            }

            // Efeitos extras via /execute quando o dano passa de 10
            if (target.m_20194_() != null && danoAcido > 10) {
                // Each command gets its own CommandSourceStack, placed at the target with
                // permission level 4 and the target as its entity, so "execute at @s" resolves to
                // the target. Any exception is caught here, so the later particle and durability
                // steps still run. The sound's pitch is 0.8 + damage/40: a 20 roll gives 1.3, and
                // since this block needs more than 10, the pitch always stays above 1.05.
                try {
                    // Partículas DUST verde (ácido)
                    target.m_20194_().m_129892_()
                            .m_230957_(
                                    new CommandSourceStack(
                                            CommandSource.f_80164_,
                                            target.m_20182_(),
                                            target.m_20155_(),
                                            serverLevel,
                                            4,
                                            target.m_7755_().getString(),
                                            target.m_5446_(),
                                            target.m_9236_().m_7654_(),
                                            target
                                    ),
                                    "execute at @s run particle minecraft:dust 0.1 0.8 0.1 1 ~ ~0.5 ~ 0.6 0.6 0.6 0 20"
                            );

                    // Bolhas
                    target.m_20194_().m_129892_()
                            .m_230957_(
                                    new CommandSourceStack(
                                            CommandSource.f_80164_,
                                            target.m_20182_(),
                                            target.m_20155_(),
                                            serverLevel,
                                            4,
                                            target.m_7755_().getString(),
                                            target.m_5446_(),
                                            target.m_9236_().m_7654_(),
                                            target
                                    ),
                                    "execute at @s run particle minecraft:bubble ~ ~0.3 ~ 0.4 0.3 0.4 0 15"
                            );

                    // Som de queimadura
                    target.m_20194_().m_129892_()
                            .m_230957_(
                                    new CommandSourceStack(
                                            CommandSource.f_80164_,
                                            target.m_20182_(),
                                            target.m_20155_(),
                                            serverLevel,
                                            4,
                                            target.m_7755_().getString(),
                                            target.m_5446_(),
                                            target.m_9236_().m_7654_(),
                                            target
                                    ),
                                    "execute at @s run playsound minecraft:block.lava.extinguish block @a ~ ~ ~ 0.5 " +
                                            (0.8 + (danoAcido / 40))
                            );

                } catch (Exception e) {
                    // Ignora erro
                }
            }

            // Se o dano foi muito alto (>20), adiciona partículas extras
            if (danoAcido > 20) {
                // Five more particles are added only for rolls above 20, placed within a 1-block
                // square and up to half a block above the target's Y.
                for (int i = 0; i < 5; i++) {
                    serverLevel.m_8767_(ParticleTypes.f_123769_,
                            target.m_20185_() + (RANDOM.nextDouble() - 0.5) * 1.0,
                            target.m_20186_() + RANDOM.nextDouble() * 0.5,
                            target.m_20189_() + (RANDOM.nextDouble() - 0.5) * 1.0,
                            1, 0.0, 0.2, 0.0, 0.1);
                }
            }
        }

        // Dano durabilidade (1 ponto)
        if (attacker instanceof Player player) {
            // Durability drops by one only when the attacker is a player; any other wielder leaves
            // the stack unchanged.
            itemstack.m_41622_(1, player, p -> p.m_21190_(attacker.m_7655_()));
        }

        // Reports success on every hit, including a zero roll that dealt no damage.
        return true;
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
}
