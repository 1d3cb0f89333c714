/*
 * Defines an axe item that adds a random cold hit between 0 and 25, using the
 * dungeons_and_monsters:frio damage key, and on a one-in-ten roll adds slowness for 60 ticks.
 * m_7579_ runs in a fixed order: it rolls and applies the damage, prints health before and after
 * to standard output, and then rolls slowness. On the server it then sprays dust scaled to the
 * damage, followed by either a large frost set when slowness was rolled or a small one when it was
 * not. The result reports whether either effect was rolled, and the tooltip repeats the ranges as
 * fixed text.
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

public class MacaDeCamusItem extends AxeItem {

	private static final Random RANDOM = new Random();

	public MacaDeCamusItem() {
		super(new Tier() {
			@Override
			public int m_6609_() {
				return 500;
			}

			@Override
			public float m_6624_() {
				return 4f;
			}

			@Override
			public float m_6631_() {
				return 0f;
			}

			@Override
			public int m_6604_() {
				return 1;
			}

			@Override
			public int m_6601_() {
				return 10;
			}

			@Override
			public Ingredient m_6282_() {
				return Ingredient.m_151265_();
			}
		}, 0f, -3f, new Item.Properties().m_41497_(Rarity.UNCOMMON).m_41487_(1));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		list.add(Component.m_237113_("§7Dano de Frio: §b0-25"));
		list.add(Component.m_237113_("§7Chance de Lentidão (3s): §a10%"));
		list.add(Component.m_237113_(""));
		list.add(Component.m_237113_("§8Esta maça emana um frio absoluto"));
		list.add(Component.m_237113_("§8que pode congelar até o tempo"));
	}

	@Override
	public boolean m_7579_(ItemStack itemstack, LivingEntity target, LivingEntity attacker) {
        // Health is read before damage so that vidaDepois below can yield the amount actually
        // removed, which is only printed.
        float vidaAntes = target.m_21223_();
		float danoFrio = (float) Mth.m_216263_(RandomSource.m_216327_(), 0.0, 25.0);
        boolean danoAplicado = false;
        boolean lentidaoAtivada = false;

        // Log de dano calculado
        System.out.println("[MAÇA DE CAMUS] Dano calculado:");
        System.out.println("  - Frio: " + danoFrio);
        System.out.println("  - Vida do alvo antes: " + vidaAntes);

        // 1. APLICAR DANO DE FRIO
        if (danoFrio > 0) {
            // The registry lookup happens on every hit; the boolean result feeds only the log line
            // and never changes the return value.
            danoAplicado = target.m_6469_(new DamageSource(target.m_9236_().m_9598_().m_175515_(Registries.f_268580_)
                    .m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("dungeons_and_monsters:frio"))),
                    attacker), danoFrio);
            System.out.println("[MAÇA DE CAMUS] Dano de frio aplicado: " + danoFrio);
        } else {
            System.out.println("[MAÇA DE CAMUS] Dano de frio foi 0 (ataque sem dano)");
        }

        // Log de dano real
        float vidaDepois = target.m_21223_();
        float danoReal = vidaAntes - vidaDepois;
        System.out.println("  - Vida do alvo depois: " + vidaDepois);
        System.out.println("  - Dano real causado: " + danoReal);
        System.out.println("  - Dano foi aplicado? " + danoAplicado);

        // 2. CHANCE DE LENTIDÃO
        if (Math.random() < 0.1) {
            lentidaoAtivada = true;
        }

		// 3. EFEITOS VISUAIS
		if (!target.m_9236_().m_5776_() && (danoFrio > 0 || lentidaoAtivada)) {
			ServerLevel serverLevel = (ServerLevel) target.m_9236_();

			// Efeitos de dano de frio (se aplicou dano)
			if (danoFrio > 0) {
				Vector3f frioColor = new Vector3f(0.5f, 0.8f, 1.0f);
				DustParticleOptions frioParticles = new DustParticleOptions(frioColor, 1.0f);

				// The count is 3 + min(danoFrio/2, 11), truncated: a roll of 9.0 gives 4.5, cut to
				// 4, so 7 particles, and rolls of 22 or more cap at 14.
				int quantidadeParticulas = 3 + (int) Math.min(danoFrio / 2, 11);
				for (int i = 0; i < quantidadeParticulas; i++) {
					double offsetX = (RANDOM.nextDouble() - 0.5) * 1.5;
					double offsetY = RANDOM.nextDouble() * 2.0;
					double offsetZ = (RANDOM.nextDouble() - 0.5) * 1.5;

					serverLevel.m_8767_(frioParticles, target.m_20185_() + offsetX, target.m_20186_() + offsetY,
							target.m_20189_() + offsetZ, 1, 0, 0, 0, 0.1);
				}
			}

			// LENTIDÃO E EFEITOS ESPECIAIS (se ativou)
			if (lentidaoAtivada) {
				// Added only here, so it shares the side check with the particles; a roll that
				// sets the flag where m_5776_() is true adds no effect.
				target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 0, false, true));
				System.out.println("[MAÇA DE CAMUS] Lentidão aplicada em " + target.m_7755_().getString());

				// PARTÍCULAS ESPECIAIS - Brilho mágico congelante
				for (int i = 0; i < 25; i++) {
					serverLevel.m_8767_(ParticleTypes.f_175821_,
							target.m_20185_() + (RANDOM.nextDouble() - 0.5) * 1.5,
							target.m_20186_() + RANDOM.nextDouble() * 2.0,
							target.m_20189_() + (RANDOM.nextDouble() - 0.5) * 1.5, 2, 0.3, 0.3, 0.3, 0.03);
				}

				// Efeito de círculo congelante no chão
				for (int i = 0; i < 20; i++) {
					// Twenty evenly spaced points, 18 degrees apart, converted to radians: i = 5
					// gives 90 degrees, so cos ≈ 0 and sin = 1, and the point lands 0.8 along Z
					// from the target at 0.1 above m_20186_().
					double angle = (i * (360.0 / 20.0)) * (Math.PI / 180.0);
					double radius = 0.8;
					serverLevel.m_8767_(ParticleTypes.f_123754_,
							target.m_20185_() + Math.cos(angle) * radius, target.m_20186_() + 0.1,
							target.m_20189_() + Math.sin(angle) * radius, 1, 0, 0, 0, 0.02);
				}

				// Partículas de névoa congelante ao redor
				for (int i = 0; i < 15; i++) {
					// The height scales with m_20206_() times 0.7 rather than using a fixed offset
					// like the other loops.
					serverLevel.m_8767_(ParticleTypes.f_123796_,
							target.m_20185_() + (RANDOM.nextDouble() - 0.5) * 1.0,
							target.m_20186_() + target.m_20206_() * 0.7,
							target.m_20189_() + (RANDOM.nextDouble() - 0.5) * 1.0, 3, 0.4, 0.4, 0.4, 0.02);
				}

				// Flocos de neve especiais
				for (int i = 0; i < 12; i++) {
					serverLevel.m_8767_(ParticleTypes.f_123811_,
							target.m_20185_() + (RANDOM.nextDouble() - 0.5) * 0.8,
							target.m_20186_() + RANDOM.nextDouble() * 1.5,
							target.m_20189_() + (RANDOM.nextDouble() - 0.5) * 0.8, 1, 0.5, 0.8, 1.0, 0.8);
				}

				// Efeito de gelo crescendo no chão
				for (int i = 0; i < 10; i++) {
					serverLevel.m_8767_(ParticleTypes.f_123790_,
							target.m_20185_() + (RANDOM.nextDouble() - 0.5) * 1.2,
							target.m_20186_() + 0.05, target.m_20189_() + (RANDOM.nextDouble() - 0.5) * 1.2, 1, 0,
							0.01, 0, 0.03);
				}

				// Efeito de "congelamento instantâneo"
				for (int i = 0; i < 8; i++) {
					serverLevel.m_8767_(ParticleTypes.f_123810_,
							target.m_20185_() + (RANDOM.nextDouble() - 0.5) * 0.7,
							target.m_20186_() + RANDOM.nextDouble() * 1.2,
							target.m_20189_() + (RANDOM.nextDouble() - 0.5) * 0.7, 1, 0, 0.05, 0, 0.15);
				}
			} else if (danoFrio > 0) {
				// Efeito básico de frio (sem lentidão)
				for (int i = 0; i < 10; i++) {
					// Basic set used only when damage was rolled but slowness was not; the dust
					// burst above runs in both cases, while this set and the special set never run
					// together.
					serverLevel.m_8767_(ParticleTypes.f_123754_,
							target.m_20185_() + (RANDOM.nextDouble() - 0.5) * 0.8,
							target.m_20186_() + RANDOM.nextDouble() * 1.2,
							target.m_20189_() + (RANDOM.nextDouble() - 0.5) * 0.8, 1, 0, -0.05, 0, 0.05);
				}

				for (int i = 0; i < 6; i++) {
					serverLevel.m_8767_(ParticleTypes.f_123777_,
							target.m_20185_() + (RANDOM.nextDouble() - 0.5) * 0.5,
							target.m_20186_() + target.m_20206_() * 0.5, target.m_20189_() + (RANDOM.nextDouble() - 0.5) * 0.5,
							2, 0.2, 0.2, 0.2, 0.015);
				}
			}
		}

		if (attacker instanceof Player player) {
			// Only Player attackers reach m_41622_; other attackers leave the stack untouched.
			itemstack.m_41622_(1, player, p -> p.m_21190_(attacker.m_7655_()));
		}

		// True when the damage roll was above 0 or slowness was rolled, whether or not m_6469_
		// succeeded.
		return danoFrio > 0 || lentidaoAtivada;
	}

	@Override
	public boolean m_41470_() {
		return true;
	}

	@Override
	public ItemStack getCraftingRemainingItem(ItemStack itemstack) {
		// The argument is ignored; crafting leaves a new stack of this item.
		return new ItemStack(this);
	}
}
