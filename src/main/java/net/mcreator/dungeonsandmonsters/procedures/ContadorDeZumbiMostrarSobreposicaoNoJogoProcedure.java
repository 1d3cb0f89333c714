/*
 * Watches every player tick for a finished zombie quest. When QuestZombie is set,
 * QuestZumbiCompleta equals 2 and MensagemQuestZumbi is still false, it sets MensagemQuestZumbi,
 * clears QuestZombie, syncs both and sends the completion message. The public execute runs the
 * same check outside ticks and returns whether QuestZombie was set on entry.
 */
package net.mcreator.dungeonsandmonsters.procedures;

import javax.annotation.Nullable;

import net.mcreator.dungeonsandmonsters.network.DungeonsAndMonstersModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ContadorDeZumbiMostrarSobreposicaoNoJogoProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// PlayerTickEvent fires in both START and END phases; acting only on END runs the check
		// once per tick.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	public static boolean execute(Entity entity) {
		return execute(null, entity);
	}

	private static boolean execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return false;
		// After completion QuestZombie is false, so later ticks stop here and return false;
		// MensagemQuestZumbi keeps the message from repeating if QuestZombie is set again.
		if ((entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DungeonsAndMonstersModVariables.PlayerVariables())).QuestZombie == true) {
			// Completion needs QuestZumbiCompleta to be exactly 2; any other value leaves both
			// flags untouched.
			if (!((entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DungeonsAndMonstersModVariables.PlayerVariables())).MensagemQuestZumbi == true)
					&& ((entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DungeonsAndMonstersModVariables.PlayerVariables())).QuestZumbiCompleta == 2)) {
				boolean _setval = true;
				entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.MensagemQuestZumbi = _setval;
					capability.syncPlayerVariables(entity);
				});
				{
					boolean _setval1 = false;
					entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.QuestZombie = _setval1;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("You have completed the task. Return to the delegate to receive your reward"), false);
			}
			// True whenever QuestZombie was set at entry, whether or not this call completed the
			// quest.
			return true;
		}
		return false;
	}
}
