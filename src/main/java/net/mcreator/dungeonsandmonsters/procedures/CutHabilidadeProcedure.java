/*
 * Runs a mana-costed cone attack for a player: execute checks a cooldown and a mana cost, then
 * delegates to executeCutAbility. executeCutAbility plays sounds and particles, then damages
 * living entities in front of the player and pushes them back through applyKnockback. Damage
 * starts from a random base and is adjusted by SistemaDeSkills according to the held weapon's
 * type, with isMeleeWeapon choosing between the held item and an empty stack. The player's
 * capability is the shared state: Mana and Attack_delay are read at the start and then written
 * back, with a sync after each write.
 */
package net.mcreator.dungeonsandmonsters.procedures;

import java.util.List;

import net.mcreator.dungeonsandmonsters.SistemaDeSkills;
import net.mcreator.dungeonsandmonsters.network.DungeonsAndMonstersModVariables;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class CutHabilidadeProcedure {
	/**
	 * The checks run in a fixed order: cooldown first, then mana, then the attack, the mana
	 * deduction, skill XP and a new 30-point Attack_delay. If the entity has no capability, the
	 * values are read from a fresh default object and the ifPresent writes below do nothing.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;

		DungeonsAndMonstersModVariables.PlayerVariables playerVars = entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DungeonsAndMonstersModVariables.PlayerVariables());

		// Check for attack delay first
		if (playerVars.Attack_delay > 0) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
				_player.m_5661_(Component.m_237113_("Espere até o delay acabar para usar a habilidade novamente!"), true);
			}
			return;
		}

		// Exactly 20 mana is enough; the new value is computed from the snapshot read above, so 35
		// mana becomes 15.
		if (playerVars.Mana >= 20) {
			// Execute cut ability
			boolean hitSomething = executeCutAbility(entity);

			// Decrease mana
			double newMana = playerVars.Mana - 20;
			entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Mana = newMana;
				capability.syncPlayerVariables(entity);
			});

			// Grant skill XP if anything was hit
			if (hitSomething && entity instanceof Player player) {
				ItemStack mainHandItem = player.m_21120_(InteractionHand.MAIN_HAND);
				SistemaDeSkills.processSkillGain(player, 1.0, mainHandItem);
			}

			// Set attack delay after using the ability
			entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Attack_delay = 30;
				capability.syncPlayerVariables(entity);
			});
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
				_player.m_5661_(Component.m_237113_("Você não tem mana suficiente!"), true);
			}
		}
	}

	private static boolean executeCutAbility(Entity entity) {
		if (entity instanceof Player player) {
			boolean hitSomething = false;

			float yaw = player.m_146908_();
			float pitch = player.m_146909_();

			// Builds a unit look vector from yaw and pitch in degrees, where 0.017453292 converts
			// degrees to radians (π/180); for example, yaw 0 and pitch 0 give (0, 0, 1).
			double lookX = -Mth.m_14031_(yaw * 0.017453292F) * Mth.m_14089_(pitch * 0.017453292F);
			double lookY = -Mth.m_14031_(pitch * 0.017453292F);
			double lookZ = Mth.m_14089_(yaw * 0.017453292F) * Mth.m_14089_(pitch * 0.017453292F);

			Vec3 lookVec = new Vec3(lookX, lookY, lookZ).m_82541_();

			double range = 5.0;
			double width = 3.0;
			double height = 3.0;

			// The effect origin sits 1.5 blocks ahead along the look vector, raised by 0.7 times
			// the player's eye height.
			Vec3 startPos = player.m_20182_().m_82520_(0, player.m_20192_() * 0.7, 0).m_82549_(lookVec.m_82490_(1.5));

			if (!player.m_9236_().m_5776_()) {
				player.m_9236_().m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
						SoundEvents.f_11887_, SoundSource.PLAYERS, 0.7f, 1.2f);

				player.m_9236_().m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
						SoundEvents.f_12317_, SoundSource.PLAYERS, 1.0f, 1.0f);

				if (player.m_9236_() instanceof ServerLevel serverLevel) {
					RandomSource random = player.m_217043_();

					// Thirty sweep particles are spread 1 to 6 blocks along the look axis with
					// side and vertical offsets of up to ±1.5.
					for (int i = 0; i < 30; i++) {
						double distance = 1 + random.m_188500_() * range;
						double angleWidth = (random.m_188500_() - 0.5) * width;
						double angleHeight = (random.m_188500_() - 0.5) * height;

						Vec3 particlePos = startPos.m_82549_(lookVec.m_82490_(distance));
						particlePos = particlePos.m_82549_(new Vec3(
								lookZ * angleWidth + lookX * angleHeight,
								angleHeight * 0.5,
								-lookX * angleWidth + lookZ * angleHeight));

						serverLevel.m_8767_(ParticleTypes.f_123766_,
								particlePos.f_82479_, particlePos.f_82480_, particlePos.f_82481_,
								1, 0, 0, 0, 0);
					}

					for (int i = 0; i < 10; i++) {
						double distance = random.m_188500_() * range * 0.5;
						Vec3 particlePos = startPos.m_82549_(lookVec.m_82490_(distance));

						serverLevel.m_8767_(ParticleTypes.f_123797_,
								particlePos.f_82479_, particlePos.f_82480_, particlePos.f_82481_,
								1, 0.1, 0.1, 0.1, 0);
					}
				}
			}

			// Candidates come from a 10×6×10 box centred on the player, so the reach is bounded by
			// this box rather than by a radius, and corner targets can be about 7 blocks away
			// horizontally.
			List<Entity> entities = player.m_9236_().m_45933_(player,
					new AABB(player.m_20185_() - range, player.m_20186_() - height, player.m_20189_() - range,
							player.m_20185_() + range, player.m_20186_() + height, player.m_20189_() + range));

			RandomSource random = player.m_217043_();
			ItemStack mainHandItem = player.m_21120_(InteractionHand.MAIN_HAND);
			String weaponType = SistemaDeSkills.identifyWeaponType(mainHandItem);

			for (Entity target : entities) {
				if (target instanceof LivingEntity && target != player) {
					Vec3 toTarget = target.m_20182_().m_82546_(player.m_20182_()).m_82541_();
					double dot = lookVec.m_82526_(toTarget);

					// The direction to the target runs from foot position to foot position, and a
					// dot product above 0.707 (about cos 45°) keeps only targets within roughly
					// 45° of where the player looks.
					if (dot > 0.707) {
						hitSomething = true;

						// Base damage between 0 and 30
						float damage = random.m_188501_() * 30.0f;
						float finalDamage = damage;

						// Apply skill-based damage bonus
						if (isMeleeWeapon(weaponType)) {
							// Get skill-based bonus damage
							float skillBonusDamage = SistemaDeSkills.calculateMeleeDamage(player, damage, mainHandItem) - damage;
							finalDamage = damage + skillBonusDamage;
						} else {
							// For non-melee weapons, compute the bonus as if bare-handed
							ItemStack fistItem = ItemStack.f_41583_;
							float skillBonusDamage = SistemaDeSkills.calculateMeleeDamage(player, damage, fistItem) - damage;
							finalDamage = damage + skillBonusDamage;
						}

						// Ensure damage is not negative
						if (finalDamage < 0.0f) {
							finalDamage = 0.0f;
						}

						// Apply damage with the calculated amount
						target.m_6469_(player.m_269291_().m_269425_(), finalDamage);

						// Apply knockback - based on damage
						applyKnockback(player, (LivingEntity) target, finalDamage);

						if (!player.m_9236_().m_5776_() && player.m_9236_() instanceof ServerLevel serverLevel) {
							for (int i = 0; i < 3; i++) {
								double offsetX = (random.m_188500_() - 0.5) * 0.3;
								double offsetY = random.m_188500_() * target.m_20206_();
								double offsetZ = (random.m_188500_() - 0.5) * 0.3;

								serverLevel.m_8767_(ParticleTypes.f_123766_,
										target.m_20185_() + offsetX,
										target.m_20186_() + offsetY,
										target.m_20189_() + offsetZ,
										1, 0, 0, 0, 0);
							}
						}
					}
				}
			}

			return hitSomething;
		}

		// Entities that are not players never hit anything.
		return false;
	}

	/**
	 * Strength is 0.4 plus damage/50 capped at 0.5: 10 damage gives 0.6 and anything from 25 up
	 * gives 0.9. The horizontal direction is normalised, and a target standing directly on the
	 * player's x/z is skipped. The negated vector is passed because vanilla knockback pushes the
	 * target opposite to the given direction, here away from the player.
	 */
	private static void applyKnockback(Player player, LivingEntity target, float damage) {
		if (target.m_6084_() && !target.m_9236_().m_5776_()) {
			// Base knockback strength
			float knockbackStrength = 0.4f;

			// Scale with damage (extra strength capped at 0.5)
			knockbackStrength += Math.min(damage / 50.0f, 0.5f);

			// Calculate direction
			double dx = target.m_20185_() - player.m_20185_();
			double dz = target.m_20189_() - player.m_20189_();

			// Normalize
			double horizontalDistance = Math.sqrt(dx * dx + dz * dz);
			if (horizontalDistance > 0) {
				dx /= horizontalDistance;
				dz /= horizontalDistance;

				// Debug para verificar a direção
				System.out.println("[KNOCKBACK TEST] Tentando direção: dx=" + dx + ", dz=" + dz);

				// Aplicar knockback usando vanilla knockback
				target.m_147240_(knockbackStrength, -dx, -dz);

				// Garantir que seja sincronizado
				target.f_19864_ = true;
			}
		}
	}

	// Helper method to determine if an item is a melee weapon
	private static boolean isMeleeWeapon(String weaponType) {
		// The match is exact and case-sensitive against four strings; any other type string takes
		// the bare-handed branch.
		return weaponType.equals("axe") ||
				weaponType.equals("sword") ||
				weaponType.equals("club") ||
				weaponType.equals("fist");
	}
}
