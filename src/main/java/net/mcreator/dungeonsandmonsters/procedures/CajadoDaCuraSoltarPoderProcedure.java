/*
 * Fires a healing-staff projectile from the entity's eyes along its look direction. This happens
 * only when the staff is in the main hand, the player has at least 20 Mana and Attack_delay is not
 * above zero. The spawn runs only on the server side, while the 20 Mana charge and the reset of
 * Attack_delay to 30 run on either side and are synced through the player-variables capability.
 * When the delay is still running or Mana is low, a player only gets an action-bar message.
 */
package net.mcreator.dungeonsandmonsters.procedures;

import net.mcreator.dungeonsandmonsters.entity.CajadoDaCuraProjetilEntity;
import net.mcreator.dungeonsandmonsters.init.DungeonsAndMonstersModEntities;
import net.mcreator.dungeonsandmonsters.init.DungeonsAndMonstersModItems;
import net.mcreator.dungeonsandmonsters.network.DungeonsAndMonstersModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class CajadoDaCuraSoltarPoderProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		ItemStack heldItem = (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_);
		// hand stays the empty stack unless the main-hand item is the staff, so the emptiness test
		// below also serves as the item check.
		ItemStack hand = ItemStack.f_41583_;
		if (heldItem.m_41720_() == DungeonsAndMonstersModItems.CAJADO_DA_CURA.get()) {
			hand = heldItem;
		}
		if (!hand.m_41619_()) {
			if ((entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DungeonsAndMonstersModVariables.PlayerVariables())).Mana >= 20) {
				if ((entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DungeonsAndMonstersModVariables.PlayerVariables())).Attack_delay > 0) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("Espera até o Delay acabar para atacar novamente!"), true);
				} else {
					if (!entity.m_9236_().m_5776_()) {
						CajadoDaCuraProjetilEntity projectile = new CajadoDaCuraProjetilEntity(DungeonsAndMonstersModEntities.CAJADO_DA_CURA_PROJETIL.get(), entity.m_9236_());
						// Spawned at the entity's x and z and 0.1 below eye height, so the shot
						// leaves from about face level.
						projectile.m_6034_(entity.m_20185_(), entity.m_20188_() - 0.1, entity.m_20189_());
						// Setting the entity as owner ties the projectile to its shooter.
						projectile.m_5602_(entity);
						// Base damage 0 and knockback 0, unlike the archmage staff's knockback of
						// 1.
						projectile.m_36781_(0.0);
						projectile.m_36735_(0);
						projectile.m_20225_(true);
						// Shot along the look vector at speed 2 with an inaccuracy spread of 1.4.
						projectile.m_6686_(entity.m_20154_().f_82479_, entity.m_20154_().f_82480_, entity.m_20154_().f_82481_, 2f, 1.4f);
						entity.m_9236_().m_7967_(projectile);
						System.out.println("[DEBUG] Projétil de cura criado e lançado!");
					}
					{
						// Mana and the delay are updated even on the client side, where no
						// projectile is spawned; each write syncs the capability, and a missing
						// capability leaves both unchanged.
						double _setval = (entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DungeonsAndMonstersModVariables.PlayerVariables())).Mana - 20;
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
				}
			} else {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Você não possui mana suficiênte!"), true);
			}
		}
	}
}
