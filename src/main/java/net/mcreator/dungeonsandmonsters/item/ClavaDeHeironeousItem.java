/*
 * Adds a random bonus hit to a single, unstackable axe-type club and wraps the target in
 * light-coloured particle bursts sized by that roll. The bonus is drawn from 0 up to, but not
 * including, 33. A positive roll deals that much damage and, on the server, spawns the particles.
 * Every hit by a player costs one durability. After crafting, the item is handed back as a fresh
 * copy.
 */
package net.mcreator.dungeonsandmonsters.item;

import java.util.List;
import java.util.Random;

import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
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

public class ClavaDeHeironeousItem extends AxeItem {

	private static final Random RANDOM = new Random();

	public ClavaDeHeironeousItem() {
		// Tier values: 700 uses, speed 4, no damage bonus, level 1 and enchantment value 10. The
		// repair ingredient holds no items, so no material matches it.
		super(new Tier() {
			public int m_6609_() {
				return 700;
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
	 * Uses a new random source on every hit, so each roll is independent. A roll of exactly 0
	 * skips both the damage and the particles but still costs durability below.
	 */
	@Override
	public boolean m_7579_(ItemStack itemstack, LivingEntity target, LivingEntity attacker) {
		// Dano radiante fixo entre 0-33
		float danoRadiante = (float) Mth.m_216263_(
				RandomSource.m_216327_(),  // random source
				0.0,                       // min bound
				33.0);                     // max bound - dano fixo de 0-33

		// Debug (opcional)
		System.out.println("[CLAVA DE HEIRONEOUS] Dano radiante: " + danoRadiante);

		// Aplica dano apenas se o valor for > 0
		if (danoRadiante > 0) {
			// Aplica dano usando um tipo de dano padrão
			target.m_6469_(target.m_269291_().m_269425_(), danoRadiante);

			System.out.println("[CLAVA DE HEIRONEOUS] Dano aplicado: " + danoRadiante);

			// VFX de dano radiante/luz divina (apenas se server-side e dano foi aplicado)
			if (!target.m_9236_().m_5776_()) {
				// The client-side check just above means this is the server level, so the cast
				// holds.
				ServerLevel serverLevel = (ServerLevel) target.m_9236_();

				// === PARTÍCULAS DE LUZ DIVINA ===

				// Partículas brancas/douradas brilhantes
				Vector3f radianteColor = new Vector3f(1.0F, 1.0F, 0.7F); // Branco-dourado
				DustParticleOptions radianteParticles = new DustParticleOptions(radianteColor, 1.5F);

				// Quantidade baseada no dano (mais dano = mais partículas)
				int quantidadeParticulas = 5 + (int)(danoRadiante / 2);

				// The dust count grows with the roll: 14.6 damage gives 5 + (int)7.3 = 12
				// particles, spread 0.75 blocks to each side and up to 2 blocks up.
				for (int i = 0; i < quantidadeParticulas; i++) {
					double offsetX = (RANDOM.nextDouble() - 0.5) * 1.5;
					double offsetY = RANDOM.nextDouble() * 2.0;
					double offsetZ = (RANDOM.nextDouble() - 0.5) * 1.5;

					serverLevel.m_8767_(radianteParticles, target.m_20185_() + offsetX,
							target.m_20186_() + offsetY, target.m_20189_() + offsetZ,
							1, 0, 0, 0, 0.2);
				}

				// Partículas de estrelas brilhantes
				for (int i = 0; i < (int)(danoRadiante / 4); i++) {
					// The star count is (int)(roll / 4), so rolls under 4 spawn none and a roll of
					// 14.6 spawns 3.
					serverLevel.m_8767_(ParticleTypes.f_175827_,
							target.m_20185_() + (RANDOM.nextDouble() - 0.5) * 0.8,
							target.m_20186_() + RANDOM.nextDouble() * 1.2,
							target.m_20189_() + (RANDOM.nextDouble() - 0.5) * 0.8,
							1, 0, 0.08, 0, 0.1);
				}

				// Partículas de faiscas douradas
				for (int i = 0; i < 8; i++) {
					serverLevel.m_8767_(ParticleTypes.f_123811_,
							target.m_20185_() + (RANDOM.nextDouble() - 0.5) * 0.8,
							target.m_20186_() + RANDOM.nextDouble() * 1.5,
							target.m_20189_() + (RANDOM.nextDouble() - 0.5) * 0.8,
							1, 1.0, 1.0, 0.5, 0.8);
				}

				// Partículas de luz ascendente (criam uma "coluna de luz")
				for (int i = 0; i < 12; i++) {
					// Twelve steps of 30 degrees make a full circle, placing one particle per step
					// on a ring of radius 0.8, half a block above the target's feet.
					double angle = i * 30 * Math.PI / 180;
					double radius = 0.8;
					serverLevel.m_8767_(ParticleTypes.f_123810_,
							target.m_20185_() + Math.cos(angle) * radius,
							target.m_20186_() + 0.5,
							target.m_20189_() + Math.sin(angle) * radius,
							1, 0, 0.1, 0, 0.15);
				}

				// Partículas mágicas/divinas (enchant)
				for (int i = 0; i < 6; i++) {
					serverLevel.m_8767_(ParticleTypes.f_123767_,
							target.m_20185_() + (RANDOM.nextDouble() - 0.5) * 0.7,
							target.m_20186_() + RANDOM.nextDouble() * 1.0,
							target.m_20189_() + (RANDOM.nextDouble() - 0.5) * 0.7,
							1, 0, 0.2, 0, 0.25);
				}
			}
		} else {
			// Se dano = 0, não mostra nada
			System.out.println("[CLAVA DE HEIRONEOUS] Ataque sem dano (0)");
		}

		// Reduz durabilidade
		if (attacker instanceof Player player) {
			// Only players lose durability; if the stack breaks, the callback broadcasts the break
			// for the hand the attacker is using.
			itemstack.m_41622_(1, player, p -> p.m_21190_(attacker.m_7655_()));
		}

		// Returns true even when the roll was 0 and nothing was applied.
		return true;
	}

	@Override
	public boolean m_41470_() {
		// Works with getCraftingRemainingItem below so the club comes back after it is used in a
		// recipe.
		return true;
	}

	@Override
	public ItemStack getCraftingRemainingItem(ItemStack itemstack) {
		// The remainder is a new stack with no tag data, so wear on the used copy does not carry
		// over.
		return new ItemStack(this);
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		list.add(Component.m_237113_("§7Dano Radiante: §e0-33"));
		// Blank row between the damage line and the flavour text.
		list.add(Component.m_237113_(""));
		list.add(Component.m_237113_("§8Esta clava emana uma luz divina"));
		list.add(Component.m_237113_("§8que purifica os ímpios"));
	}
}
