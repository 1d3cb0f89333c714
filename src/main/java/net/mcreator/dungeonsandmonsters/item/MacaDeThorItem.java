/*
 * A mace weapon built on AxeItem whose hit handler rolls a random electric amount between 0 and 27
 * and, when it is above zero, applies it to the target through the damage-type key
 * dungeons_and_monsters:eletrico, with the attacker as the source. A separate 10% roll adds a
 * second hit of 0 to 10 with the same key, plus a lightning bolt entity and a sound. The handler
 * then prints diagnostics to standard output and, when m_5776_ is false, spawns particle sets
 * whose size follows the rolls. The tooltip restates the ranges, and the item hands back a new
 * stack of itself as its crafting remainder.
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
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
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

public class MacaDeThorItem extends AxeItem {
	
	/**
	 * Shared by every instance and used only for particle offsets; the damage and chance rolls
	 * draw from RandomSource.m_216327_() and Math.random() instead, so seeding this field would
	 * not make hits repeatable.
	 */
	private static final Random RANDOM = new Random();

	public MacaDeThorItem() {
		// Anonymous Tier with fixed literals and an empty ingredient from Ingredient.m_151265_();
		// MacaDoOrcusItem declares the same values separately, so editing one leaves the other
		// unchanged.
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
	 * Lines are appended after the superclass lines; the ranges and the 10% are literal text, so
	 * they must be edited by hand whenever the 27, 0.1 or 10 used in the hit handler change.
	 */
	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		list.add(Component.m_237113_("§7Dano Elétrico: §e0-27"));
		list.add(Component.m_237113_("§7Chance de Trovão (0-10): §a10%"));
		list.add(Component.m_237113_(""));
		list.add(Component.m_237113_("§8Esta maça canaliza a fúria"));
		list.add(Component.m_237113_("§8dos céus e dos trovões"));
	}

	/**
	 * Runs the electric roll and hit, the optional thunder roll and second hit, the diagnostics,
	 * the particles, and finally the Player-only stack call. It returns true when the electric
	 * roll is above zero or the thunder roll succeeded, even if the thunder amount came out as
	 * zero or a damage call returned false.
	 */
	@Override
	public boolean m_7579_(ItemStack itemstack, LivingEntity target, LivingEntity attacker) {
		// Registrar a vida inicial do alvo para calcular o dano
		float vidaAntes = target.m_21223_();
		
		// Calcular dano elétrico (0 a 27)
		float danoEletrico = (float) Mth.m_216263_(RandomSource.m_216327_(), 0, 27);
		
		// Holds the boolean returned by the first m_6469_ call; it is only printed and does not
		// decide the return value.
		boolean danoAplicado = false;
		boolean trovaoAtivado = false;
		float danoTrovao = 0;
		
		// Imprimir o dano que será aplicado
		System.out.println("[MAÇA DE THOR] Dano calculado:");
		System.out.println("  - Elétrico: " + danoEletrico);
		System.out.println("  - Vida do alvo antes: " + vidaAntes);
		
		// Aplicar o dano usando exatamente o valor calculado
		if (danoEletrico > 0) {
			// Not called when the roll is zero; the damage source is looked up again by key on
			// every hit.
			danoAplicado = target.m_6469_(
				new DamageSource(target.m_9236_().m_9598_().m_175515_(Registries.f_268580_)
					.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("dungeons_and_monsters:eletrico"))), attacker),
				danoEletrico
			);
			
			System.out.println("[MAÇA DE THOR] Dano elétrico aplicado: " + danoEletrico);
		} else {
			System.out.println("[MAÇA DE THOR] Dano elétrico foi 0 (ataque sem dano)");
		}
		
		// 10% de chance de ativar trovão
		if (Math.random() < 0.1) {
			// Set on the chance roll alone, before the thunder amount is drawn, so a successful
			// roll can still carry 0 thunder damage.
			trovaoAtivado = true;
			danoTrovao = (float) Mth.m_216263_(RandomSource.m_216327_(), 0, 10);
		}
		
		// Efeito de trovão separado (apenas se ativado)
		if (trovaoAtivado && danoTrovao > 0) {
			// Aplicar dano de trovão
			target.f_19802_ = 0;
			// Runs only when danoTrovao is above zero, which also gates the bolt and the sound
			// below; it uses the same damage-type key as the electric hit.
			target.m_6469_(
				new DamageSource(target.m_9236_().m_9598_().m_175515_(Registries.f_268580_)
					.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("dungeons_and_monsters:eletrico"))), attacker),
				danoTrovao
			);
			
			System.out.println("[MAÇA DE THOR] Trovão ativado! Dano adicional: " + danoTrovao);
			
			// Adicionar relâmpago real visual
			if (!target.m_9236_().m_5776_()) {
				// The cast is reached only when m_5776_ returned false, and the code relies on
				// that check to treat the level as a ServerLevel.
				ServerLevel serverLevel = (ServerLevel) target.m_9236_();
				LightningBolt lightning = EntityType.f_20465_.m_20615_(serverLevel);
				// When m_20615_ yields null the bolt is skipped, but the sound below still plays.
				if (lightning != null) {
					lightning.m_6027_(target.m_20185_(), target.m_20186_(), target.m_20189_());
					lightning.m_20874_(true); // Não causa dano de fogo, apenas visual
					serverLevel.m_7967_(lightning);
				}
				
				// Som de trovão
				serverLevel.m_5594_(null, target.m_20183_(), SoundEvents.f_12090_, 
						SoundSource.WEATHER, 1.0F, 1.0F);
			}
		}
		
		// Diagnóstico - mostrar quanto dano foi causado
		float vidaDepois = target.m_21223_();
		// Measured as the before-minus-after difference across both damage calls, so it includes
		// the thunder hit and need not equal danoEletrico plus danoTrovao.
		float danoReal = vidaAntes - vidaDepois;
		System.out.println("  - Vida do alvo depois: " + vidaDepois);
		System.out.println("  - Dano total causado: " + danoReal);
		System.out.println("  - Dano elétrico aplicado? " + danoAplicado);
		System.out.println("  - Trovão ativado? " + trovaoAtivado);
		System.out.println("  - Dano do trovão: " + danoTrovao);
		
		// Efeitos visuais elétricos
		if (!target.m_9236_().m_5776_() && (danoEletrico > 0 || trovaoAtivado)) {
			// Entered when the electric roll is positive or the thunder roll succeeded; the
			// thunder set replaces the reduced set, while the scaled dust and energy particles are
			// added whenever danoEletrico is above zero.
			ServerLevel serverLevel = (ServerLevel) target.m_9236_();
			
			// Efeitos elétricos com dano 0-27
			if (danoEletrico > 0) {
				// Efeito elétrico baseado no dano causado (de 0 a 27)
				Vector3f eletricoColor = new Vector3f(0.8f, 0.8f, 0.1f);
				DustParticleOptions eletricoParticles = new DustParticleOptions(eletricoColor, 1.0f);
				
				// Partículas baseadas no dano (mais dano = mais partículas)
				int quantidadeParticulas = 3 + (int)Math.min(danoEletrico / 2, 12);
				
				// The count is 3 plus half the roll, capped at 12 and truncated: a roll of 10
				// gives 8 particles, and any roll from 24 to 27 gives 15.
				for (int i = 0; i < quantidadeParticulas; i++) {
					double offsetX = (RANDOM.nextDouble() - 0.5) * 1.5;
					double offsetY = RANDOM.nextDouble() * 2.0;
					double offsetZ = (RANDOM.nextDouble() - 0.5) * 1.5;
					
					serverLevel.m_8767_(eletricoParticles,
							target.m_20185_() + offsetX,
							target.m_20186_() + offsetY,
							target.m_20189_() + offsetZ, 1, 0, 0, 0, 0.15);
				}
				
				// Partículas adicionais de energia baseadas no dano
				for (int i = 0; i < (int)(danoEletrico/3); i++) {
					// This loop runs (int)(danoEletrico / 3) times: a roll of 27 gives 9 passes,
					// and anything under 3 gives none.
					serverLevel.m_8767_(ParticleTypes.f_175830_,
							target.m_20185_() + (RANDOM.nextDouble() - 0.5) * 0.8,
							target.m_20186_() + RANDOM.nextDouble() * 1.2,
							target.m_20189_() + (RANDOM.nextDouble() - 0.5) * 0.8, 
							1, 0, 0.1, 0, 0.05);
				}
			}
			
			// Efeitos de trovão quando ativado
			if (trovaoAtivado) {
				// Reached whenever the thunder roll succeeded, including when danoTrovao was 0 and
				// no bolt or second hit happened.
				System.out.println("[MAÇA DE THOR] Efeitos de trovão ativados em " + target.m_7755_().getString());
				
				// Explosão de partículas elétricas brancas
				for (int i = 0; i < 30; i++) {
					serverLevel.m_8767_(ParticleTypes.f_123747_,
							target.m_20185_() + (RANDOM.nextDouble() - 0.5) * 2.0,
							target.m_20186_() + RANDOM.nextDouble() * 2.5,
							target.m_20189_() + (RANDOM.nextDouble() - 0.5) * 2.0, 1, 0, 0, 0, 0.3);
				}
				
				// Partículas elétricas amarelas
				for (int i = 0; i < 40; i++) {
					serverLevel.m_8767_(ParticleTypes.f_175830_,
							target.m_20185_() + (RANDOM.nextDouble() - 0.5) * 1.5,
							target.m_20186_() + RANDOM.nextDouble() * 2.0,
							target.m_20189_() + (RANDOM.nextDouble() - 0.5) * 1.5, 2, 0.3, 0.3, 0.3, 0.2);
				}
				
				// Partículas de explosão elétrica
				for (int i = 0; i < 20; i++) {
					serverLevel.m_8767_(ParticleTypes.f_123811_,
							target.m_20185_() + (RANDOM.nextDouble() - 0.5) * 1.2,
							target.m_20186_() + RANDOM.nextDouble() * 1.8,
							target.m_20189_() + (RANDOM.nextDouble() - 0.5) * 1.2, 2, 0.9, 0.9, 0.1, 0.8);
				}
				
				// Efeito de onda de choque elétrica
				for (int i = 0; i < 15; i++) {
					// The height is the target's m_20206_ value scaled by 0.7, so this layer
					// follows that value rather than a fixed offset.
					serverLevel.m_8767_(ParticleTypes.f_123796_,
							target.m_20185_() + (RANDOM.nextDouble() - 0.5) * 1.0,
							target.m_20186_() + target.m_20206_() * 0.7,
							target.m_20189_() + (RANDOM.nextDouble() - 0.5) * 1.0, 3, 0.3, 0.3, 0.3, 0.03);
				}
				
				// Explosão de faíscas
				for (int i = 0; i < 12; i++) {
					serverLevel.m_8767_(ParticleTypes.f_235902_,
							target.m_20185_(),
							target.m_20186_() + 1.0,
							target.m_20189_(), 1, 0, 0, 0, 0.0);
				}
				
				// Ondas de energia expansíveis
				for (int i = 0; i < 24; i++) {
					double angle = i * 15.0 * (Math.PI / 180.0); // 24 partículas em passos de 15°
					// The radius varies per particle between 1.0 and 1.5, so the ring is ragged
					// rather than a true circle.
					double radius = 1.0 + RANDOM.nextDouble() * 0.5;
					serverLevel.m_8767_(ParticleTypes.f_123797_,
							target.m_20185_() + Math.cos(angle) * radius,
							target.m_20186_() + 0.5,
							target.m_20189_() + Math.sin(angle) * radius,
							1, 0, 0.2, 0, 0.1);
				}
				
				// Efeito de choque no chão
				for (int i = 0; i < 8; i++) {
					serverLevel.m_8767_(ParticleTypes.f_123745_,
							target.m_20185_() + (RANDOM.nextDouble() - 0.5) * 0.6,
							target.m_20186_() + 0.1,
							target.m_20189_() + (RANDOM.nextDouble() - 0.5) * 0.6,
							1, 0, 0.02, 0, 0.05);
				}
			} 
			// Efeitos reduzidos quando apenas elétrico
			else if (danoEletrico > 0) {
				// Efeitos visuais simples para dano elétrico sem trovão
				for (int i = 0; i < 12; i++) {
					serverLevel.m_8767_(ParticleTypes.f_123797_,
							target.m_20185_() + (RANDOM.nextDouble() - 0.5) * 0.8,
							target.m_20186_() + RANDOM.nextDouble() * 1.2,
							target.m_20189_() + (RANDOM.nextDouble() - 0.5) * 0.8,
							1, 0, 0.08, 0, 0.08);
				}
				
				// Faíscas simples
				for (int i = 0; i < 6; i++) {
					serverLevel.m_8767_(ParticleTypes.f_123815_,
							target.m_20185_() + (RANDOM.nextDouble() - 0.5) * 0.5,
							target.m_20186_() + target.m_20206_() * 0.5,
							target.m_20189_() + (RANDOM.nextDouble() - 0.5) * 0.5,
							1, 0, 0, 0, 0.1);
				}
			}
		}

		// Only Player attackers trigger m_41622_, with 1 and a callback that passes the attacker's
		// m_7655_ value; other attackers leave the stack untouched.
		if (attacker instanceof Player player)
			itemstack.m_41622_(1, player, e -> e.m_21190_(attacker.m_7655_()));
		return danoEletrico > 0 || trovaoAtivado;
	}

	@Override
	public boolean m_41470_() {
		return true;
	}

	@Override
	public ItemStack getCraftingRemainingItem(ItemStack itemstack) {
		// Ignores the passed stack and builds a new stack of this item, so none of the old stack's
		// data is carried into the remainder.
		return new ItemStack(this);
	}
}
