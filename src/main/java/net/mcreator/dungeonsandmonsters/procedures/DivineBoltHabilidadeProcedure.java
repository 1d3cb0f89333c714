/*
 * Fires a DivineBolt projectile when no attack delay is pending and mana is above 9, charging 10
 * mana and starting a delay of 30. Delay is checked before mana, so a delayed player sees only the
 * delay message; otherwise mana decides between the shot and the low-mana message.
 */
package net.mcreator.dungeonsandmonsters.procedures;

import net.mcreator.dungeonsandmonsters.entity.DivineBoltEntity;
import net.mcreator.dungeonsandmonsters.init.DungeonsAndMonstersModEntities;
import net.mcreator.dungeonsandmonsters.network.DungeonsAndMonstersModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

public class DivineBoltHabilidadeProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (((DungeonsAndMonstersModVariables.PlayerVariables) entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new DungeonsAndMonstersModVariables.PlayerVariables())).Attack_delay > 0) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Espere até o delay acabar para usar a habilidade novamente!"), true);
		} else {
			// Mana is a double, so the test is for more than 9 rather than at least 10; a value of
			// 9.5 passes and leaves -0.5 after the charge.
			if (((DungeonsAndMonstersModVariables.PlayerVariables) entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DungeonsAndMonstersModVariables.PlayerVariables())).Mana > 9) {
				{
					Entity _shootFrom = entity;
					Level projectileLevel = _shootFrom.m_9236_();
					// Only the spawn is gated by the level check; the mana and delay updates below
					// run on either side.
					if (!projectileLevel.m_5776_()) {
						// The anonymous object only groups the builder steps. It creates a
						// DivineBoltEntity for the shooter with the given damage and knockback,
						// both 0 here, and a true flag.
						Projectile _entityToSpawn = (Projectile) new Object() {
							public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
								AbstractArrow entityToSpawn = new DivineBoltEntity(DungeonsAndMonstersModEntities.DIVINE_BOLT.get(), level);
								entityToSpawn.m_5602_(shooter);
								entityToSpawn.m_36781_(damage);
								entityToSpawn.m_36735_(knockback);
								entityToSpawn.m_20225_(true);
								return entityToSpawn;
							}
						}.getArrow(projectileLevel, entity, 0, 0);
						// The projectile starts at the shooter's x and z, 0.1 below the height
						// from m_20188_. It then launches along the m_20154_ vector, with 2.5 and
						// 2 as the last arguments.
						_entityToSpawn.m_6034_(_shootFrom.m_20185_(), _shootFrom.m_20188_() - 0.1, _shootFrom.m_20189_());
						_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, 2.5f, 2);
						projectileLevel.m_7967_(_entityToSpawn);
					}
				}
				{
					// Mana is read again after the spawn, and 10 is subtracted from that fresh
					// reading.
					final double _setval = ((DungeonsAndMonstersModVariables.PlayerVariables) entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new DungeonsAndMonstersModVariables.PlayerVariables())).Mana - 10;
					entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Mana = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					final double _setval = 30;
					entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Attack_delay = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Você não tem mana suficiente!"), true);
			}
		}
	}
}
