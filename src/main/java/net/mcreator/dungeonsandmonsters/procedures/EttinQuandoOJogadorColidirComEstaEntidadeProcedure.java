/*
 * Counts calls in the first entity's persistent data and, once 80 have built up, either plays the
 * "attack2" animation and hurts and launches the second entity, or just restarts the count.
 */
package net.mcreator.dungeonsandmonsters.procedures;

import net.mcreator.dungeonsandmonsters.entity.EttinEntity;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class EttinQuandoOJogadorColidirComEstaEntidadeProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		entity.getPersistentData().m_128347_("IntervaloTicksEttin", entity.getPersistentData().m_128459_("IntervaloTicksEttin") + 1);
		// The threshold check is >=, so the counter never passes 80 for long: both branches below
		// reset it to 0.
		if (entity.getPersistentData().m_128459_("IntervaloTicksEttin") >= 80) {
			if (Math.random() < 0.7) {
				if (entity instanceof EttinEntity) {
					((EttinEntity) entity).setAnimation("attack2");
				}
				entity.getPersistentData().m_128347_("IntervaloTicksEttin", 0);
				// The damage amount comes from the registry-looked-up damage type and is a random
				// whole number from 30 to 80.
				sourceentity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
						.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("dungeons_and_monsters:veneno")))),
						(float) Mth.m_216263_(RandomSource.m_216327_(), 30, 80));
				// Keeps the horizontal velocity but forces vertical velocity to 1, throwing the
				// target upward.
				sourceentity.m_20256_(new Vec3(sourceentity.m_20184_().f_82479_, 1, sourceentity.m_20184_().f_82481_));
			} else {
				// The 30% miss also resets the counter, so another attack needs 80 more calls.
				entity.getPersistentData().m_128347_("IntervaloTicksEttin", 0);
			}
		}
	}
}
