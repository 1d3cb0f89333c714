/*
 * A sword whose hit handler deals two independent random hits and draws matching server-side
 * particles. Each hit rolls 0 to 20 ordinary damage and, with a 30% chance, 0 to 10 more under the
 * dungeons_and_monsters:necrotico damage type, the id EscudoRadianteItem checks when reducing
 * damage. The ordinary hit lands first, then the necrotic hit in the same call, after the first
 * hit's cooldown is cleared. Particle counts scale with the rolled amounts, and the stack loses
 * one point of durability per hit by a player.
 */
package net.mcreator.dungeonsandmonsters.item;

import java.util.List;
import java.util.Random;

import net.minecraft.core.Holder;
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

public class EspadaDoSangramentoItem extends SwordItem {
        /**
         * Shared generator used only for particle offsets; the damage rolls use Math.random and
         * fresh RandomSource instances.
         */
        private static final Random RANDOM = new Random();

        public EspadaDoSangramentoItem() {
                // Same fixed tier values as the serpent sword except 500 for the first, with the
                // ingredient from Ingredient.m_151265_.
                super(new Tier() {
                        @Override
                        public int m_6609_() {
                                return 500;
                        }

                        @Override
                        public float m_6624_() {
                                return 4;
                        }

                        @Override
                        public float m_6631_() {
                                return 0;
                        }

                        @Override
                        public int m_6604_() {
                                return 2;
                        }

                        @Override
                        public int m_6601_() {
                                return 15;
                        }

                        @Override
                        public Ingredient m_6282_() {
                                return Ingredient.m_151265_();
                        }
                }, 0, -2.4f, new Item.Properties().m_41497_(Rarity.UNCOMMON).m_41487_(1));
        }

        @Override
        public boolean m_41470_() {
                return true;
        }

        @Override
        public ItemStack getCraftingRemainingItem(ItemStack itemstack) {
                // Crafting returns a fresh stack of this item, without the used stack's damage or
                // tags.
                return new ItemStack(this);
        }

        @Override
        public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
                super.m_7373_(itemstack, world, list, flag);
                list.add(Component.m_237113_("§7Dano: §c0-20"));
                list.add(Component.m_237113_("§7Chance de Dano Necrótico: §c0-10 §a30%"));
                list.add(Component.m_237113_(""));
                list.add(Component.m_237113_("§8Esta espada drena a vitalidade"));
                list.add(Component.m_237113_("§8dos inimigos através do sangramento"));
        }

        @Override
        public boolean m_7579_(ItemStack itemstack, LivingEntity target, LivingEntity attacker) {
                target.m_21223_();

                // Dano normal
                float danoNormal = (float) Mth.m_216263_(RandomSource.m_216327_(), 0.00, 20.00);

                // Dano necrótico com 30% de chance
                boolean necroticoAtivado = false;
                float danoNecrotico = 0;
                // Math.random below 0.30 gives the 30% chance; the roll happens even when the
                // normal damage is 0.
                if (Math.random() < 0.30) {
                        danoNecrotico = (float) Mth.m_216263_(RandomSource.m_216327_(), 0.00, 10.00);
                        necroticoAtivado = true;
                }

                // Aplicar o dano normal primeiro
                boolean danoAplicado = false;
                float danoTotalAplicado = 0;

                // Skipped when the roll is exactly 0; then danoAplicado stays false and the
                // cooldown reset below is skipped.
                if (danoNormal > 0) {
                        danoAplicado = target.m_6469_(target.m_269291_().m_269333_(attacker), danoNormal);
                        danoTotalAplicado = danoNormal;
                }

                // Aplicar o dano necrótico separadamente para os mobs da mod
                if (necroticoAtivado && danoNecrotico > 0) {
                        if (danoAplicado) {
                                // A successful first hit sets the target's f_19802_ counter;
                                // zeroing it lets the second m_6469_ call in the same tick land
                                // instead of being blocked by that counter.
                                target.f_19802_ = 0;
                        }
                        // Looks the damage type up by key in the level's registry. The source
                        // carries the attacker, so the necrotic amount goes through the target's
                        // normal m_6469_ handling.
                        target.m_6469_(new DamageSource((Holder) target.m_9236_().m_9598_()
                                        .m_175515_(Registries.f_268580_)
                                        .m_246971_(ResourceKey.m_135785_(Registries.f_268580_,
                                                        new ResourceLocation("dungeons_and_monsters:necrotico"))),
                                        attacker),
                                        danoNecrotico);
                        danoTotalAplicado += danoNecrotico;
                }

                // Efeitos visuais disparam mesmo se o dano normal for 0
                if (!target.m_9236_().m_5776_() && (danoNormal > 0 || necroticoAtivado)) {
                        ServerLevel serverLevel = (ServerLevel) target.m_9236_();

                        // Partículas de sangue
                        if (danoNormal > 0) {
                                // Example: 7.0 damage gives 3 + (int)3.5 = 6 blood particles; 20.0
                                // gives 3 + 10 = 13, the maximum.
                                Vector3f sangueColor = new Vector3f(0.4f, 0.0f, 0.0f);
                                DustParticleOptions sangueParticles = new DustParticleOptions(sangueColor, 1.0f);

                                // Número de partículas de sangue proporcional ao dano
                                int quantidadeParticulas = 3 + (int) Math.min(danoNormal / 2, 10);

                                // Espalhar as partículas pelo corpo do alvo
                                for (int i = 0; i < quantidadeParticulas; i++) {
                                        // Each particle is sent singly at its own random offset,
                                        // within a 1.5-wide column up to two blocks above the
                                        // feet, with speed 0.15.
                                        double offsetX = (RANDOM.nextDouble() - 0.5) * 1.5;
                                        double offsetY = RANDOM.nextDouble() * 2.0; // De baixo para cima
                                        double offsetZ = (RANDOM.nextDouble() - 0.5) * 1.5;

                                        serverLevel.m_8767_(
                                                        sangueParticles,
                                                        target.m_20185_() + offsetX,
                                                        target.m_20186_() + offsetY,
                                                        target.m_20189_() + offsetZ,
                                                        1,
                                                        0, 0, 0, 0.15);
                                }
                        }

                        // Efeitos visuais para dano necrótico
                        if (necroticoAtivado) {
                                // Efeito de wither/necrótico
                                target.m_7292_(new MobEffectInstance(MobEffects.f_19615_, 20, 0, false, true));

                                // Partículas necróticas
                                int particulasNecro = 5 + (int) Math.min(danoNecrotico, 10);

                                // Explosão de partículas de alma/necro
                                for (int i = 0; i < particulasNecro; i++) {
                                        // The count is 5 plus the necrotic amount capped at 10 and
                                        // truncated, so 6.8 gives 11. Each call sends 2 particles
                                        // spread by 0.1 on each axis.
                                        serverLevel.m_8767_(
                                                        ParticleTypes.f_123811_,
                                                        target.m_20185_() + (RANDOM.nextDouble() - 0.5) * 0.8,
                                                        target.m_20186_() + RANDOM.nextDouble() * 1.5,
                                                        target.m_20189_() + (RANDOM.nextDouble() - 0.5) * 0.8,
                                                        2,
                                                        0.1, 0.1, 0.1, 0.7);
                                }

                                // Partículas escuras
                                for (int i = 0; i < 15; i++) {
                                        // A fixed 15 particles regardless of the amount, drifting
                                        // slightly upward.
                                        serverLevel.m_8767_(
                                                        ParticleTypes.f_123762_,
                                                        target.m_20185_() + (RANDOM.nextDouble() - 0.5) * 0.8,
                                                        target.m_20186_() + RANDOM.nextDouble() * 1.2,
                                                        target.m_20189_() + (RANDOM.nextDouble() - 0.5) * 0.8,
                                                        1,
                                                        0.0, 0.05, 0.0, 0.03);
                                }

                                // Partículas de cor cinza escura
                                Vector3f necroColor = new Vector3f(0.2f, 0.1f, 0.2f);
                                // Eight dark dust particles at scale 1.2, within a 1-wide column
                                // up to 1.5 blocks high.
                                DustParticleOptions necroParticles = new DustParticleOptions(necroColor, 1.2f);

                                for (int i = 0; i < 8; i++) {
                                        double offsetX = (RANDOM.nextDouble() - 0.5) * 1.0;
                                        double offsetY = RANDOM.nextDouble() * 1.5;
                                        double offsetZ = (RANDOM.nextDouble() - 0.5) * 1.0;

                                        serverLevel.m_8767_(
                                                        necroParticles,
                                                        target.m_20185_() + offsetX,
                                                        target.m_20186_() + offsetY,
                                                        target.m_20189_() + offsetZ,
                                                        1,
                                                        0, 0.02, 0, 0.1);
                                }
                        }
                        // Efeito de dano padrão se não for necrótico
                        else if (danoNormal > 0) {
                                // Reached only when the necrotic hit did not trigger, so a hit
                                // shows either the necrotic set or these ten particles, never
                                // both.
                                for (int i = 0; i < 10; i++) {
                                        serverLevel.m_8767_(
                                                        ParticleTypes.f_123801_,
                                                        target.m_20185_() + (RANDOM.nextDouble() - 0.5) * 0.8,
                                                        target.m_20186_() + RANDOM.nextDouble() * 1.2,
                                                        target.m_20189_() + (RANDOM.nextDouble() - 0.5) * 0.8,
                                                        1,
                                                        0.0, -0.05, 0.0, 0.05);
                                }
                        }

                        // Adicionar efeito de pequenos respingos de sangue apenas se for dano normal
                        if (danoNormal > 0) {
                                // Three particles at half the target's height from m_20206_, sent
                                // with zero spread and speed.
                                for (int i = 0; i < 3; i++) {
                                        serverLevel.m_8767_(
                                                        ParticleTypes.f_123798_,
                                                        target.m_20185_() + (RANDOM.nextDouble() - 0.5) * 0.5,
                                                        target.m_20186_() + target.m_20206_() * 0.5,
                                                        target.m_20189_() + (RANDOM.nextDouble() - 0.5) * 0.5,
                                                        1,
                                                        0.0, 0.0, 0.0, 0.0);
                                }
                        }
                }

                // Reduzir a durabilidade da espada
                if (attacker instanceof Player player) {
                        // Durability is spent on every hit by a player, including hits where both
                        // rolls gave nothing.
                        itemstack.m_41622_(1, player, _stkprov -> _stkprov.m_21190_(attacker.m_7655_()));
                }

                // Retornar true se algum dano foi aplicado, mesmo que seja apenas necrótico
                return danoNormal > 0 || necroticoAtivado;
        }
}
