/*
 * Handles an acid projectile hitting a living entity. Damage is dealt only when the shooter is
 * living and holding ARCO_ACIDO in its main hand. The amount is a random float from 0 up to but
 * not including 20.
 */
package net.mcreator.dungeonsandmonsters.procedures;

import net.mcreator.dungeonsandmonsters.init.DungeonsAndMonstersModItems;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class ProjetilAcidoProjectileHitsLivingEntityProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// A shooter that is not living is given an empty stack, which never matches the bow, so it
		// deals no damage.
		if (((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_() == DungeonsAndMonstersModItems.ARCO_ACIDO.get()) {
			// Math.random() * 20 gives values such as 0.4 or 19.9, and the hit may deal almost no
			// damage.
			entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_)), (float) (Math.random() * 20));
		}
	}
}
