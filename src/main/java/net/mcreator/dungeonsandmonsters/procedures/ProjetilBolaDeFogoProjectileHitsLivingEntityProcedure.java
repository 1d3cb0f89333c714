/*
 * Handles a fireball hitting a living entity. On the server only, it shows the same particles and
 * sound as a block hit, damages the target and then removes the projectile. Nothing happens on the
 * client or when either entity is null.
 */
package net.mcreator.dungeonsandmonsters.procedures;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ProjetilBolaDeFogoProjectileHitsLivingEntityProcedure {
	public static void execute(Level world, double x, double y, double z, Entity projectile, Entity target) {
		if (target == null || projectile == null)
			return;
		// Running only on the server keeps damage and removal from happening twice.
		if (!world.m_5776_()) {
			if (world instanceof ServerLevel _level) {
				_level.m_8767_(ParticleTypes.f_123813_, x, y, z, 15, 0.5, 0.5, 0.5, 0.2);
				_level.m_8767_(ParticleTypes.f_123744_, x, y, z, 30, 0.3, 0.3, 0.3, 0.05);
				_level.m_6263_(null, x, y, z, SoundEvents.f_11913_, SoundSource.BLOCKS, 1, 1);
				// deals 20 to 60 damage
				target.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268684_)),
						20 + world.f_46441_.m_188503_(41));
				// Discarding after damage stops the same projectile from hitting again on later
				// ticks.
				projectile.m_146870_();
			}
		}
	}
}
