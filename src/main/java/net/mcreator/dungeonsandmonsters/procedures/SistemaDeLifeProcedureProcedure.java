package net.mcreator.dungeonsandmonsters.procedures;

import javax.annotation.Nullable;

import net.mcreator.dungeonsandmonsters.network.DungeonsAndMonstersModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodData;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Regenerates health per class once per player tick, gated by food level, pause flag and missing
 * health.
 */
@Mod.EventBusSubscriber
public class SistemaDeLifeProcedureProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase is handled, so the timer advances once per tick and not twice.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	/**
	 * Entry point for callers without an event. It behaves the same as the tick path.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable TickEvent.PlayerTickEvent event, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _player) {
			// Verificar se a fome está em um nível adequado
			FoodData foodStats = _player.m_36324_();
			int fome = foodStats.m_38702_();
			
			// Só regenerar se a fome estiver em pelo menos 50% (10 pontos de comida)
			if (fome < 10) {
				// Returning early leaves LifeTimer frozen and skips the sync.
				return; // Não regenerar se a fome estiver abaixo de 50%
			}
			
			// Without the capability, the edits land on a fresh object that is not attached to the
			// player, so nothing persists.
			DungeonsAndMonstersModVariables.PlayerVariables playerVariables = entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DungeonsAndMonstersModVariables.PlayerVariables());   
			// Se o sistema de vida está pausado, não regenerar vida
			if (playerVariables.PausaLife) {
				return;
			}
			
			// Verificar se o jogador já está com vida máxima
			if (_player.m_21223_() >= _player.m_21233_()) {
				return; // Não regenerar se já estiver com vida máxima
			}
			
			// MAGO: 40 ticks normalmente, 10 ticks se for Arquimago (1/4 do tempo)
			if (playerVariables.Mage == 1) {
				int timerBase = 40; // 40 ticks base
				// Se for Arquimago (elite), regenerar em 1/4 do tempo
				if (playerVariables.Arquimago == 1) {
					timerBase = timerBase / 4; // 40 / 4 = 10 ticks
				}
				// After a heal the timer needs timerBase decrements to reach 0, so heals come
				// every timerBase + 1 ticks. For example, a Mage with base 40 heals every 41
				// ticks, and an Arquimago heals every 11.
				if (playerVariables.LifeTimer <= 0) {
					_player.m_5634_(1.0F);
					playerVariables.LifeTimer = timerBase;
				} else {
					playerVariables.LifeTimer -= 1;
				}
			}
			
			// GUERREIRO: 20 ticks normalmente, 5 ticks se for Guerreiro de Elite (1/4 do tempo)
			if (playerVariables.Guerreiro == 1) {
				int timerBase = 20; // 20 ticks base
				// Se for Guerreiro de Elite, regenerar em 1/4 do tempo
				if (playerVariables.GuerreiroDeElite == 1) {
					timerBase = timerBase / 4; // 20 / 4 = 5 ticks
				}
				if (playerVariables.LifeTimer <= 0) {
					_player.m_5634_(1.0F);
					playerVariables.LifeTimer = timerBase;
				} else {
					playerVariables.LifeTimer -= 1;
				}
			}
			
			// RANGER: 30 ticks normalmente, 7 ticks se for Caçador (1/4 do tempo, divisão inteira)
			if (playerVariables.Ranger == 1) {
				int timerBase = 30; // 30 ticks base
				// Se for Caçador, regenerar em 1/4 do tempo
				if (playerVariables.Cacador == 1) {
					// Integer division rounds down: 30 / 4 = 7, giving one heal every 8 ticks.
					timerBase = timerBase / 4; // 30 / 4 = 7 ticks (divisão inteira)
				}
				if (playerVariables.LifeTimer <= 0) {
					_player.m_5634_(1.0F);
					playerVariables.LifeTimer = timerBase;
				} else {
					playerVariables.LifeTimer -= 1;
				}
			}
			
			// CLÉRIGO: 30 ticks normalmente, 7 ticks se for Sacerdote (1/4 do tempo, divisão inteira)
			if (playerVariables.Clerigo == 1) {
				int timerBase = 30; // 30 ticks base
				// Se for Sacerdote, regenerar em 1/4 do tempo
				if (playerVariables.Sacerdote == 1) {
					timerBase = timerBase / 4; // 30 / 4 = 7 ticks (divisão inteira)
				}
				if (playerVariables.LifeTimer <= 0) {
					// Clerigo heals 2.0 per cycle; every other class heals 1.0.
					_player.m_5634_(2.0F);
					playerVariables.LifeTimer = timerBase;
				} else {
					playerVariables.LifeTimer -= 1;
				}
			}
			// Synced every tick that reaches this point, even when the only change was a countdown
			// step.
			playerVariables.syncPlayerVariables(entity);
		}
	}
}
