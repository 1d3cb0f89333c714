/*
 * A fire mace built on AxeItem: each hit rolls a fire amount between 0 and 30 and, when it is
 * above zero, applies it through the damage-type key dungeons_and_monsters:fogo, with the attacker
 * as the source. A separate 10% roll marks an ignition, which calls target.m_20254_(3) and adds a
 * large flame burst and two sounds; otherwise a positive roll gets a smaller effect set. Particle
 * counts scale with the roll, the tooltip restates the ranges as literal text, and a new stack of
 * the item is its own crafting remainder.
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
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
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

public class MacaDoOrcusItem extends AxeItem {
	
	/**
	 * Used only for particle offsets and one sound pitch; the damage and chance rolls use
	 * RandomSource.m_216327_() and Math.random().
	 */
	private static final Random RANDOM = new Random();

	public MacaDoOrcusItem() {
		// Same literal Tier values as MacaDeThorItem, declared separately, so each class must be
		// edited on its own.
		super(new Tier() {
			public int m_6609_() {
				return 600;
			}

			public float m_6624_() {
				return 4f;
			}

			public float m_6631_() {
				return 0f;
			}

			public int m_6604_() {
				return 1;
			}

			public int m_6601_() {
				return 10;
			}

			public Ingredient m_6282_() {
				return Ingredient.m_151265_();
			}
		}, 0f, -3f, new Item.Properties().m_41497_(Rarity.UNCOMMON).m_41487_(1));
	}

	/**
	 * The 0-30, the 10% and the 3s are plain text, kept in line by hand with the 30 bound, the 0.1
	 * chance and the argument 3 passed on ignition.
	 */
	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		list.add(Component.m_237113_("§7Dano de Fogo: §c0-30"));
		list.add(Component.m_237113_("§7Chance de Incendiar (3s): §a10%"));
		list.add(Component.m_237113_(""));
		list.add(Component.m_237113_("§8Esta maça arde com as chamas"));
		list.add(Component.m_237113_("§8do submundo de Orcus"));
	}

	@Override
	public boolean m_7579_(ItemStack itemstack, LivingEntity target, LivingEntity attacker) {
		// Registrar a vida inicial do alvo
		float vidaAntes = target.m_21223_();
		
		// Calcular dano de fogo (0 a 30) usando Mth.m_216263_
		float danoFogo = (float) Mth.m_216263_(RandomSource.m_216327_(), 0, 30);
		
		boolean danoAplicado = false;
		boolean incendioAtivado = false;
		
		// Aplicar o dano usando exatamente o valor calculado
		if (danoFogo > 0) {
			// Not called when the roll is zero; unlike MacaDeThorItem, nothing is printed for
			// diagnostics here.
			danoAplicado = target.m_6469_(
				new DamageSource(target.m_9236_().m_9598_().m_175515_(Registries.f_268580_)
					.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("dungeons_and_monsters:fogo"))), attacker),
				danoFogo
			);
		} 
		
		// 10% de chance de incendiar por 3 segundos (60 ticks)
		if (Math.random() < 0.1) {
			// Set from the chance roll alone, independently of danoFogo, so a zero-damage hit can
			// still ignite.
			incendioAtivado = true;
		}
		
		// Efeitos visuais de fogo
		if (!target.m_9236_().m_5776_() && (danoFogo > 0 || incendioAtivado)) {
			// Ignition through m_20254_ sits inside this block, so it only takes place when
			// m_5776_ returns false, the same condition that allows the ServerLevel cast.
			ServerLevel serverLevel = (ServerLevel) target.m_9236_();
			
			if (danoFogo > 0) {
				// Partículas de dano baseadas na quantidade (mais dano = mais partículas)
				Vector3f fogoColor = new Vector3f(0.8f, 0.3f, 0.1f); // Laranja avermelhado
				DustParticleOptions fogoParticles = new DustParticleOptions(fogoColor, 1.0f);
				
				// The count is 3 plus half the roll, capped at 13 and truncated: a roll of 8 gives
				// 7 particles, and any roll from 26 to 30 gives 16.
				int quantidadeParticulas = 3 + (int)Math.min(danoFogo / 2, 13);
				for (int i = 0; i < quantidadeParticulas; i++) {
					double offsetX = (RANDOM.nextDouble() - 0.5) * 1.5;
					double offsetY = RANDOM.nextDouble() * 2.0;
					double offsetZ = (RANDOM.nextDouble() - 0.5) * 1.5;
					
					serverLevel.m_8767_(fogoParticles,
							target.m_20185_() + offsetX,
							target.m_20186_() + offsetY,
							target.m_20189_() + offsetZ, 1, 0, 0, 0, 0.15);
				}
				
				// Partículas de chamas imediatas
				for (int i = 0; i < (int)(danoFogo/4); i++) {
					// This loop runs (int)(danoFogo / 4) times: a roll of 30 gives 7 passes, and
					// anything under 4 gives none.
					serverLevel.m_8767_(ParticleTypes.f_123744_, // FLAME
							target.m_20185_() + (RANDOM.nextDouble() - 0.5) * 0.8,
							target.m_20186_() + RANDOM.nextDouble() * 1.2,
							target.m_20189_() + (RANDOM.nextDouble() - 0.5) * 0.8, 
							1, 0, 0.08, 0, 0.05);
				}
			}
			
			// Efeitos de incêndio quando ativado
			if (incendioAtivado) {
				// Aplicar fogo ao alvo por 3 segundos
				target.m_20254_(3);
				
				// Explosão de chamas intensas
				for (int i = 0; i < 25; i++) {
					// This burst replaces the reduced set below; a hit with both a positive roll
					// and an ignition gets the scaled particles plus this set.
					serverLevel.m_8767_(ParticleTypes.f_123744_, // FLAME
							target.m_20185_() + (RANDOM.nextDouble() - 0.5) * 1.8,
							target.m_20186_() + RANDOM.nextDouble() * 2.2,
							target.m_20189_() + (RANDOM.nextDouble() - 0.5) * 1.8, 2, 0.4, 0.4, 0.4, 0.15);
				}
				
				// Partículas de fogo adicionais
				for (int i = 0; i < 35; i++) {
					serverLevel.m_8767_(ParticleTypes.f_123756_,
							target.m_20185_() + (RANDOM.nextDouble() - 0.5) * 1.5,
							target.m_20186_() + RANDOM.nextDouble() * 2.0,
							target.m_20189_() + (RANDOM.nextDouble() - 0.5) * 1.5, 1, 0, 0.1, 0, 0.1);
				}
				
				// Fogueiras mágicas do submundo
				for (int i = 0; i < 20; i++) {
					serverLevel.m_8767_(ParticleTypes.f_123811_,
							target.m_20185_() + (RANDOM.nextDouble() - 0.5) * 1.2,
							target.m_20186_() + RANDOM.nextDouble() * 1.8,
							target.m_20189_() + (RANDOM.nextDouble() - 0.5) * 1.2, 2, 0.9, 0.4, 0.1, 0.8);
				}
				
				// Partículas de brasas
				for (int i = 0; i < 18; i++) {
					serverLevel.m_8767_(ParticleTypes.f_123762_,
							target.m_20185_() + (RANDOM.nextDouble() - 0.5) * 1.0,
							target.m_20186_() + target.m_20206_() * 0.8,
							target.m_20189_() + (RANDOM.nextDouble() - 0.5) * 1.0, 3, 0.2, 0.2, 0.2, 0.04);
				}
				
				// Efeito de calor (heat rising)
				for (int i = 0; i < 12; i++) {
					serverLevel.m_8767_(ParticleTypes.f_123783_,
							target.m_20185_() + (RANDOM.nextDouble() - 0.5) * 0.8,
							target.m_20186_() + RANDOM.nextDouble() * 1.5,
							target.m_20189_() + (RANDOM.nextDouble() - 0.5) * 0.8, 1, 0, 0.05, 0, 0.03);
				}
				
				// Ondas de calor expansíveis
				for (int i = 0; i < 15; i++) {
					double angle = i * 24.0 * (Math.PI / 180.0); // 15 partículas em passos de 24°
					// The height climbs 0.1 per step, up to 1.4 above the 0.5 offset, while the
					// radius stays at 0.6, so the 15 particles trace one spiral turn.
					double height = i * 0.1;
					double radius = 0.6;
					serverLevel.m_8767_(ParticleTypes.f_123745_,
							target.m_20185_() + Math.cos(angle) * radius,
							target.m_20186_() + 0.5 + height,
							target.m_20189_() + Math.sin(angle) * radius,
							1, 0, 0.02, 0, 0.06);
				}
				
				// Partículas de brasas que caem
				for (int i = 0; i < 8; i++) {
					// After these particles two sounds play: the first with a pitch between 0.9
					// and 1.1 drawn from RANDOM, the second with a fixed pitch.
					serverLevel.m_8767_(ParticleTypes.f_123800_,
							target.m_20185_() + (RANDOM.nextDouble() - 0.5) * 0.6,
							target.m_20186_() + 0.2,
							target.m_20189_() + (RANDOM.nextDouble() - 0.5) * 0.6,
							1, 0, 0.01, 0, 0.04);
				}
				
				// Som de queima intensa
				serverLevel.m_5594_(null, target.m_20183_(), SoundEvents.f_11936_, 
						SoundSource.BLOCKS, 0.8F, 0.9F + RANDOM.nextFloat() * 0.2F);
				
				// Som de fogo crepitando
				serverLevel.m_5594_(null, target.m_20183_(), SoundEvents.f_11913_, 
						SoundSource.BLOCKS, 0.5F, 1.2F);
			} 
			// Efeitos reduzidos quando apenas dano de fogo
			else if (danoFogo > 0) {
				// Efeitos visuais simples para dano de fogo sem incêndio
				for (int i = 0; i < 10; i++) {
					// Reduced set for a positive roll without ignition; this branch never sets the
					// target alight.
					serverLevel.m_8767_(ParticleTypes.f_175834_,
							target.m_20185_() + (RANDOM.nextDouble() - 0.5) * 0.8,
							target.m_20186_() + RANDOM.nextDouble() * 1.2,
							target.m_20189_() + (RANDOM.nextDouble() - 0.5) * 0.8,
							1, 0, 0.05, 0, 0.04);
				}
				
				// Embers simples
				for (int i = 0; i < 6; i++) {
					serverLevel.m_8767_(ParticleTypes.f_123777_,
							target.m_20185_() + (RANDOM.nextDouble() - 0.5) * 0.5,
							target.m_20186_() + target.m_20206_() * 0.5,
							target.m_20189_() + (RANDOM.nextDouble() - 0.5) * 0.5,
							2, 0.3, 0.2, 0.2, 0.02);
				}
				
				// Som de queima simples para danos altos
				if (danoFogo > 15.0f) {
					// This sound plays only for rolls above 15 in this branch, since ignition hits
					// already play their own sounds above.
					serverLevel.m_5594_(null, target.m_20183_(), SoundEvents.f_11936_, 
							SoundSource.BLOCKS, 0.3F, 1.0F);
				}
			}
		}

		// Only Player attackers trigger m_41622_, with 1 and a callback that uses the attacker's
		// m_7655_ value.
		if (attacker instanceof Player player)
			itemstack.m_41622_(1, player, e -> e.m_21190_(attacker.m_7655_()));
		// True if the roll was positive or an ignition was rolled, whatever the damage call
		// returned.
		return danoFogo > 0 || incendioAtivado;
	}

	@Override
	public boolean m_41470_() {
		return true;
	}

	@Override
	public ItemStack getCraftingRemainingItem(ItemStack itemstack) {
		// Ignores the passed stack and returns a new stack of this item, so the old stack's data
		// is not carried over.
		return new ItemStack(this);
	}
}
