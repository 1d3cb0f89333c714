/*
 * Grants the mage class when the four class fields pass a combined check. It sets Mage to 1, syncs
 * it, sends a chat message and hands out a stack of 30 items plus four mage-set armor pieces. If
 * the check fails, it only sends a refusal message.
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

public class MageProcedureProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Each test yields a boolean, and chaining them with == is true when an even number of the
		// four fields are nonzero. With all four zero, every step is true==true, so the class is
		// granted. With only Guerreiro set, false==true gives false, so the player is refused.
		// With Guerreiro and Ranger both set, false==false gives true, so the class is granted.
		if (((((entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DungeonsAndMonstersModVariables.PlayerVariables())).Guerreiro == 0)
				== ((entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DungeonsAndMonstersModVariables.PlayerVariables())).Ranger == 0))
				== ((entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DungeonsAndMonstersModVariables.PlayerVariables())).Mage == 0))
				== ((entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DungeonsAndMonstersModVariables.PlayerVariables())).Clerigo == 0)) {
			{
				double _setval = 1;
				// If the capability is absent, ifPresent stores nothing. Syncing right after the
				// write pushes the new Mage value out at once.
				entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Mage = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The false argument sends this as a normal chat line rather than an action-bar
			// message.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("congratulations! You are now a mage."), false);
			if (entity instanceof Player _player) {
				// The count is set to 30 after construction; each armor piece below uses a count
				// of 1.
				ItemStack _setstack = new ItemStack(Items.f_42580_);
				_setstack.m_41764_(30);
				// giveItemToPlayer inserts into the inventory and drops whatever does not fit, so
				// a full inventory does not lose the items.
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(DungeonsAndMonstersModItems.MAGE_SET_HELMET.get());
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(DungeonsAndMonstersModItems.MAGE_SET_CHESTPLATE.get());
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(DungeonsAndMonstersModItems.MAGE_SET_LEGGINGS.get());
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(DungeonsAndMonstersModItems.MAGE_SET_BOOTS.get());
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		} else {
			// Nothing is changed on this path; only non-client players see the message.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("You already have a class!"), false);
		}
	}
}
