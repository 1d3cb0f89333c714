package net.mcreator.dungeonsandmonsters.item;

import java.util.List;
import java.util.Random;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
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
import net.minecraft.world.damagesource.DamageType;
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

/**
 * Axe-based club whose hit adds a separately rolled extra damage and a 10% chance of a timed
 * effect on top of the normal hit.
 */
public class ClavaDeHadesItem extends AxeItem {

	/**
	 * Only the particle offsets draw from this; the damage roll and the 10% chance each use their
	 * own random source.
	 */
	private static final Random RANDOM = new Random();

	public ClavaDeHadesItem() {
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
				return 1;
			}

			public int m_6601_() {
				return 2;
			}

			public Ingredient m_6282_() {
				return Ingredient.m_151265_();
			}
		}, 0f, -3f, new Item.Properties().m_41497_(Rarity.UNCOMMON).m_41487_(1));
	}

	/**
	 * Returns true only when the roll was above zero or the 10% chance fired, so a zero roll
	 * without the effect reports that nothing happened.
	 */
	@Override
	public boolean m_7579_(ItemStack itemstack, LivingEntity target, LivingEntity attacker) {
		float currentHealth = target.m_21223_();

		// Dano fixo entre 0 e 22
		float danoNecrotico = (float) Mth.m_216263_(
				RandomSource.m_216327_(),  // random source
				0.0,                       // min bound (sim, 0 também!)
				22.0);                     // max bound - dano fixo de 0-22

		// Variável para rastrear se dano foi aplicado
		boolean danoAplicado = false;

		// A zero roll skips both the hurt call and its matching particles. The damage type is
		// looked up by this key from the target's level registry on every hit.
		if (danoNecrotico > 0) { // NÃO mostra dano se for 0
			// Aplique o dano necrótico com sua estrutura
			danoAplicado = target.m_6469_(
					(new DamageSource(((Holder<DamageType>) target.m_9236_().m_9598_().m_175515_(Registries.f_268580_)
							.m_246971_(ResourceKey.m_135785_(Registries.f_268580_,
									new ResourceLocation("dungeons_and_monsters:necrotico")))), attacker)), danoNecrotico);
		}

		// Chance de 10% para aplicar Wither (efeito de fraqueza necrótica)
		boolean witherAtivado = false;
		// The chance is rolled on both sides, but the effect and the sound are applied only inside
		// the server-only block below, so a client-side roll changes nothing.
		if (Math.random() < 0.1) {
			witherAtivado = true;
		}

		// VFX no lado do servidor
		if (!target.m_9236_().m_5776_() && (danoNecrotico > 0 || witherAtivado)) {
			// The cast holds because the enclosing check only lets a non-client level through.
			ServerLevel serverLevel = (ServerLevel) target.m_9236_();

			// === VFX DE DANO NECRÓTICO (apenas se danoNecrotico > 0) ===
			if (danoNecrotico > 0) {
				// Partículas de pó escuro para melhor visibilidade
				Vector3f darkColor = new Vector3f(0.3F, 0.1F, 0.3F); // Roxo escuro
				DustParticleOptions darkParticles = new DustParticleOptions(darkColor, 1.5F);

				// Quantidade baseada no dano (mínimo 3)
				int particleCount = 3 + (int)Math.min(danoNecrotico, 12);

				// Example: a roll of 7.4 gives 3 + 7 = 10 particles, and any roll of 12 or more
				// caps the count at 15.
				for (int i = 0; i < particleCount; i++) {
					double offsetX = (RANDOM.nextDouble() - 0.5) * 0.8;
					double offsetY = RANDOM.nextDouble() * 1.0;
					double offsetZ = (RANDOM.nextDouble() - 0.5) * 0.8;

					// Velocidade menor para garantir partículas visíveis
					serverLevel.m_8767_(darkParticles, target.m_20185_() + offsetX,
							target.m_20186_() + offsetY, target.m_20189_() + offsetZ,
							1, 0, 0.02, 0, 0.1);
				}
			}

			// === VFX DE WITHER (apenas se witherAtivado) ===
			if (witherAtivado) {
				// Aplica efeito Wither
				target.m_7292_(new MobEffectInstance(MobEffects.f_19615_, 60, 0, false, true));

				// Cria partículas de pó necrótico
				Vector3f necroColor = new Vector3f(0.4F, 0.1F, 0.5F); // Roxo mais escuro/necrótico
				DustParticleOptions necroParticles = new DustParticleOptions(necroColor, 2.0F);

				// Partículas em volta do alvo
				for (int i = 0; i < 35; i++) {
					double offsetX = (RANDOM.nextDouble() - 0.5) * 1.8;
					double offsetY = RANDOM.nextDouble() * 2.2;
					double offsetZ = (RANDOM.nextDouble() - 0.5) * 1.8;

					serverLevel.m_8767_(necroParticles, target.m_20185_() + offsetX,
							target.m_20186_() + offsetY, target.m_20189_() + offsetZ,
							1, 0, 0.05, 0, 0.2);
				}

				// Partículas adicionais de alma fugindo
				for (int i = 0; i < 15; i++) {
					serverLevel.m_8767_(ParticleTypes.f_123746_,
							target.m_20185_() + (RANDOM.nextDouble() - 0.5) * 1.5,
							target.m_20186_() + RANDOM.nextDouble() * 1.8,
							target.m_20189_() + (RANDOM.nextDouble() - 0.5) * 1.5,
							1, 0, 0.08, 0, 0.15);
				}

				// Partículas de fumaça escura
				for (int i = 0; i < 10; i++) {
					serverLevel.m_8767_(ParticleTypes.f_123762_,
							target.m_20185_(), target.m_20186_() + 0.8, target.m_20189_(),
							3, 0.4, 0.2, 0.4, 0.02);
				}

				// Partículas de energia necrótica
				for (int i = 0; i < 12; i++) {
					serverLevel.m_8767_(ParticleTypes.f_123811_,
							target.m_20185_() + (RANDOM.nextDouble() - 0.5) * 1.0,
							target.m_20186_() + RANDOM.nextDouble() * 1.5,
							target.m_20189_() + (RANDOM.nextDouble() - 0.5) * 1.0,
							2, 0.1, 0.05, 0.1, 0.7);
				}

				// Som de Wither para dar feedback auditivo (via comando)
				try {
					// Any exception from building or running the command is caught and dropped, so
					// a failed sound never interrupts the hit. The command runs at the target's
					// position with level 4, and @a makes every player hear it.
					if (target.m_20194_() != null) {
						target.m_20194_().m_129892_().m_230957_(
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
								"execute at @s run playsound minecraft:entity.wither.ambient hostile @a ~ ~ ~ 0.5 0.8"
						);
					}
				} catch (Exception e) {
					// Ignora possíveis erros
				}
			}

			// Se só teve dano necrótico (sem wither), adiciona algumas partículas extras de morte
			else if (danoNecrotico > 0) {
				// Algumas partículas adicionais de fumaça/morte
				for (int i = 0; i < 8; i++) {
					serverLevel.m_8767_(ParticleTypes.f_123762_,
							target.m_20185_() + (RANDOM.nextDouble() - 0.5) * 0.8,
							target.m_20186_() + RANDOM.nextDouble() * 1.2,
							target.m_20189_() + (RANDOM.nextDouble() - 0.5) * 0.8,
							1, 0, 0.05, 0, 0.03);
				}
			}
		}

		// Reduz durabilidade
		if (attacker instanceof Player player) {
			// Only player attackers wear the item down; any other attacker causes no durability
			// loss here.
			itemstack.m_41622_(1, player, p -> p.m_21190_(attacker.m_7655_()));
		}

		return danoNecrotico > 0 || witherAtivado; // Retorna true se algo aconteceu
	}

	@Override
	public boolean m_41470_() {
		return true;
	}

	@Override
	public ItemStack getCraftingRemainingItem(ItemStack itemstack) {
		// A new stack of this item is returned, so damage or tags on the used club are not carried
		// into the remainder.
		return new ItemStack(this);
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		// These lines are only text; keep them matching the 0-22 bound and the 10% chance in the
		// hit method.
		list.add(Component.m_237113_("§7Dano Necrótico: §c0-22"));
		// The 3 s here corresponds to the 60-tick duration given to the effect on a hit, at 20
		// ticks per second.
		list.add(Component.m_237113_("§7Chance de Wither (3s): §a10%"));
		list.add(Component.m_237113_(""));
		list.add(Component.m_237113_("§8Esta clava canaliza as energias"));
		list.add(Component.m_237113_("§8necróticas do submundo"));
	}
}
