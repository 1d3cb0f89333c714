/*
 * Handles a right-click with the acid bow. While the player's attack delay is above 0, it only
 * shows a wait message. Otherwise, with at least 10 mana, it fires an acid projectile along the
 * look direction, takes 10 mana and sets the delay to 30. Mana and delay live in the player
 * variables capability, and each write is synced.
 */
package net.mcreator.dungeonsandmonsters.procedures;

import net.mcreator.dungeonsandmonsters.entity.ProjetilAcidoEntity;
import net.mcreator.dungeonsandmonsters.init.DungeonsAndMonstersModEntities;
import net.mcreator.dungeonsandmonsters.network.DungeonsAndMonstersModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

public class ArcoAcidoQuandoClicadoComOBotaoDireitoProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// If the capability is missing, a fresh PlayerVariables is read instead, so the check then
		// sees that object's delay.
		if ((entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DungeonsAndMonstersModVariables.PlayerVariables())).Attack_delay > 0) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
				// Passing true shows the text on the action bar rather than in chat.
				_player.m_5661_(Component.m_237113_("Espere o delay acabar para atacar novamente!"), true);
			}
		} else {
			// Below 10 mana nothing happens at all: no message, no shot and no delay.
			if ((entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DungeonsAndMonstersModVariables.PlayerVariables())).Mana >= 10) {
				{
					Entity _shootFrom = entity;
					Level projectileLevel = _shootFrom.m_9236_();
					// Only the server spawns the projectile, but the mana and delay blocks below
					// run on either side.
					if (!projectileLevel.m_5776_()) {
						Projectile _entityToSpawn = new Object() {
							public Projectile getArrow(Level level, float damage, int knockback) {
								AbstractArrow entityToSpawn = new ProjetilAcidoEntity((EntityType<? extends ProjetilAcidoEntity>) DungeonsAndMonstersModEntities.PROJETIL_ACIDO.get(),
										level);
								// The shooting entity is attached to the projectile so that its
								// hits are tied to this player.
								entityToSpawn.m_5602_(entity);
								entityToSpawn.m_36781_(damage);
								entityToSpawn.m_36735_(knockback);
								entityToSpawn.m_20225_(true);
								return entityToSpawn;
							}
						}.getArrow(projectileLevel, (float) 0, 0);
						// The projectile starts 0.1 below the shooter's eye level.
						_entityToSpawn.m_6034_(_shootFrom.m_20185_(), _shootFrom.m_20188_() - 0.1, _shootFrom.m_20189_());
						// The raw look vector gives the direction, with speed 3 and inaccuracy 1.
						_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, 3, 1);
						projectileLevel.m_7967_(_entityToSpawn);
					}
				}
				{
					// Mana is read again and reduced by 10, so 25 becomes 15. If no capability is
					// present, the write is skipped.
					double _setval = (entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DungeonsAndMonstersModVariables.PlayerVariables())).Mana - 10;
					entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Mana = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Setting 30 sends later clicks into the delay branch until Attack_delay drops
					// to 0 or below.
					double _setval = 30;
					entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Attack_delay = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
