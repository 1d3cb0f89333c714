/*
 * Defines a poison axe whose m_7579_ handler adds random extra damage, a chance-based poison
 * effect and particle bursts to each hit on a target. Each hit rolls a 0–30 damage value and,
 * separately, a 10% poison chance. The damage goes through a DamageSource built from the registry
 * key dungeons_and_monsters:veneno, with the attacker as its cause. Particles are sent only when
 * the target's level passes the m_5776_() test, and the item stack loses one durability point when
 * the attacker is a Player.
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
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;

import org.joml.Vector3f;

public class MachadoVenenosoItem extends AxeItem {
	
	/**
	 * Shared by every instance and used only for particle offsets; the damage roll draws from a
	 * fresh RandomSource and the poison chance from Math.random().
	 */
	private static final Random RANDOM = new Random();
	
	public MachadoVenenosoItem() {
		// Anonymous Tier returning fixed constants; it has the same shape as the sabre's tier
		// except for 500 here against 250 there.
		super(new Tier() {
			public int m_6609_() {
				return 500;
			}

			public float m_6624_() {
				return 4f;
			}

			public float m_6631_() {
				return 0f;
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
		}, 0, -2.4f, new Item.Properties().m_41497_(Rarity.UNCOMMON).m_41487_(1));
	}

	@Override
	public boolean m_41470_() {
		return true;
	}

	@Override
	public ItemStack getCraftingRemainingItem(ItemStack itemstack) {
		// Leaves a fresh stack of this item with default state, so wear on the consumed stack is
		// not carried into the remainder.
		return new ItemStack(this);
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		// These values are literal text and are not derived from the ranges used in m_7579_, so
		// both must be edited together.
		list.add(Component.m_237113_("§7Dano de Veneno: §a0-30"));
		list.add(Component.m_237113_("§7Chance de Envenenamento (3s): §a10%"));
		list.add(Component.m_237113_(""));
		list.add(Component.m_237113_("§8Este machado está impregnado"));
		list.add(Component.m_237113_("§8com toxinas mortais"));
	}

	@Override
	public boolean m_7579_(ItemStack itemstack, LivingEntity target, LivingEntity attacker) {
		target.m_21223_();

		// Gerar dano de veneno aleatório (0-30) - CHANCE SEPARADA
		float danoVeneno = (float) Mth.m_216263_(RandomSource.m_216327_(), 0.0D, 30.0D);
		boolean danoAplicado = false;
		
		// Chance de 10% de aplicar efeito de veneno (POISON) por 3 segundos - CHANCE SEPARADA
		boolean poisonAtivado = false;
		
		// Aplicar dano de veneno se gerado (quando > 0)
		if (danoVeneno > 0) {
			// Reached only when the roll is above zero; an exact 0.0 roll skips the extra damage
			// entirely.
			danoAplicado = target.m_6469_(
				new DamageSource(
					(Holder) target.m_9236_().m_9598_().m_175515_(Registries.f_268580_)
						.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, 
							new ResourceLocation("dungeons_and_monsters:veneno"))), 
					attacker
				), 
				danoVeneno
			);
		}
		
		// Verificar chance de 10% de aplicar efeito de veneno (INDEPENDENTE do dano)
		if (Math.random() < 0.10) {
			// Drawn from a separate generator after the damage roll, so poison can trigger even
			// when no extra damage was dealt.
			poisonAtivado = true;
		}
		
		// PARTÍCULAS - Aplicadas se houve dano venenoso OU efeito POISON ativado
		if (!target.m_9236_().m_5776_() && (danoVeneno > 0 || poisonAtivado)) {
			// The cast depends on the m_5776_() check above having returned false.
			ServerLevel serverLevel = (ServerLevel) target.m_9236_();
			
			// PARTÍCULAS DE DANO VENENOSO - Apenas se o dano foi aplicado (valor > 0)
			if (danoVeneno > 0) {
				// Partícula especial para dano de veneno
				Vector3f venenoColor = new Vector3f(0.2f, 0.8f, 0.1f); // Verde veneno
				DustParticleOptions venenoParticles = new DustParticleOptions(venenoColor, 1.0f);
				
				// Quantidade de partículas baseada no dano (mais dano = mais partículas)
				int quantidadeParticulas = 3 + (int) Math.min(danoVeneno / 2, 12); // 3-15 partículas
				
				// Count is 3 plus the truncated damage/2, capped at 12: a roll of 9.4 gives 3 + 4
				// = 7 particles, and a roll of 29 hits the cap for 15.
				for (int i = 0; i < quantidadeParticulas; i++) {
					// Offsets spread each particle ±0.75 blocks horizontally and 0–2 blocks above
					// the target's position.
					double offsetX = (RANDOM.nextDouble() - 0.5) * 1.5;
					double offsetY = RANDOM.nextDouble() * 2.0;
					double offsetZ = (RANDOM.nextDouble() - 0.5) * 1.5;
					
					// Each call sends one particle with zero spread, so the position comes only
					// from the random offsets above.
					serverLevel.m_8767_(
						venenoParticles,
						target.m_20185_() + offsetX,
						target.m_20186_() + offsetY,
						target.m_20189_() + offsetZ,
						1, 0, 0, 0, 0.1
					);
				}
			}
			
			// EFEITO POISON
			if (poisonAtivado) {
				// Aplicar efeito de envenenamento real (dura 3 segundos = 60 ticks)
				target.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 60, 0, false, true));
				
				// Partículas do efeito POISON
				for (int i = 0; i < 20; i++) {
					// Twenty calls of two particles each, spread by (0.2, 0.8, 0.1) around random
					// points near the target.
					serverLevel.m_8767_(
						ParticleTypes.f_123811_,
						target.m_20185_() + (RANDOM.nextDouble() - 0.5) * 1.0,
						target.m_20186_() + RANDOM.nextDouble() * 1.8,
						target.m_20189_() + (RANDOM.nextDouble() - 0.5) * 1.0,
						2, 0.2, 0.8, 0.1, 0.5
					);
				}
				
				for (int i = 0; i < 12; i++) {
					// Centered at 70% of the target's m_20206_() value above its base, with no
					// horizontal jitter.
					serverLevel.m_8767_(
						ParticleTypes.f_123799_,
						target.m_20185_(),
						target.m_20186_() + target.m_20206_() * 0.7,
						target.m_20189_(),
						3, 0.3, 0.4, 0.3, 0.025
					);
				}
				
				for (int i = 0; i < 8; i++) {
					serverLevel.m_8767_(
						ParticleTypes.f_123795_,
						target.m_20185_() + (RANDOM.nextDouble() - 0.5) * 0.8,
						target.m_20186_() + RANDOM.nextDouble() * 0.5,
						target.m_20189_() + (RANDOM.nextDouble() - 0.5) * 0.8,
						1, 0, 0.1, 0, 0.05
					);
				}
				
				for (int i = 0; i < 10; i++) {
					serverLevel.m_8767_(
						ParticleTypes.f_123780_,
						target.m_20185_() + (RANDOM.nextDouble() - 0.5) * 0.6,
						target.m_20186_() + RANDOM.nextDouble() * 1.5,
						target.m_20189_() + (RANDOM.nextDouble() - 0.5) * 0.6,
						1, 0, -0.1, 0, 0.03
					);
				}
				
				// Three particles at one fixed point one block above the target's base.
				for (int i = 0; i < 3; i++) {
					serverLevel.m_8767_(
						ParticleTypes.f_123798_,
						target.m_20185_(),
						target.m_20186_() + 1.0,
						target.m_20189_(),
						1, 0, 0, 0, 0
					);
				}
				
			} else if (danoVeneno > 0) {
				// Se só houve dano venenoso sem POISON, adicionar partículas extras
				for (int i = 0; i < 8; i++) {
					// This branch and the one below run only when damage was rolled and poison did
					// not trigger.
					serverLevel.m_8767_(
						ParticleTypes.f_123764_,
						target.m_20185_() + (RANDOM.nextDouble() - 0.5) * 0.8,
						target.m_20186_() + RANDOM.nextDouble() * 1.2,
						target.m_20189_() + (RANDOM.nextDouble() - 0.5) * 0.8,
						1, 0, 0.05, 0, 0.04
					);
				}
				
				for (int i = 0; i < 5; i++) {
					serverLevel.m_8767_(
						ParticleTypes.f_123777_,
						target.m_20185_() + (RANDOM.nextDouble() - 0.5) * 0.5,
						target.m_20186_() + target.m_20206_() * 0.5,
						target.m_20189_() + (RANDOM.nextDouble() - 0.5) * 0.5,
						2, 0.2, 0.3, 0.2, 0.015
					);
				}
			}
		}
		
		// Custo de durabilidade do item
		if (attacker instanceof Player _player) {
			// Durability is charged only for Player attackers; other attackers leave the stack
			// unchanged.
			itemstack.m_41622_(1, _player, _suser1 -> _suser1.m_21190_(attacker.m_7655_()));
		}
		// The result depends only on the two rolls, not on whether m_6469_ accepted the damage.
		return (danoVeneno > 0) || poisonAtivado;
	}
}
