/*
 * Uses a large mana potion on right-click. If the entity's shared Attack_delay is above zero, it
 * only shows a wait message; otherwise it adds 250 mana, sets the delay to 30, syncs both values
 * and takes one potion from a player's inventory.
 */
package net.mcreator.dungeonsandmonsters.procedures;

import net.mcreator.dungeonsandmonsters.init.DungeonsAndMonstersModItems;
import net.mcreator.dungeonsandmonsters.network.DungeonsAndMonstersModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class PocaoDeManaLargaQuandoClicadoComOBotaoDireitoProcedure {

	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// When the entity has no player-variables capability, a fresh PlayerVariables object
		// supplies the default delay to compare against.
		if ((entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DungeonsAndMonstersModVariables.PlayerVariables())).Attack_delay > 0) {
			// The message goes to the action bar, and only on the server, so it is shown once.
			if ((entity instanceof Player _player && !_player.m_9236_().m_5776_()))
				_player.m_5661_(Component.m_237113_("Espere até o delay acabar para usar o item novamente!"), true);
		} else {
			{
				// The new mana is the current value plus 250, with no limit applied here: 100 mana
				// becomes 350.
				double _setval = (entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new DungeonsAndMonstersModVariables.PlayerVariables())).Mana
						+ 250;
				// With no capability, ifPresent does nothing and the computed mana is dropped.
				entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Mana = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 30;
				entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Attack_delay = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Matches by item type only and removes at most one, from anywhere in the inventory.
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(DungeonsAndMonstersModItems.POCAO_DE_MANA_LARGA.get());
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), (int) 1, _player.f_36095_.m_39730_());
			}
		}
	}
}
