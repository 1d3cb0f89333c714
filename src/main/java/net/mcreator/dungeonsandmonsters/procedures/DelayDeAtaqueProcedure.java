/*
 * Counts a player's Attack_delay down by one on each server-side player tick, at the END phase. It
 * syncs the capability only when the value changed, and null entities or client-side ticks return
 * early.
 */
package net.mcreator.dungeonsandmonsters.procedures;

import net.mcreator.dungeonsandmonsters.network.DungeonsAndMonstersModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

// O delay de ataque (habilidades, arcos, poções) acaba: conta um tick por vez até zero
@Mod.EventBusSubscriber
public class DelayDeAtaqueProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event.player);
		}
	}

	public static void execute(Entity entity) {
		if (entity == null || entity.m_9236_().m_5776_())
			return;
		entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			if (capability.Attack_delay > 0) {
				// Math.max keeps the value from going below 0; e.g. 3 reaches 0 after three ticks,
				// and once it is 0 no further sync is sent.
				capability.Attack_delay = Math.max(0, capability.Attack_delay - 1);
				capability.syncPlayerVariables(entity);
			}
		});
	}
}
