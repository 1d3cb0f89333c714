/*
 * Takes skill experience away from a player who dies, working only where the guard in execute lets
 * it through. If the player has an active class, the class skills, stored as entries in the
 * classSkills string, are reduced first, and each one changed is recorded in a shared set. The
 * global skill fields are handled next, and any type already recorded for the class is skipped.
 * For every skill that is reduced, its total experience is rebuilt from its level and progress,
 * cut by a level-dependent percentage, and then turned back into a level and progress. The
 * variables are then synced and the player gets a message.
 */
package net.mcreator.dungeonsandmonsters.procedures;

import java.util.HashSet;
import java.util.Set;

import javax.annotation.Nullable;

import net.mcreator.dungeonsandmonsters.SistemaDeSkills;
import net.mcreator.dungeonsandmonsters.network.DungeonsAndMonstersModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class MorteSkillsProcedure {
	
	// ==================== CONFIGURAÇÕES ====================
	private static final double PERDA_BASE_PORCENTAGEM = 0.10; // 10%
	/**
	 * Together with the maximum below, these bound the loss fraction that calcularPorcentagemPerda
	 * returns.
	 */
	private static final double PERDA_MINIMA_PORCENTAGEM = 0.05; // 5%
	private static final double PERDA_MAXIMA_PORCENTAGEM = 0.30; // 30%
	
	// Configuração de proteção por nível (0.1% por nível)
	private static final double FATOR_PROTECAO_POR_NIVEL = 0.001;
	// =======================================================
	
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		// Only player deaths lead to any loss; other living entities that die are ignored.
		if (event != null && event.getEntity() != null && event.getEntity() instanceof Player) {
			execute(event, (Player) event.getEntity());
		}
	}
	
	/**
	 * The event is never read, so a null event, as passed by testarPerdaSkills, runs the same
	 * logic.
	 */
	public static void execute(@Nullable Event event, Player entity) {
		// Returns at once when there is no player or when the chained check on the entity's world
		// holds, so nothing is changed in that case.
		if (entity == null || entity.m_9236_().m_5776_()) return;
		
		// If the capability is absent, a new default PlayerVariables is used, so the changes below
		// go to that instance.
		DungeonsAndMonstersModVariables.PlayerVariables vars = 
			entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DungeonsAndMonstersModVariables.PlayerVariables());
		
		System.out.println("\n\n========================================");
		System.out.println("💀 PLAYER MORREU: " + entity.m_7755_().getString());
		System.out.println("========================================\n");
		
		double perdaTotal = 0.0;
		// Shared between both phases: the class phase adds keys like "<class>_<skill>" and the
		// global phase adds "global_<skill>". The global phase uses the class keys to decide what
		// to skip.
		Set<String> skillsProcessadas = new HashSet<>();
		
		// 1. PRIMEIRO: Verificar classe ativa e processar perda APENAS das skills da classe
		String classeAtiva = SistemaDeSkills.getActiveClass(vars);
		
		System.out.println("🔍 DETECTANDO CLASSE ATIVA: " + classeAtiva);
		
		// "none" means no active class; in that case only the global skills are reduced.
		if (!classeAtiva.equals("none")) {
			System.out.println("\n⚠️ PLAYER TEM CLASSE ATIVA: " + classeAtiva);
			System.out.println("⚠️ REMOVENDO SKILLS DA CLASSE!");
			
			// Processar perda APENAS das skills da classe
			perdaTotal += processarPerdaSkillsClasse(entity, vars, classeAtiva, skillsProcessadas);
			
			// Mostrar quais skills da classe foram processadas
			System.out.println("\n📊 SKILLS DA CLASSE PROCESSADAS:");
			for (String skill : skillsProcessadas) {
				System.out.println("  - " + skill);
			}
		}
		
		// 2. SEGUNDO: Processar perda APENAS das skills globais que NÃO foram processadas pela classe
		System.out.println("\n⚠️ REMOVENDO SKILLS GLOBAIS!");
		// Must run after the class phase, because its skip checks read the keys that phase put in
		// the set.
		perdaTotal += processarPerdaSkillsGlobais(entity, vars, skillsProcessadas);
		
		// Mostrar skills globais processadas
		System.out.println("\n📊 SKILLS GLOBAIS PROCESSADAS:");
		boolean teveGlobal = false;
		for (String skill : skillsProcessadas) {
			// The set also holds class keys, so only entries with the global prefix are listed
			// here.
			if (skill.startsWith("global_")) {
				System.out.println("  - " + skill);
				teveGlobal = true;
			}
		}
		if (!teveGlobal) {
			System.out.println("  - Nenhuma skill global processada (todas já foram da classe)");
		}
		
		// 3. Sincronizar variaveis
		vars.syncPlayerVariables(entity);
		
		System.out.println("\n========================================");
		System.out.println("💀 PERDA TOTAL DE EXPERIÊNCIA: " + perdaTotal);
		System.out.println("========================================\n");
		
		// Mensagem ao jogador
		if (perdaTotal > 0) {
			if (!classeAtiva.equals("none")) {
				entity.m_5661_(Component.m_237113_("§c💀 Você perdeu " + String.format("%.1f", perdaTotal) + " XP das skills!"), true);
			} else {
				entity.m_5661_(Component.m_237113_("§c💀 Você perdeu " + String.format("%.1f", perdaTotal) + " XP das skills por causa da morte!"), true);
			}
		} else {
			entity.m_5661_(Component.m_237113_("§a✅ Você não perdeu nenhuma skill!"), true);
		}
	}
	
	private static double processarPerdaSkillsClasse(Player player, 
		DungeonsAndMonstersModVariables.PlayerVariables vars, 
		String classeAtiva, Set<String> skillsProcessadas) {
		double perdaTotalClasse = 0.0;
		
		// Lista de todas as skills da classe para processar
		String[] skillsClasse = {"axe", "sword", "club", "distance", "magic", "fist", "mining"};
		
		for (String skillType : skillsClasse) {
			// Obter nível e progresso da skill da classe
			double skillLevel = SistemaDeSkills.getClassSkillLevel(player, classeAtiva, skillType);
			double progressAtual = SistemaDeSkills.getClassSkillProgress(player, classeAtiva, skillType);
			
			// Se for nível inicial, pular
			if (skillLevel <= SistemaDeSkills.getStartingSkillLevel()) {
				System.out.println("  ⏭️ SKIP " + skillType.toUpperCase() + ": Nível inicial (" + skillLevel + ")");
				continue;
			}
			
			String skillKey = classeAtiva + "_" + skillType;
			skillsProcessadas.add(skillKey);
			
			// Calcular porcentagem de perda baseada no nível
			double porcentagemPerda = calcularPorcentagemPerda(skillLevel);
			
			// Calcular total de exp acumulada
			double expTotal = progressAtual;
			// Total experience is the progress plus the cost of every level below the current one.
			// For example, level 3 with progress 50 gives 50 + 100 + 110 = 260, and a loss of 9.7%
			// takes 25.22 from it.
			for (int i = 1; i < skillLevel; i++) {
				expTotal += calcularRequiredExpManual(i);
			}
			
			// Calcular perda
			double expPerdida = expTotal * porcentagemPerda;
			
			System.out.println("📉 CALCULANDO PERDA " + skillType.toUpperCase() + " DA CLASSE " + classeAtiva.toUpperCase() + ":");
			System.out.println("  Nível: " + skillLevel);
			System.out.println("  Progresso Atual: " + progressAtual);
			System.out.println("  Exp Total: " + expTotal);
			System.out.println("  Porcentagem Perda: " + String.format("%.2f", porcentagemPerda * 100) + "%");
			System.out.println("  Exp a Perder: " + expPerdida);
			
			// Aplicar perda
			double novaExpTotal = Math.max(0, expTotal - expPerdida);
			
			// Reconstruir skill
			double[] novaSkill = reconstruirSkillAposPerda(novaExpTotal);
			
			// Salvar na skill da classe
			salvarSkillClasse(vars, classeAtiva, skillType, novaSkill[0], novaSkill[1]);
			
			perdaTotalClasse += expPerdida;
			System.out.println("  ✅ PERDA APLICADA: " + expPerdida + " XP");
		}
		
		return perdaTotalClasse;
	}
	
	/**
	 * Each call adds its own loss, and mining goes through a separate method that halves its rate.
	 */
	private static double processarPerdaSkillsGlobais(Player player, 
		DungeonsAndMonstersModVariables.PlayerVariables vars, 
		Set<String> skillsProcessadas) {
		double perdaTotalGlobal = 0.0;
		
		// Axe
		perdaTotalGlobal += processarPerdaSkillGlobal(player, vars, "axe", "Axe", skillsProcessadas);
		
		// Sword
		perdaTotalGlobal += processarPerdaSkillGlobal(player, vars, "sword", "Sword", skillsProcessadas);
		
		// Club
		perdaTotalGlobal += processarPerdaSkillGlobal(player, vars, "club", "Club", skillsProcessadas);
		
		// Distance
		perdaTotalGlobal += processarPerdaSkillGlobal(player, vars, "distance", "Distance", skillsProcessadas);
		
		// Magic Level
		perdaTotalGlobal += processarPerdaSkillGlobal(player, vars, "magic", "Magic Level", skillsProcessadas);
		
		// Fist
		perdaTotalGlobal += processarPerdaSkillGlobal(player, vars, "fist", "Fist", skillsProcessadas);
		
		// Mining
		perdaTotalGlobal += processarPerdaMineracaoGlobal(player, vars, skillsProcessadas);
		
		return perdaTotalGlobal;
	}
	
	private static double processarPerdaSkillGlobal(Player player, 
		DungeonsAndMonstersModVariables.PlayerVariables vars, 
		String skillType, String skillName, Set<String> skillsProcessadas) {
		
		// Verificar se esta skill já foi processada pela classe
		boolean jaProcessada = false;
		// Checks the class key for this type: if the class phase already reduced it, the global
		// value is left unchanged.
		String classeAtiva = SistemaDeSkills.getActiveClass(vars);
		
		if (!classeAtiva.equals("none")) {
			String skillKeyClasse = classeAtiva + "_" + skillType;
			if (skillsProcessadas.contains(skillKeyClasse)) {
				System.out.println("  ⏭️ SKIP " + skillName + " GLOBAL: Já foi processada pela classe " + classeAtiva);
				return 0.0;
			}
		}
		
		// Obter dados da skill global
		double skillLevel = SistemaDeSkills.getSkillLevel(player, skillType);
		double progressAtual = SistemaDeSkills.getSkillProgress(player, skillType);
		// Used only in the log line below; the rebuild works out its own requirements.
		double expRequired = SistemaDeSkills.getRequiredExpForNextLevel(player, skillType);
		
		// Se for nível inicial, pular
		if (skillLevel <= SistemaDeSkills.getStartingSkillLevel()) {
			System.out.println("  ⏭️ SKIP " + skillName + " GLOBAL: Nível inicial (" + skillLevel + ")");
			return 0.0;
		}
		
		// Adicionar à lista de processadas
		skillsProcessadas.add("global_" + skillType);
		
		// Calcular porcentagem de perda
		double porcentagemPerda = calcularPorcentagemPerda(skillLevel);
		
		// Calcular total de exp acumulada
		double expTotal = progressAtual;
		for (int i = 1; i < skillLevel; i++) {
			expTotal += calcularRequiredExpManual(i);
		}
		
		// Calcular perda
		double expPerdida = expTotal * porcentagemPerda;
		
		System.out.println("📉 CALCULANDO PERDA GLOBAL " + skillName + ":");
		System.out.println("  Nível: " + skillLevel);
		System.out.println("  Progresso Atual: " + progressAtual + "/" + expRequired);
		System.out.println("  Exp Total: " + expTotal);
		System.out.println("  Porcentagem Perda: " + String.format("%.2f", porcentagemPerda * 100) + "%");
		System.out.println("  Exp a Perder: " + expPerdida);
		
		// Aplicar perda
		double novaExpTotal = Math.max(0, expTotal - expPerdida);
		
		// Reconstruir skill
		reconstruirSkillGlobalAposPerda(vars, skillType, novaExpTotal);
		
		System.out.println("  ✅ PERDA APLICADA: " + expPerdida + " XP");
		
		return expPerdida;
	}
	
	private static double processarPerdaMineracaoGlobal(Player player, 
		DungeonsAndMonstersModVariables.PlayerVariables vars, 
		Set<String> skillsProcessadas) {
		
		// Verificar se mining já foi processada pela classe
		String classeAtiva = SistemaDeSkills.getActiveClass(vars);
		// Works the same way as processarPerdaSkillGlobal, but for mining, with half the loss
		// rate.
		if (!classeAtiva.equals("none")) {
			String skillKeyClasse = classeAtiva + "_mining";
			if (skillsProcessadas.contains(skillKeyClasse)) {
				System.out.println("  ⏭️ SKIP MINING GLOBAL: Já foi processada pela classe " + classeAtiva);
				return 0.0;
			}
		}
		
		double skillLevel = SistemaDeSkills.getSkillLevel(player, "mining");
		double progressAtual = SistemaDeSkills.getSkillProgress(player, "mining");
		double expRequired = SistemaDeSkills.getRequiredExpForNextLevel(player, "mining");
		
		// Se for nível inicial, pular
		if (skillLevel <= SistemaDeSkills.getStartingSkillLevel()) {
			System.out.println("  ⏭️ SKIP MINING GLOBAL: Nível inicial (" + skillLevel + ")");
			return 0.0;
		}
		
		skillsProcessadas.add("global_mining");
		
		// Mining perde menos (50% da penalidade normal)
		double porcentagemPerda = calcularPorcentagemPerda(skillLevel) * 0.5;
		
		// Calcular total de exp acumulada
		double expTotal = progressAtual;
		for (int i = 1; i < skillLevel; i++) {
			expTotal += calcularRequiredExpManual(i);
		}
		
		// Calcular perda
		double expPerdida = expTotal * porcentagemPerda;
		
		System.out.println("⛏️ CALCULANDO PERDA MINING GLOBAL:");
		System.out.println("  Nível: " + skillLevel);
		System.out.println("  Progresso Atual: " + progressAtual + "/" + expRequired);
		System.out.println("  Exp Total: " + expTotal);
		System.out.println("  Porcentagem Perda: " + String.format("%.2f", porcentagemPerda * 100) + "%");
		System.out.println("  Exp a Perder: " + expPerdida);
		
		// Aplicar perda
		double novaExpTotal = Math.max(0, expTotal - expPerdida);
		
		// Reconstruir
		reconstruirSkillGlobalAposPerda(vars, "mining", novaExpTotal);
		
		System.out.println("  ✅ PERDA APLICADA: " + expPerdida + " XP");
		
		return expPerdida;
	}
	
	/**
	 * Loss is 10% minus 0.1% per level, clamped to between 5% and 30%. For example, level 20 gives
	 * 8%, level 50 gives 5%, and level 80 would give 2% but is raised to 5%.
	 */
	private static double calcularPorcentagemPerda(double skillLevel) {
		// Porcentagem base de perda, reduzida pela proteção por nível
		double protecaoPorNivel = skillLevel * FATOR_PROTECAO_POR_NIVEL;
		double porcentagem = PERDA_BASE_PORCENTAGEM - protecaoPorNivel;
		porcentagem = Math.max(PERDA_MINIMA_PORCENTAGEM, porcentagem);
		porcentagem = Math.min(PERDA_MAXIMA_PORCENTAGEM, porcentagem);
		return porcentagem;
	}
	
	/**
	 * The cost of a level grows by 10% per level from 100: level 1 costs 100, level 2 costs 110,
	 * level 3 costs 121, and level 5 costs about 146.41. These constants are local and are not
	 * read from SistemaDeSkills.
	 */
	private static double calcularRequiredExpManual(double currentSkill) {
		// Constantes que controlam a progressão de XP
		final double BASE_SKILL_EXP = 100.0;
		final double SKILL_EXP_MULTIPLIER = 1.1;
		final double STARTING_SKILL_LEVEL = 1.0;
		
		return BASE_SKILL_EXP * Math.pow(SKILL_EXP_MULTIPLIER, currentSkill - STARTING_SKILL_LEVEL);
	}
	
	/**
	 * Greedily spends the remaining experience on level costs, counting up from the starting
	 * level. It returns {level, progress}; zero experience leaves the starting level with no
	 * progress.
	 */
	private static double[] reconstruirSkillAposPerda(double novaExpTotal) {
		double nivelAtual = SistemaDeSkills.getStartingSkillLevel();
		double progressoAtual = 0;
		double expRestante = novaExpTotal;
		
		double nivel = SistemaDeSkills.getStartingSkillLevel();
		// Stops at the first level the remainder cannot pay for. If the starting level is 1,
		// 234.78 pays 100 and then 110, leaving level 3 with 24.78 progress.
		while (expRestante > 0) {
			double expNecessaria = calcularRequiredExpManual(nivel);
			if (expRestante >= expNecessaria) {
				expRestante -= expNecessaria;
				nivel++;
			} else {
				break;
			}
		}
		nivelAtual = nivel;
		progressoAtual = expRestante;
		
		System.out.println("  🔄 RECONSTRUINDO SKILL:");
		System.out.println("    Novo Nível: " + nivelAtual);
		System.out.println("    Novo Progresso: " + progressoAtual);
		
		return new double[]{nivelAtual, progressoAtual};
	}
	
	/**
	 * Rewrites one entry in the ';'-separated "key=level:progress" list held in classSkills, and
	 * leaves the other entries in their order.
	 */
	private static void salvarSkillClasse(DungeonsAndMonstersModVariables.PlayerVariables vars,
		String classe, String skillType, double nivel, double progresso) {
		
		// Formato: nivel:progresso
		String skillData = nivel + ":" + progresso;
		
		// Formato da chave: classe_skillType
		String skillKey = classe + "_" + skillType;
		String newEntry = skillKey + "=" + skillData;
		
		// Reconstruir a string classSkills
		StringBuilder newClassSkills = new StringBuilder();
		boolean found = false;
		
		// Obter valor atual
		String currentData = "";
		// A null value, or a string made of just two quote characters, counts as empty, and the
		// result is then only the new entry.
		if (vars.classSkills != null && !vars.classSkills.equals("\"\"")) {
			currentData = vars.classSkills;
			// Remover aspas externas se existirem
			if (currentData.startsWith("\"") && currentData.endsWith("\"")) {
				currentData = currentData.substring(1, currentData.length() - 1);
			}
		}
		
		if (!currentData.isEmpty()) {
			String[] entries = currentData.split(";");
			for (String entry : entries) {
				// Empty segments, such as those from doubled separators, are dropped from the
				// rebuilt string.
				if (!entry.isEmpty()) {
					// The "=" keeps the match to this exact key, so a key that only starts with
					// the same text does not match. If the key appears more than once, each copy
					// is replaced.
					if (entry.startsWith(skillKey + "=")) {
						if (newClassSkills.length() > 0) newClassSkills.append(";");
						newClassSkills.append(newEntry);
						found = true;
					} else {
						if (newClassSkills.length() > 0) newClassSkills.append(";");
						newClassSkills.append(entry);
					}
				}
			}
		}
		
		// If the key was not there before, the new entry is appended at the end.
		if (!found) {
			if (newClassSkills.length() > 0) newClassSkills.append(";");
			newClassSkills.append(newEntry);
		}
		
		// Definir com aspas externas
		vars.classSkills = "\"" + newClassSkills.toString() + "\"";
	}
	
	private static void reconstruirSkillGlobalAposPerda(DungeonsAndMonstersModVariables.PlayerVariables vars,
		String skillType, double novaExpTotal) {
		double nivelAtual = SistemaDeSkills.getStartingSkillLevel();
		double progressoAtual = 0;
		// Computed from the starting level and used only in the final log line.
		double expParaProximoNivel = calcularRequiredExpManual(nivelAtual);
		
		double expRestante = novaExpTotal;
		
		// Encontrar nível correspondente à exp restante
		double nivel = SistemaDeSkills.getStartingSkillLevel();
		// Uses the same greedy rebuild as reconstruirSkillAposPerda, but writes the result
		// straight to the player fields.
		while (expRestante > 0) {
			double expNecessaria = calcularRequiredExpManual(nivel);
			if (expRestante >= expNecessaria) {
				expRestante -= expNecessaria;
				nivel++;
			} else {
				break;
			}
		}
		nivelAtual = nivel;
		progressoAtual = expRestante;
		
		// Salvar no sistema correto de skill
		switch (skillType) {
			case "axe":
				vars.AxeSkill = nivelAtual;
				vars.AxeProgress = progressoAtual;
				break;
			case "sword":
				vars.SwordSkill = nivelAtual;
				vars.SwordProgress = progressoAtual;
				break;
			case "club":
				vars.ClubSkill = nivelAtual;
				vars.ClubProgress = progressoAtual;
				break;
			case "distance":
				vars.DistanceSkill = nivelAtual;
				vars.DistanceProgress = progressoAtual;
				break;
			case "mining":
				vars.MiningSkill = nivelAtual;
				vars.MiningProgress = progressoAtual;
				break;
			case "magic":
				vars.MagicLevel = nivelAtual;
				vars.MagicProgress = progressoAtual;
				break;
			case "fist":
				vars.FistSkill = nivelAtual;
				vars.FistProgress = progressoAtual;
				break;
		}
		
		System.out.println("  🔄 RECONSTRUINDO " + skillType.toUpperCase() + " GLOBAL:");
		System.out.println("    Novo Nível: " + nivelAtual);
		System.out.println("    Novo Progresso: " + progressoAtual + "/" + expParaProximoNivel);
	}
	
	/**
	 * Método utilitário para testar o sistema de perda
	 */
	public static void testarPerdaSkills(Player player) {
		System.out.println("🧪 TESTANDO SISTEMA DE PERDA POR MORTE");
		// Applies a real loss to the player, not a simulated one, because execute writes to and
		// syncs the player's variables.
		execute(null, player);
	}
}
