/*
 * Applies a hit with no side effects: calls m_6469_ on the struck entity with a vanilla
 * DamageTypes.f_268464_ source and an amount from Mth.m_216263_ over the attacker's Level variable
 * and 30.
 */
package net.mcreator.dungeonsandmonsters.procedures;

import net.mcreator.dungeonsandmonsters.network.DungeonsAndMonstersModVariables;
import net.minecraft.core.registries.Registries;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class MachadoDePrataQuandoAEntidadeVivaEAtingidaComAFerramentaProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// If the attacker lacks the player-variables capability, a new PlayerVariables supplies
		// its default Level instead of failing.
		entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_)),
				(float) Mth.m_216263_(RandomSource.m_216327_(), (sourceentity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new DungeonsAndMonstersModVariables.PlayerVariables())).Level, 30));
	}
}
