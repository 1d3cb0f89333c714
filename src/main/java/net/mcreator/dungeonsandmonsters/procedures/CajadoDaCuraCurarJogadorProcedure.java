/*
 * Heals the caller with the healing staff. When the main-hand item is CAJADO_DA_CURA, the player
 * has at least 20 Mana and Attack_delay is not above zero, it adds a random 0 to 30 health and
 * runs a heart-particle command at the entity. It then charges 20 Mana and sets Attack_delay to
 * 30, syncing each change through the player-variables capability. If Attack_delay is still
 * running or Mana is short, a player gets an action-bar message and nothing else changes.
 */
package net.mcreator.dungeonsandmonsters.procedures;

import net.mcreator.dungeonsandmonsters.init.DungeonsAndMonstersModItems;
import net.mcreator.dungeonsandmonsters.network.DungeonsAndMonstersModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class CajadoDaCuraCurarJogadorProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Only the main-hand stack is checked, so a staff in the off hand does nothing; a
		// non-living entity compares the empty stack and never passes.
		if (((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41720_() == DungeonsAndMonstersModItems.CAJADO_DA_CURA.get())) {
			// A Mana of exactly 20 passes and is left at 0 after the charge below.
			if ((entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DungeonsAndMonstersModVariables.PlayerVariables())).Mana >= 20) {
				if ((entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DungeonsAndMonstersModVariables.PlayerVariables())).Attack_delay > 0) {
					// The message is only sent where the level is not client-side, so a
					// client-side call shows nothing.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("Espera até o Delay acabar para atacar novamente!"), true);
				} else {
					if (entity instanceof LivingEntity _entity) {
						// New health is the current health plus Math.random() * 30, a value in [0,
						// 30); e.g. 10 health with a roll of 0.5 becomes 25.
						_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt41 ? _livEnt41.m_21223_() : -1) + Math.random() * 30));
					}
					// The command runs at permission level 4 with the entity as executor, so @s is
					// the healed entity and the hearts appear one block above it.
					if (world instanceof ServerLevel _level)
						_level.m_7654_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), entity).m_81324_(),
								"/execute at @s run particle minecraft:heart ~ ~1 ~ 1 1 1 0 10");
					{
						// The new Mana is computed before the write; if the capability is absent,
						// ifPresent skips the write and nothing is charged.
						double _setval = (entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DungeonsAndMonstersModVariables.PlayerVariables())).Mana - 20;
						entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Mana = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = 30;
						entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							// A delay of 30 makes the Attack_delay > 0 check refuse further use
							// until the value is brought back to zero.
							capability.Attack_delay = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			} else {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Você não possui mana suficiênte!"), true);
			}
		}
	}
}
