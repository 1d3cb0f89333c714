/*
 * Defines a sword item whose hit handler rolls an extra necrotic damage amount and decorates the
 * hit with particles on the server. m_7579_ does all the work in order: it draws an amount between
 * 0 and 30, applies it through a damage source found under the dungeons_and_monsters:necrotico
 * registry key, and sprays dust particles scaled to that amount. On a one-in-ten roll it also adds
 * nausea, a heavier cloud, two smoke layers and two server commands. The tooltip states the same
 * ranges as fixed strings, so both places must change together.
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

public class LaminaSombriaItem extends SwordItem {

	/**
	 * Shared by every instance and every hit, and used only for particle offsets; the damage and
	 * nausea rolls draw from RandomSource and Math.random instead.
	 */
	private static final Random RANDOM = new Random();

	private static final Tier CUSTOM_TIER = new Tier() {
		@Override
		public int m_6609_() {
			return 600;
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
			return 2;
		}

		@Override
		public int m_6601_() {
			return 15;
		}

		@Override
		public Ingredient m_6282_() {
			return Ingredient.f_43901_;
		}
	};

	public LaminaSombriaItem() {
		super(CUSTOM_TIER, 0, -2.4f, new Item.Properties().m_41497_(Rarity.UNCOMMON).m_41487_(1));
	}

	@Override
	public boolean m_41470_() {
		return true;
	}

	@Override
	public ItemStack getCraftingRemainingItem(ItemStack itemstack) {
		// The passed stack is ignored, so crafting leaves behind a new stack of this item rather
		// than the one that was used.
		return new ItemStack(this);
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		// Base lines come first; the added lines use § formatting codes, and the empty component
		// is a blank spacer line.
		super.m_7373_(itemstack, world, list, flag);
		list.add(Component.m_237113_("§7Dano Necrótico: §c0-30"));
		list.add(Component.m_237113_("§7Chance de Náusea (3s): §a10%"));
		list.add(Component.m_237113_(""));
		list.add(Component.m_237113_("§8Esta lâmina canaliza energias sombrias"));
		list.add(Component.m_237113_("§8que perturbam a mente e a alma"));
	}

	@Override
	public boolean m_7579_(ItemStack itemstack, LivingEntity target, LivingEntity attacker) {
		float vidaAntes = target.m_21223_();
		// Float cast of what Mth.m_216263_ returns for bounds 0.0 and 30.0; the damage step below
		// is skipped only when this is exactly 0.
		float danoNecrotico = (float) Mth.m_216263_(RandomSource.m_216327_(), 0.0, 30.0);
		boolean danoAplicado = false;

		// 1. APLICAR DANO NECRÓTICO
		if (danoNecrotico > 0) {
			// The damage type is looked up by key in the level's registry on every hit, with
			// attacker passed as the source entity; the result is kept only in danoAplicado.
			danoAplicado = target.m_6469_(new DamageSource(target.m_9236_().m_9598_()
					.m_175515_(Registries.f_268580_).m_246971_(
							ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("dungeons_and_monsters:necrotico"))),
					attacker), danoNecrotico);
		}

		float vidaDepois = target.m_21223_();
		float danoReal = vidaAntes - vidaDepois;

		// 2. EFEITO VISUAL: PARTÍCULAS DE DANO NECRÓTICO
		if (!target.m_9236_().m_5776_() && danoNecrotico > 0) {
			// The cast relies on the !m_5776_() test just above, and the nausea branch repeats the
			// same guard before its own cast.
			ServerLevel serverLevel = (ServerLevel) target.m_9236_();

			// Partículas escuras/roxas para dano necrótico
			Vector3f darkColor = new Vector3f(0.2f, 0.1f, 0.2f); // Roxo escuro
			DustParticleOptions darkParticles = new DustParticleOptions(darkColor, 1.0f);

			// Quantidade de partículas baseada no dano (mínimo 3, máximo 10)
			int particleCount = 3 + (int) Math.min(danoNecrotico / 3, 7);

			// Spawna partículas ao redor do alvo
			for (int i = 0; i < particleCount; i++) {
				// The loop runs 3 + min(danoNecrotico/3, 7) times after truncation: a roll of 12.6
				// gives 4.2, cut to 4, so 7 particles, and any roll of 21 or more caps at 10. X
				// and Z land in [-0.3, 0.3) around the target and Y in [0, 0.8).
				double offsetX = (RANDOM.nextDouble() - 0.5) * 0.6;
				double offsetY = RANDOM.nextDouble() * 0.8;
				double offsetZ = (RANDOM.nextDouble() - 0.5) * 0.6;

				serverLevel.m_8767_(darkParticles, target.m_20185_() + offsetX, target.m_20186_() + offsetY,
						target.m_20189_() + offsetZ, 1, 0, 0.01, 0, 0.05);
			}
		}

		// 3. CHANCE DE NÁUSEA E EFEITOS VISUAIS CUSTOMIZADOS
		boolean aplicouNausea = false;
		// Passes on about one hit in ten and does not depend on the damage roll, so nausea can
		// land when danoNecrotico is 0; the effect is added before the side check, unlike the
		// particles.
		if (Math.random() < 0.1) {
			aplicouNausea = true;
			// 3 segundos (60 ticks)
			target.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 60, 0));

			if (!target.m_9236_().m_5776_()) {
				ServerLevel serverLevel = (ServerLevel) target.m_9236_();

				// Efeito principal - Nuvem escura
				Vector3f blackColor = new Vector3f(0.15f, 0.05f, 0.15f); // Preto com toque roxo
				DustParticleOptions blackParticles = new DustParticleOptions(blackColor, 1.5f);

				for (int i = 0; i < 25; i++) {
					double offsetX = (RANDOM.nextDouble() - 0.5) * 1.5;
					double offsetY = RANDOM.nextDouble() * 1.8;
					double offsetZ = (RANDOM.nextDouble() - 0.5) * 1.5;

					serverLevel.m_8767_(blackParticles, target.m_20185_() + offsetX, target.m_20186_() + offsetY,
							target.m_20189_() + offsetZ, 1, 0, 0.03, 0, 0.15);
				}

				// Camada de névoa ao redor do alvo
				for (int i = 0; i < 8; i++) {
					serverLevel.m_8767_(ParticleTypes.f_123762_,
							target.m_20185_(), target.m_20186_() + 0.8, target.m_20189_(), 3, 0.4, 0.2, 0.4, 0.02);
				}

				// Camada de partículas densas próximo ao alvo
				for (int i = 0; i < 12; i++) {
					serverLevel.m_8767_(ParticleTypes.f_123746_,
							target.m_20185_() + (RANDOM.nextDouble() - 0.5) * 1.0,
							target.m_20186_() + RANDOM.nextDouble() * 1.2,
							target.m_20189_() + (RANDOM.nextDouble() - 0.5) * 1.0, 1, 0, 0.08, 0, 0.04);
				}

				// Comando execute para partículas flutuantes da náusea
				if (target.m_20194_() != null) {
					// Each command gets its own CommandSourceStack at the target's position, with
					// permission level 4 and the target as entity, so @s means the target; the
					// first command spawns dust half a block up and the second plays a sound to
					// @a.
					target.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, target.m_20182_(), target.m_20155_(), serverLevel, 4,
									target.m_7755_().getString(), target.m_5446_(), target.m_9236_().m_7654_(), target),
							"execute at @s run particle minecraft:dust 0.15 0.05 0.15 1.5 ~ ~0.5 ~ 0.5 0.5 0.5 0 20");
					target.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, target.m_20182_(), target.m_20155_(), serverLevel, 4,
									target.m_7755_().getString(), target.m_5446_(), target.m_9236_().m_7654_(), target),
							"execute at @s run playsound minecraft:entity.wither.shoot ambient @a ~ ~ ~ 0.4 0.6");
				}
			}
		}

		if (attacker instanceof Player player) {
			// Only a Player attacker reaches m_41622_; other attackers leave the stack untouched.
			itemstack.m_41622_(1, player, p -> p.m_21190_(attacker.m_7655_()));
		}

		// True when damage was rolled above 0 or nausea was applied, whether or not m_6469_
		// succeeded.
		return danoNecrotico > 0 || aplicouNausea;
	}
}
