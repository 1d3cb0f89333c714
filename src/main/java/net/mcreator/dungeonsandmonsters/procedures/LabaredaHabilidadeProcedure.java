/*
 * Casts a cheaper cone ability costing 20 mana. execute refuses when Mana is below 20 or
 * Attack_delay is positive. When m_5776_ is false, it shows particles and calls m_20254_(10) on
 * living entities within 6 blocks in a 45-degree cone, with no damage and no function call. Mana
 * and delay are updated last, each through its own synced ifPresent.
 */
package net.mcreator.dungeonsandmonsters.procedures;

import net.mcreator.dungeonsandmonsters.network.DungeonsAndMonstersModVariables;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class LabaredaHabilidadeProcedure {

	public static void execute(Entity entity) {
		if (entity == null)
			return;

		// Read once and reused for the deduction at the end.
		double mana = (entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DungeonsAndMonstersModVariables.PlayerVariables())).Mana;
		if (mana < 20) {
			if (entity instanceof Player player && !player.m_9236_().m_5776_()) {
				player.m_5661_(Component.m_237113_("Mana insuficiente!"), true);
			}
			return;
		}

		// Mana is checked before delay here, the reverse of the 100-mana variant, so a low-mana
		// caster on delay sees the mana message.
		if ((entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DungeonsAndMonstersModVariables.PlayerVariables())).Attack_delay > 0) {
			if (entity instanceof Player player && !player.m_9236_().m_5776_()) {
				player.m_5661_(Component.m_237113_("Habilidade em cooldown!"), true);
			}
			return;
		}

		Level world = entity.m_9236_();
		boolean hitAny = false;

		if (!world.m_5776_()) {
			Vec3 origin = entity.m_20182_().m_82520_(0, entity.m_20192_(), 0);
			Vec3 lookDir = entity.m_20154_().m_82541_();
			double range = 6.0;
			double angleDegrees = 45.0;

			// Visual: cone de fogo
			if (world instanceof ServerLevel serverLevel) {
				RandomSource rand = RandomSource.m_216327_();
				int particles = 120;
				for (int i = 0; i < particles; i++) {
					// Distance and spread use the same range and angleDegrees as the hit test, so
					// the particles cover the same cone that is affected.
					double dist = rand.m_188500_() * range;
					double angle = Math.toRadians((rand.m_188500_() - 0.5) * angleDegrees);
					Vec3 offset = lookDir.m_82524_((float) angle).m_82490_(dist).m_82520_(rand.m_188583_() * 0.3, rand.m_188583_() * 0.3,
							rand.m_188583_() * 0.3);
					serverLevel.m_8767_(ParticleTypes.f_123744_, origin.f_82479_ + offset.f_82479_, origin.f_82480_ + offset.f_82480_, origin.f_82481_ + offset.f_82481_, 1, 0, 0, 0, 0.05);
				}
			}

			// Lógica: ignite e hit dentro do cone
			for (Entity target : world.m_45976_(Entity.class, new AABB(entity.m_20182_(), entity.m_20182_()).m_82400_(range))) {
				if (target == entity || !(target instanceof LivingEntity))
					continue;
				Vec3 targetPos = target.m_20182_().m_82520_(0, target.m_20206_() / 2.0f, 0);
				Vec3 toTarget = targetPos.m_82546_(origin).m_82541_();
				double dot = lookDir.m_82526_(toTarget);
				// Half of 45 degrees gives a threshold of cos 22.5°, about 0.924. A target 20
				// degrees off axis (dot about 0.940) is affected; one at 25 degrees (about 0.906)
				// is not.
				if (dot > Math.cos(Math.toRadians(angleDegrees / 2.0)) && origin.m_82554_(targetPos) <= range) {
					((LivingEntity) target).m_20254_(10);
					hitAny = true;
				}
			}
		}

		// Consumir mana
		double newMana = mana - 20;
		// Uses the value captured at the start, so 35 mana becomes 15. The guard above keeps the
		// result at zero or more.
		entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.Mana = newMana;
			capability.syncPlayerVariables(entity);
		});

		// Iniciar delay
		entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.Attack_delay = 30.0;
			capability.syncPlayerVariables(entity);
		});
	}
}
