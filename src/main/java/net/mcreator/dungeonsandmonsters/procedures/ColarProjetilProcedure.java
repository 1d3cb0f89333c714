/*
 * Listens on the Forge event bus for entities joining a level and for player ticks. It changes
 * projectiles fired by a player who has COLAR_DA_MIRA in a Curios slot.
 */
package net.mcreator.dungeonsandmonsters.procedures;

import java.util.List;

import net.mcreator.dungeonsandmonsters.init.DungeonsAndMonstersModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.SlotResult;

@Mod.EventBusSubscriber
public class ColarProjetilProcedure {
	@SubscribeEvent
	public static void onProjectileLaunched(EntityJoinLevelEvent event) {
		if (event.getEntity() instanceof Projectile projectile) {
			// Projectiles with no owner, or with an owner that is not a Player, pass through
			// unchanged.
			Entity shooter = projectile.m_19749_();

			if (shooter instanceof Player player) {
				List<SlotResult> curios = CuriosApi.getCuriosHelper()
						.findCurios(player, DungeonsAndMonstersModItems.COLAR_DA_MIRA.get());

				if (!curios.isEmpty()) {
					// Aumentar velocidade do projétil
					Vec3 motion = projectile.m_20184_();
					// Normalising and then scaling by the old length times 1.2 keeps the direction
					// and multiplies the speed: a motion of length 2.5 becomes 3.0.
					Vec3 newMotion = motion.m_82541_().m_82490_(motion.m_82553_() * 1.2); // +20%
					projectile.m_20256_(newMotion);

					// Projétil não cai com gravidade
					if (projectile instanceof AbstractArrow arrow) {
						arrow.m_20242_(true);
					}
				}
			}
		}
	}

	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// The tick event is posted in a START and an END phase. Returning on START makes the
		// Curios lookup run once per player tick.
		if (event.phase != TickEvent.Phase.END)
			return;

		Player player = event.player;
		List<SlotResult> curios = CuriosApi.getCuriosHelper()
				.findCurios(player, DungeonsAndMonstersModItems.COLAR_DA_MIRA.get());

		if (!curios.isEmpty()) {
		}
	}
}
