/*
 * Spends mana to start a timed Divine Smite on a player and keeps it running by re-queueing itself
 * until a countdown in the player's capability runs out. The cost is 30 plus the player's Level,
 * charged once per activation and guarded by the DivineSmiteHabilidadeMana flag. While
 * DivineSmiteHabilidade is above zero, each call shows particles, lowers it by 5, marks
 * DivineSmiteHabilidadeDesativar true and schedules another call 5 later. When it reaches zero or
 * less, both flags are cleared and the countdown is reset to 600 for the next use.
 */
package net.mcreator.dungeonsandmonsters.procedures;

import net.mcreator.dungeonsandmonsters.DungeonsAndMonstersMod;
import net.mcreator.dungeonsandmonsters.network.DungeonsAndMonstersModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class DivineSmiteHabilidadeProcedure {
	/**
	 * Every read uses sourceentity's capability, falling back to a fresh default PlayerVariables
	 * when it has none, in which case the writes do nothing; non-Player sources are ignored and
	 * false is returned on every path.
	 */
	public static boolean execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity != null && sourceentity != null) {
			double tempo_habilidade = 0;
			boolean habilidade_ativa = false;
			if (sourceentity instanceof Player) {
				// Low mana is refused only before an activation: once DivineSmiteHabilidadeMana is
				// true, the repeats skip this test, so a running effect continues even if Mana
				// drops below the cost. With Level 10, at least 40 Mana is needed.
				if ((sourceentity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DungeonsAndMonstersModVariables.PlayerVariables()))
						.Mana < 30 + (sourceentity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DungeonsAndMonstersModVariables.PlayerVariables())).Level
						&& !(sourceentity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DungeonsAndMonstersModVariables.PlayerVariables())).DivineSmiteHabilidadeMana) {
					if (sourceentity instanceof Player player && !player.m_9236_().m_5776_())
						player.m_5661_(Component.m_237113_("Você não possui mana suficiente!!"), true);
					return false;
				}
				// The flag check limits the charge to one per activation, because every scheduled
				// repeat comes back through here with the flag already true.
				if ((sourceentity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DungeonsAndMonstersModVariables.PlayerVariables()))
						.Mana >= 30 + (sourceentity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DungeonsAndMonstersModVariables.PlayerVariables())).Level
						&& !(sourceentity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DungeonsAndMonstersModVariables.PlayerVariables())).DivineSmiteHabilidadeMana) {
					{
						// The cost is taken in two writes, first 30 and then Level, with each
						// write reading Mana after the previous sync. With Mana 50 and Level 10
						// this leaves 20, then 10.
						double _setval = (sourceentity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DungeonsAndMonstersModVariables.PlayerVariables())).Mana - 30;
						sourceentity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Mana = _setval;
							capability.syncPlayerVariables(sourceentity);
						});
					}
					{
						double _setval = (sourceentity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DungeonsAndMonstersModVariables.PlayerVariables())).Mana
								- (sourceentity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DungeonsAndMonstersModVariables.PlayerVariables())).Level;
						sourceentity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Mana = _setval;
							capability.syncPlayerVariables(sourceentity);
						});
					}
					habilidade_ativa = true;
					{
						boolean _setval = habilidade_ativa;
						sourceentity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.DivineSmiteHabilidadeMana = _setval;
							capability.syncPlayerVariables(sourceentity);
						});
					}
				}
				if ((sourceentity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DungeonsAndMonstersModVariables.PlayerVariables())).DivineSmiteHabilidade > 0) {
					// Particles are spawned by running a fixed command as the player at its
					// position, and only on the server side.
					if (!sourceentity.m_9236_().m_5776_() && sourceentity.m_20194_() != null)
						sourceentity.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, sourceentity.m_20182_(), sourceentity.m_20155_(),
										sourceentity.m_9236_() instanceof ServerLevel _slsrc ? _slsrc : null, 4, sourceentity.m_7755_().getString(), sourceentity.m_5446_(),
										sourceentity.m_9236_().m_7654_(), sourceentity),
								("execute at @s run particle dust_color_transition 1 1 0 2.5 1.141 1.012 1 ~ ~ ~ 0.1 0.6 0.1 0 1"));
					// Each step removes 5, so a countdown reset to 600 takes 120 repeats to reach
					// 0; for example, 600 becomes 595 here.
					tempo_habilidade = (sourceentity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DungeonsAndMonstersModVariables.PlayerVariables())).DivineSmiteHabilidade
							- 5;
					{
						double _setval = tempo_habilidade;
						sourceentity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.DivineSmiteHabilidade = _setval;
							capability.syncPlayerVariables(sourceentity);
						});
					}
					// The chain stops only when a call finds the countdown at 0 or below and takes
					// the else branch, which queues nothing.
					DungeonsAndMonstersMod.queueServerWork(5, () -> {
						execute(world, entity, sourceentity);
					});
					habilidade_ativa = true;
					{
						boolean _setval = habilidade_ativa;
						sourceentity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.DivineSmiteHabilidadeDesativar = _setval;
							capability.syncPlayerVariables(sourceentity);
						});
					}
				} else {
					// The active marker is cleared and the countdown is restored to 600. The mana
					// flag is also cleared so the next activation is charged again.
					habilidade_ativa = false;
					{
						boolean _setval = habilidade_ativa;
						sourceentity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.DivineSmiteHabilidadeDesativar = _setval;
							capability.syncPlayerVariables(sourceentity);
						});
					}
					tempo_habilidade = 600;
					{
						double _setval = tempo_habilidade;
						sourceentity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.DivineSmiteHabilidade = _setval;
							capability.syncPlayerVariables(sourceentity);
						});
					}
					habilidade_ativa = false;
					{
						boolean _setval = habilidade_ativa;
						sourceentity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.DivineSmiteHabilidadeMana = _setval;
							capability.syncPlayerVariables(sourceentity);
						});
					}
				}
			}
		}
		return false;
	}
}
