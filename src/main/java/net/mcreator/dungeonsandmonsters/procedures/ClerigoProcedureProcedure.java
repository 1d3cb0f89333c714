/*
 * Makes a player a Clerigo through the shared player-variables capability and hands out a starting
 * kit. execute reads the four class fields Guerreiro, Ranger, Mage and Clerigo. On the accepted
 * branch it sets Clerigo to 1, syncs the variables, sends a chat message and gives seven stacks;
 * otherwise it only sends a refusal message. A null entity does nothing.
 */
package net.mcreator.dungeonsandmonsters.procedures;

import net.mcreator.dungeonsandmonsters.init.DungeonsAndMonstersModItems;
import net.mcreator.dungeonsandmonsters.network.DungeonsAndMonstersModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.items.ItemHandlerHelper;

public class ClerigoProcedureProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The four booleans are chained left to right with ==, so ((a == b) == c) == d is true
		// exactly when an even number of the four fields are non-zero. Example: all four at 0
		// gives true and the kit is granted; Guerreiro = 1 alone leaves one non-zero field, so the
		// else branch runs. A missing capability is read from a freshly built PlayerVariables.
		if ((!(entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new DungeonsAndMonstersModVariables.PlayerVariables()).Guerreiro == 0.0) == (!(entity
						.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new DungeonsAndMonstersModVariables.PlayerVariables()).Ranger == 0.0)) == (!(entity
								.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new DungeonsAndMonstersModVariables.PlayerVariables()).Mage == 0.0)) == (!(entity
										.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new DungeonsAndMonstersModVariables.PlayerVariables()).Clerigo == 0.0)))) {
			{
				double _setval = (double) 1;
				// If the capability is absent, ifPresent writes nothing, but a Player still gets
				// the items below. The sync runs inside the lambda after the write, so it carries
				// the new value.
				entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Clerigo = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The message depends on the m_5776_ check on the entity's level, while the items
			// below are given with no such check.
			if (entity instanceof Player && !entity.m_9236_().m_5776_())
				((Player) entity).m_5661_(Component.m_237113_("congratulations! You are now a Cleric."), false);
			if (entity instanceof Player _setstack) {
				ItemStack _setstackstack = new ItemStack(Items.f_42420_);
				_setstackstack.m_41764_(1);
				// giveItemToPlayer inserts the stack into the inventory and drops whatever does
				// not fit into the world.
				ItemHandlerHelper.giveItemToPlayer(_setstack, _setstackstack);
			}
			if (entity instanceof Player _setstack) {
				ItemStack _setstackstack = new ItemStack(DungeonsAndMonstersModItems.CLERIGO_SET_HELMET.get());
				_setstackstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_setstack, _setstackstack);
			}
			if (entity instanceof Player _setstack) {
				ItemStack _setstackstack = new ItemStack(DungeonsAndMonstersModItems.CLERIGO_SET_CHESTPLATE.get());
				_setstackstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_setstack, _setstackstack);
			}
			if (entity instanceof Player _setstack) {
				ItemStack _setstackstack = new ItemStack(DungeonsAndMonstersModItems.CLERIGO_SET_LEGGINGS.get());
				_setstackstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_setstack, _setstackstack);
			}
			if (entity instanceof Player _setstack) {
				ItemStack _setstackstack = new ItemStack(DungeonsAndMonstersModItems.CLERIGO_SET_BOOTS.get());
				_setstackstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_setstack, _setstackstack);
			}
			if (entity instanceof Player _setstack) {
				ItemStack _setstackstack = new ItemStack(Items.f_42580_);
				_setstackstack.m_41764_(30);
				ItemHandlerHelper.giveItemToPlayer(_setstack, _setstackstack);
			}
		} else {
			if (entity instanceof Player && !entity.m_9236_().m_5776_())
				((Player) entity).m_5661_(Component.m_237113_("You already have a class!"), false);
		}
	}
}
