package net.mcreator.dungeonsandmonsters.procedures;

import net.mcreator.dungeonsandmonsters.network.DungeonsAndMonstersModVariables;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Runs on every LivingHurtEvent, not only hits from the mod's abilities.
 */
@Mod.EventBusSubscriber
public class DanoPorNivelProcedure {
	/**
	 * Adds a flat Level/5 to player damage of the listed types. Level 25 adds 5, and a missing
	 * capability counts as level 0 and adds nothing.
	 */
	@SubscribeEvent
	public static void onEntityAttacked(LivingHurtEvent event) {
		if (event == null || event.getEntity() == null)
			return;

		DamageSource damagesource = event.getSource();
		Entity attacker = damagesource.m_7639_();

		// Only proceed if this is a player attacking something
		if (attacker instanceof Player) {
			// Only certain damage types are scaled by the player's level
			boolean isPlayerDamage = false;

			// Player-caused damage of any other type keeps its original amount.
			if (damagesource.m_276093_(DamageTypes.f_268464_) ||
					damagesource.m_276093_(DamageTypes.f_268448_) ||
					damagesource.m_276093_(DamageTypes.f_268739_) ||
					damagesource.m_276093_(DamageTypes.f_268714_) ||
					damagesource.m_276093_(DamageTypes.f_268425_) ||
					damagesource.m_276093_(DamageTypes.f_268534_)) {
				isPlayerDamage = true;
			}

			// Apply scaling if it's a player damage source
			if (isPlayerDamage) {
				// Get player's level
				double nivel = attacker.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.map(capability -> capability.Level)
						.orElse(0.0);

				// Calculate bonus damage - increases by level/5
				float bonusDano = (float) (nivel / 5);

				// Apply bonus damage
				event.setAmount(event.getAmount() + bonusDano);
			}
		}
	}
}
