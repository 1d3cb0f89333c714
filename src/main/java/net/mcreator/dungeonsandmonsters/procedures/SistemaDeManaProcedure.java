package net.mcreator.dungeonsandmonsters.procedures;

import javax.annotation.Nullable;

import net.mcreator.dungeonsandmonsters.SistemaDeSkills;
import net.mcreator.dungeonsandmonsters.network.DungeonsAndMonstersModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodData;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registered on the Forge event bus. Mana is gained per tick, so the timer numbers below are
 * counted in ticks.
 */
@Mod.EventBusSubscriber
public class SistemaDeManaProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase is handled, so the body runs once per player tick and not twice.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	/**
	 * Overload for callers outside the tick event. The event argument is passed as null and is
	 * never read.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable TickEvent.PlayerTickEvent event, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player player) {
			// Players whose value from m_38702_ is below 10 leave the method before the sync at
			// the end, so no mana is gained and nothing is sent that tick.
			FoodData foodStats = player.m_36324_();
			int fome = foodStats.m_38702_();
			DungeonsAndMonstersModVariables.PlayerVariables playerVariables = entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DungeonsAndMonstersModVariables.PlayerVariables());

			// Se a fome for muito baixa, não regenerar mana
			if (fome < 10) {
				return; // Não regenerar mana se a fome estiver muito baixa
			}

			// Multiplicadores para classes elite
			int eliteMultiplier = 4; // Reduz para 1/4 do tempo normal
			
			// Every class branch reads and writes the same ManaTimer. Each branch whose flag is 1
			// steps that one counter again in the same tick.
			if (playerVariables.Mage == 1 && !playerVariables.PausaMana) {
				// Mago base: 1 ponto de mana a cada 1 segundo (20 ticks)
				int timer = 20;
				
				// Arquimago: 4x mais mana (1 ponto a cada 0.25 segundos = 5 ticks)
				if (playerVariables.Arquimago == 1) {
					timer /= eliteMultiplier; // 20 / 4 = 5 ticks
				}
				
				// A point is added when the counter reaches 0, and then it counts down from the
				// timer value. One point therefore takes timer + 1 ticks. With timer 20 that is
				// every 21 ticks, and with the Arquimago value of 5 it is every 6 ticks.
				if (playerVariables.ManaTimer <= 0) {
					playerVariables.Mana += 1;
					playerVariables.ManaTimer = timer;
				} else {
					playerVariables.ManaTimer -= 1;
				}
			}
			if (playerVariables.Guerreiro == 1 && !playerVariables.PausaMana) {
				// Guerreiro base: 1 ponto de mana a cada 2 segundos (40 ticks)
				int timer = 40;
				
				// Guerreiro de Elite: 4x mais mana (1 ponto a cada 0.5 segundos = 10 ticks)
				if (playerVariables.GuerreiroDeElite == 1) {
					timer /= eliteMultiplier; // 40 / 4 = 10 ticks
				}
				
				if (playerVariables.ManaTimer <= 0) {
					playerVariables.Mana += 1;
					playerVariables.ManaTimer = timer;
				} else {
					playerVariables.ManaTimer -= 1;
				}
			}
			if (playerVariables.Ranger == 1 && !playerVariables.PausaMana) {
				// Ranger base: 1 ponto de mana a cada 1.5 segundos (30 ticks)
				int timer = 30;
				
				// Caçador: cerca de 4x mais mana (1 ponto a cada 7 ticks)
				if (playerVariables.Cacador == 1) {
					timer /= eliteMultiplier; // 30 / 4 = 7 ticks (divisão inteira)
				}
				
				if (playerVariables.ManaTimer <= 0) {
					playerVariables.Mana += 1;
					playerVariables.ManaTimer = timer;
				} else {
					playerVariables.ManaTimer -= 1;
				}
			}
			if (playerVariables.Clerigo == 1 && !playerVariables.PausaMana) {
				// Clérigo base: 1 ponto de mana a cada 1.5 segundos (30 ticks)
				int timer = 30;
				
				// Sacerdote: cerca de 4x mais mana (1 ponto a cada 7 ticks)
				if (playerVariables.Sacerdote == 1) {
					timer /= eliteMultiplier; // 30 / 4 = 7 ticks (divisão inteira)
				}
				
				if (playerVariables.ManaTimer <= 0) {
					playerVariables.Mana += 1;
					playerVariables.ManaTimer = timer;
				} else {
					playerVariables.ManaTimer -= 1;
				}
			}
			// Sends the changed values every tick that got past the hunger check, even when no
			// branch changed anything.
			playerVariables.syncPlayerVariables(entity);
		}
	}
	
	/**
	 * Método para adicionar magic skill quando uma magia é usada (estilo Tibia)
	 */
	public static void addMagicSkillFromSpell(Player player) {
		// Evitar execução no cliente
		if (player.m_9236_().m_5776_()) {
			System.out.println("⚠️ Tentando adicionar ML no cliente - ignorando");
			return;
		}
		
		System.out.println("🎯 MÉTODO DE ML CHAMADO (TIBIA-STYLE)");
		
		DungeonsAndMonstersModVariables.PlayerVariables vars = player.getCapability(
				DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
				new DungeonsAndMonstersModVariables.PlayerVariables());
		
		System.out.println("ML Antes: " + vars.MagicLevel);
		System.out.println("Progresso ML Antes: " + vars.MagicProgress);
		
		// Multiplicadores de magic skill
		double progressGained = 1.0;
		double multiplier = 1.0;
		
		// Mage is checked before Clerigo, so a player with both flags gets 3.0 and not 2.0.
		if (vars.Mage == 1) {
			multiplier = 3.0;
			System.out.println("🔮 Multiplicador Mago aplicado: 3.0x");
		} else if (vars.Clerigo == 1) {
			multiplier = 2.0;
			System.out.println("🔮 Multiplicador Clérigo aplicado: 2.0x");
		} else {
			System.out.println("🔮 Multiplicador padrão ML: 1.0x");
		}
		
		progressGained *= multiplier;
		
		System.out.println("Progresso ganho: " + progressGained + " (1.0 base × " + multiplier + " multiplicador)");
		
		vars.MagicProgress += progressGained;
		
		// Verificar level up usando o sistema Tibia
		double requiredExp = SistemaDeSkills.getRequiredExpForNextLevel(player, "magic");
		
		System.out.println("Progresso atual: " + vars.MagicProgress + "/" + requiredExp);
		
		// At most one level is gained per call, and any surplus is lost. With 9 progress plus 3
		// against 10 required, the level goes up and progress becomes 0, not 2.
		if (vars.MagicProgress >= requiredExp) {
			vars.MagicLevel += 1;
			vars.MagicProgress = 0;
			player.m_5661_(Component.m_237113_("§6★ Magic Level UP! §b[" + (int)vars.MagicLevel + "]"), true);
			System.out.println("★ MAGIC LEVEL UP! Novo nível: " + vars.MagicLevel);
		} else {
			player.m_5661_(Component.m_237113_("§b+ Magic Skill! §7[" + String.format("%.1f", vars.MagicProgress) + "/" + String.format("%.1f", requiredExp) + "]"), true);
		}
		
		System.out.println("ML Depois: " + vars.MagicLevel);
		System.out.println("Progresso ML Depois: " + vars.MagicProgress);
		vars.syncPlayerVariables(player);
		System.out.println("✅ ML processado com sucesso! (TIBIA-STYLE)\n");
	}
}
