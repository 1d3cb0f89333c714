/*
 * Casts a cone ability that costs 100 mana. execute refuses while Attack_delay is positive or Mana
 * is below 100, then adds magic skill progress and runs the labareda_funcao function at the
 * caster. When m_5776_ is false, it damages living entities within 10 blocks in a 90-degree cone.
 * It finishes by subtracting 100 mana and setting Attack_delay to 30, syncing each change.
 */
package net.mcreator.dungeonsandmonsters.procedures;

import java.util.Random;

import net.mcreator.dungeonsandmonsters.SistemaDeSkills;
import net.mcreator.dungeonsandmonsters.network.DungeonsAndMonstersModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class LabaredaHabilidade2Procedure {

	/**
	 * Shared across calls and used only for the damage roll.
	 */
	private static final Random random = new Random();

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;

		// Delay is checked before mana, so a caster who is both on delay and short of mana sees
		// only the delay message.
		if ((entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new DungeonsAndMonstersModVariables.PlayerVariables())).Attack_delay > 0) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(("Espere até o delay acabar para usar a habilidade novamente!")), true);

			return;
		}

		if ((entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new DungeonsAndMonstersModVariables.PlayerVariables())).Mana < 100) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(("Você não tem mana suficiente!")), true);

			return;
		}

		if (entity instanceof Player player) {
			SistemaDeSkills.addMagicSkillProgress(player, 100.0);
		}

		// nextInt(81) yields 0 to 80, so a roll of 37 gives 57 base damage before
		// calculateMagicDamage scales it.
		int danoLabareda = 20 + random.nextInt(81); // 20 a 100

		if (world instanceof ServerLevel _level) {
			// Runs at permission level 4 with the caster as executor, so @s inside the function is
			// the caster; only a ServerLevel takes this path.
			_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
					_level.m_7654_(), entity).m_81324_(), "execute at @s run function dungeons_and_monsters:labareda_funcao");
		}
		if (!world.m_5776_() && world instanceof Level level) {
			Vec3 origin = entity.m_20182_().m_82520_(0, entity.m_20192_(), 0);
			Vec3 lookDir = entity.m_20154_().m_82541_();
			double range = 10.0;
			double angleDegrees = 90.0;

			// The query box is a cube 20 blocks wide around the feet, and the distance test below
			// trims it to a sphere of radius 10 around the eyes.
			for (Entity target : level.m_45976_(Entity.class, new AABB(entity.m_20182_(), entity.m_20182_()).m_82400_(range))) {
				if (target == entity || !(target instanceof LivingEntity))
					continue;

				Vec3 targetPos = target.m_20182_().m_82520_(0, target.m_20206_() / 2.0f, 0);
				Vec3 toTarget = targetPos.m_82546_(origin).m_82541_();
				double dotProduct = lookDir.m_82526_(toTarget);

				// With a 90-degree cone the threshold is cos 45°, about 0.707. A target 30 degrees
				// off the look direction gives about 0.866 and is hit; one at 60 degrees gives 0.5
				// and is missed.
				if (dotProduct > Math.cos(Math.toRadians(angleDegrees / 2.0)) && origin.m_82554_(targetPos) <= range) {
					// Aplicar dano com magic skills
					if (entity instanceof Player player) {
						// Damage applies only when the caster is a Player, while the m_20254_(10)
						// call runs for every target in the cone.
						float danoFinal = SistemaDeSkills.calculateMagicDamage(player, danoLabareda * 1.0f);
						((LivingEntity) target).m_6469_(player.m_269291_().m_269425_(), danoFinal);
					}
					((LivingEntity) target).m_20254_(10);
				}
			}
		}
		{
			// Mana is read again here instead of cached; for example 150 becomes 50.
			double _setval = (entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DungeonsAndMonstersModVariables.PlayerVariables())).Mana - 100;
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
}
