/*
 * Casts Furious Speed. While Attack_delay is still positive it only warns. Otherwise, with at
 * least 60 Mana, it applies an effect, deducts 60 Mana, credits 60 magic-skill progress and sets
 * Attack_delay to 30; with less Mana it warns instead. Each value is synced as soon as it is
 * written.
 */
package net.mcreator.dungeonsandmonsters.procedures;

import net.mcreator.dungeonsandmonsters.SistemaDeSkills;
import net.mcreator.dungeonsandmonsters.network.DungeonsAndMonstersModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class FuriousSpeedHabilidadeProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The cooldown is checked before mana, so a player on cooldown is never charged. Missing
		// data reads as a default PlayerVariables.
		if ((entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new DungeonsAndMonstersModVariables.PlayerVariables())).Attack_delay > 0) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Espere at\u00E9 o delay acabar para usar a habilidade novamente!"), (true));
		} else if ((entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new DungeonsAndMonstersModVariables.PlayerVariables())).Mana >= 60) {
			// 660 ticks is 33 seconds at 20 ticks per second, and amplifier 0 is the effect's
			// first level. The effect is added only on the server side.
			if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
				_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 660, 0));
			{
				// Mana is read again and reduced by 60; for example, 75 becomes 15. Since this
				// branch needs at least 60 Mana, the result is never negative.
				double _setval = (entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new DungeonsAndMonstersModVariables.PlayerVariables())).Mana - 60;
				entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Mana = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof Player _player) {
				SistemaDeSkills.addMagicSkillProgress(_player, 60.0);
			}
			{
				// Starts the cooldown. Until Attack_delay drops to 0 or below, further calls stop
				// at the first warning.
				double _setval = 30;
				entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Attack_delay = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Voc\u00EA n\u00E3o tem mana suficiente!"), (true));
		}
	}
}
