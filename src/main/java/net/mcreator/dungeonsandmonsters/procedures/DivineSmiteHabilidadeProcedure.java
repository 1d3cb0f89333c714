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
	public static boolean execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity != null && sourceentity != null) {
			double tempo_habilidade = 0;
			boolean habilidade_ativa = false;
			if (sourceentity instanceof Player) {
				if ((sourceentity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DungeonsAndMonstersModVariables.PlayerVariables()))
						.Mana < 30 + (sourceentity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DungeonsAndMonstersModVariables.PlayerVariables())).Level
						&& !(sourceentity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DungeonsAndMonstersModVariables.PlayerVariables())).DivineSmiteHabilidadeMana) {
					if (sourceentity instanceof Player player && !player.level().isClientSide())
						player.displayClientMessage(Component.literal("Você não possui mana suficiente!!"), true);
					return false;
				}
				if ((sourceentity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DungeonsAndMonstersModVariables.PlayerVariables()))
						.Mana >= 30 + (sourceentity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DungeonsAndMonstersModVariables.PlayerVariables())).Level
						&& !(sourceentity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DungeonsAndMonstersModVariables.PlayerVariables())).DivineSmiteHabilidadeMana) {
					{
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
					if (!sourceentity.level().isClientSide() && sourceentity.getServer() != null)
						sourceentity.getServer().getCommands().performPrefixedCommand(
								new CommandSourceStack(CommandSource.NULL, sourceentity.position(), sourceentity.getRotationVector(),
										sourceentity.level() instanceof ServerLevel _slsrc ? _slsrc : null, 4, sourceentity.getName().getString(), sourceentity.getDisplayName(),
										sourceentity.level().getServer(), sourceentity),
								("execute at @a run particle dust_color_transition 1 1 0 2.5 1.141 1.012 1 ~ ~ ~ 0.1 0.6 0.1 0 1"));
					tempo_habilidade = (sourceentity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DungeonsAndMonstersModVariables.PlayerVariables())).DivineSmiteHabilidade
							- 5;
					{
						double _setval = tempo_habilidade;
						sourceentity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.DivineSmiteHabilidade = _setval;
							capability.syncPlayerVariables(sourceentity);
						});
					}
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
