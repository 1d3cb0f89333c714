/*
 * Runs a timed, per-player quest to kill 20 zombies, started through execute or startZombieQuest
 * and driven by Forge events registered through the class annotation. The quest flag, status (0
 * none, 1 active, 2 completed) and kill count live in the player's capability variables and are
 * synced after each change. The start time lives only in the static questStartTimes map keyed by
 * player UUID. Death events feed processZombieKill, which advances progress and may call
 * completeZombieQuest, while server player ticks feed checkQuestTimeout, which warns or calls
 * failZombieQuest. Completion, failure and cancellation each remove the map entry, so the tick
 * check stops for that player.
 */
package net.mcreator.dungeonsandmonsters.procedures;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.mcreator.dungeonsandmonsters.init.DungeonsAndMonstersModItems;
import net.mcreator.dungeonsandmonsters.network.DungeonsAndMonstersModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class DelegadoQuestZombieProcedure {
	// Cache para tempo de quest
	private static final Map<UUID, Long> questStartTimes = new HashMap<>();
	private static final int QUEST_TIME_LIMIT = 3600000; // 1 hora em milissegundos
	/**
	 * Used as the divisor for the percentage and the progress bar, so it must stay above zero.
	 */
	private static final int ZOMBIES_REQUIRED = 20;
	private static final String QUEST_NAME = "Controle de Infestação de Zumbis";
	
	// Recompensas
	private static final int COPPER_COINS_REWARD = 500;
	/**
	 * These amounts drive both the rewards announced in the start and completion messages and the
	 * stacks actually handed out, so one change updates both.
	 */
	private static final int SILVER_COINS_REWARD = 50;
	private static final int REPUTATION_REWARD = 15;
	private static final int POCAO_DE_VIDA_REWARD = 3;
	private static final int EXPERIENCE_REWARD = 100;

	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		if (event != null && event.getEntity() != null) {
			// Only deaths whose source resolves to a Player reach the kill logic; the zombie check
			// happens later, in processZombieKill.
			if (event.getSource().m_7639_() instanceof Player) {
				Player killer = (Player) event.getSource().m_7639_();
				processZombieKill(killer, event.getEntity());
			}
		}
	}

	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Limiting this to the END phase and to ServerPlayer makes the timeout check run once per
		// tick, and only for server-side players.
		if (event.phase == TickEvent.Phase.END && event.player instanceof ServerPlayer) {
			checkQuestTimeout(event.player);
		}
	}

	/**
	 * Accepts any entity; null and non-player entities are ignored without a message.
	 */
	public static void execute(Entity entity) {
		if (entity == null || !(entity instanceof Player))
			return;
		startZombieQuest((Player) entity);
	}

	/**
	 * Chooses one of three outcomes from the status: an active quest shows its progress, a
	 * completed quest (status 2) is refused, and anything else starts fresh. Each branch calls
	 * player.m_6915_() before returning.
	 */
	public static void startZombieQuest(Player player) {
		DungeonsAndMonstersModVariables.PlayerVariables playerVars = getPlayerVariables(player);
		
		// Verificar se já tem a quest ativa
		if (playerVars.QuestZumbiAtiva && playerVars.QuestZumbiStatus == 1) {
			sendMessage(player, "§cVocê já tem uma missão de zumbis ativa!");
			showCurrentQuestInfo(player, playerVars);
			player.m_6915_();
			return;
		}
		
		// Verificar se já completou
		if (playerVars.QuestZumbiStatus == 2) {
			sendMessage(player, "§6Você já completou esta missão! Volte amanhã para uma nova.");
			player.m_6915_();
			return;
		}
		
		// Iniciar nova quest
		initializeNewQuest(player, playerVars);
		sendQuestStartMessage(player);
		player.m_6915_();
	}

	private static void processZombieKill(Player player, Entity killedEntity) {
		if (!(killedEntity instanceof Zombie))
			return;
		
		DungeonsAndMonstersModVariables.PlayerVariables playerVars = getPlayerVariables(player);
		// The counter rises on every zombie a player kills, even with no active quest.
		// initializeNewQuest zeroes it when a quest starts, so only kills after acceptance count
		// toward the goal.
		playerVars.ContagemDeZumbis += 1;
		syncPlayerVariables(player, playerVars);
		
		// The progress and completion checks use this int-cast value.
		int zombiesKilled = (int) playerVars.ContagemDeZumbis;
		
		// Kills advance the quest only while the active flag is set and the status is 1 together.
		if (playerVars.QuestZumbiAtiva && playerVars.QuestZumbiStatus == 1) {
			handleQuestProgress(player, zombiesKilled, playerVars);
		}
	}

	private static void handleQuestProgress(Player player, int zombiesKilled, 
			DungeonsAndMonstersModVariables.PlayerVariables playerVars) {
		
		// Feedback progressivo a cada 5 zumbis
		if (zombiesKilled % 5 == 0) {
			// Shown only on multiples of 5. For example, at 15 kills, 15 * 100 / 20 = 75, giving
			// "15/20 zumbis (75%)".
			int progress = (zombiesKilled * 100) / ZOMBIES_REQUIRED;
			sendActionBarMessage(player, Component.m_237113_("§6Progresso: §e" + zombiesKilled + "§6/§e" + ZOMBIES_REQUIRED + " zumbis (§a" + progress + "%§6)"));
			playSound(player, SoundEvents.f_11871_, 0.5F);
		}
		
		// Verificar conclusão
		if (zombiesKilled >= ZOMBIES_REQUIRED) {
			// Completion sets status 2 and clears the active flag, so later kills no longer reach
			// this method and rewards are handed out once per quest.
			completeZombieQuest(player, playerVars);
		}
	}

	private static void initializeNewQuest(Player player, 
			DungeonsAndMonstersModVariables.PlayerVariables playerVars) {
		
		playerVars.QuestZumbiAtiva = true;
		playerVars.QuestZumbiStatus = 1;
		// Resetting the counter here is what discards kills made before the quest was accepted.
		playerVars.ContagemDeZumbis = 0;
		
		// The start time is recorded after syncing, and only in the in-memory map;
		// checkQuestTimeout measures the hour from this value.
		syncPlayerVariables(player, playerVars);
		
		// Registrar tempo de início
		questStartTimes.put(player.m_20148_(), System.currentTimeMillis());
	}

	private static void sendQuestStartMessage(Player player) {
		sendMessage(player, "");
		sendMessage(player, "§6§l🎯 MISSÃO ACEITA!");
		sendMessage(player, "§f" + QUEST_NAME);
		sendMessage(player, "");
		sendMessage(player, "§7Objetivo: §eEliminar " + ZOMBIES_REQUIRED + " Zumbis");
		sendMessage(player, "§7Local: §aCemitério (X:10 Y:70 Z:-100)");
		sendMessage(player, "§7Tempo: §61 hora");
		sendMessage(player, "");
		sendMessage(player, "§eRecompensas:");
		sendMessage(player, "§f• " + COPPER_COINS_REWARD + " §6Copper Coins");
		sendMessage(player, "§f• " + SILVER_COINS_REWARD + " §7Silver Coins");
		sendMessage(player, "§f• §b+" + REPUTATION_REWARD + " Reputação");
		sendMessage(player, "§f• §cPoção de Vida (x" + POCAO_DE_VIDA_REWARD + ")");
		sendMessage(player, "§f• §e" + EXPERIENCE_REWARD + " pontos de experiência");
		sendMessage(player, "");
		
		playSound(player, SoundEvents.f_12496_, 1.0F);
	}

	private static void completeZombieQuest(Player player, 
			DungeonsAndMonstersModVariables.PlayerVariables playerVars) {
		
		// Atualizar status
		playerVars.QuestZumbiStatus = 2;
		// The status is written and synced before rewards are given, so the quest counts as
		// complete even if some items end up dropped.
		playerVars.QuestZumbiAtiva = false;
		syncPlayerVariables(player, playerVars);
		
		// Remover do cache de tempo
		questStartTimes.remove(player.m_20148_());
		
		// Dar recompensas
		giveQuestRewards(player);
		
		// Mensagem de conclusão
		sendQuestCompleteMessage(player);
	}

	/**
	 * Repeats the reward list from the start message using the same constants. It is sent after
	 * giveQuestRewards, so its lines follow the delivery and drop messages.
	 */
	private static void sendQuestCompleteMessage(Player player) {
		sendMessage(player, "");
		sendMessage(player, "§6§l🎉 MISSÃO CONCLUÍDA!");
		sendMessage(player, "§fVocê eliminou §e" + ZOMBIES_REQUIRED + " zumbis§f e limpou o cemitério!");
		sendMessage(player, "");
		sendMessage(player, "§6Recompensas recebidas:");
		sendMessage(player, "§f• " + COPPER_COINS_REWARD + " §6Copper Coins");
		sendMessage(player, "§f• " + SILVER_COINS_REWARD + " §7Silver Coins");
		sendMessage(player, "§f• §b+" + REPUTATION_REWARD + " Reputação");
		sendMessage(player, "§f• §cPoção de Vida (x" + POCAO_DE_VIDA_REWARD + ")");
		sendMessage(player, "§f• §e" + EXPERIENCE_REWARD + " pontos de experiência");
		sendMessage(player, "");
		sendMessage(player, "§aVolte ao Delegado para mais missões!");
		
		playSound(player, SoundEvents.f_12275_, 1.0F);
		playSound(player, SoundEvents.f_11932_, 1.0F);
	}

	private static void giveQuestRewards(Player player) {
		// Tracks only the three item grants; experience and reputation are applied regardless and
		// never change this flag.
		boolean success = true;
		
		// Dar Copper Coins
		if (!giveCopperCoins(player, COPPER_COINS_REWARD)) {
			success = false;
		}
		
		// Dar Silver Coins
		if (!giveSilverCoins(player, SILVER_COINS_REWARD)) {
			success = false;
		}
		
		// Dar Poções de Vida
		if (!givePocaoDeVida(player, POCAO_DE_VIDA_REWARD)) {
			success = false;
		}
		
		// Dar experiência
		giveExperience(player, EXPERIENCE_REWARD);
		
		// Dar reputação
		giveReputation(player, REPUTATION_REWARD);
		
		if (success) {
			sendMessage(player, "§a✅ Todas as recompensas foram adicionadas ao seu inventário!");
		} else {
			sendMessage(player, "§c⚠️ Algumas recompensas não puderam ser entregues (inventário cheio).");
			sendMessage(player, "§7Libere espaço e fale com o Delegado novamente.");
		}
	}

	private static boolean giveCopperCoins(Player player, int amount) {
		// If the mod's coin item resolves to the empty item, the stack is rebuilt from a vanilla
		// nugget, and the player is told about the substitution.
		ItemStack coins = new ItemStack(DungeonsAndMonstersModItems.COPPER_COIN.get(), amount);
		
		// Fallback se o item for Item.AIR
		if (coins.m_41720_() == Items.f_41852_) {
			coins = new ItemStack(Items.f_42587_, amount); // GOLD_NUGGET como alternativa temporária
			sendMessage(player, "§7(Usando Gold Nuggets como Copper Coins temporariamente)");
		}
		
		return giveItemToPlayer(player, coins, "Copper Coins");
	}

	private static boolean giveSilverCoins(Player player, int amount) {
		ItemStack coins = new ItemStack(DungeonsAndMonstersModItems.SILVER_COIN.get(), amount);
		
		// Fallback se o item for Item.AIR
		if (coins.m_41720_() == Items.f_41852_) {
			coins = new ItemStack(Items.f_42749_, amount); // IRON_NUGGET como alternativa temporária
			sendMessage(player, "§7(Usando Iron Nuggets como Silver Coins temporariamente)");
		}
		
		return giveItemToPlayer(player, coins, "Silver Coins");
	}

	private static boolean givePocaoDeVida(Player player, int amount) {
		ItemStack pocaoDeVida = new ItemStack(DungeonsAndMonstersModItems.POCAO_DE_VIDA.get(), amount);
		
		// Fallback se o item for Item.AIR
		if (pocaoDeVida.m_41720_() == Items.f_41852_) {
			pocaoDeVida = new ItemStack(DungeonsAndMonstersModItems.POCAO_DE_VIDA.get(), amount);
			if (pocaoDeVida.m_41720_() == Items.f_41852_) {
				pocaoDeVida = new ItemStack(Items.f_42589_, amount); // POTION como alternativa temporária
				sendMessage(player, "§7(Usando Poção de Cura padrão temporariamente - configure POCAO_DE_VIDA no seu mod)");
			}
		}
		
		return giveItemToPlayer(player, pocaoDeVida, "Poções de Vida");
	}

	private static boolean giveItemToPlayer(Player player, ItemStack itemStack, String itemName) {
		// Returns true only when the insert call succeeds and the stack is empty afterwards.
		// Otherwise the remaining stack goes to m_36176_, the player is told it was dropped, and
		// false marks the reward as not fully delivered.
		if (player.m_150109_().m_36054_(itemStack) && itemStack.m_41619_()) {
			return true;
		} else {
			player.m_36176_(itemStack, false);
			sendMessage(player, "§eInventário cheio! " + itemName + " foram dropados no chão.");
			return false;
		}
	}

	private static void giveExperience(Player player, int experience) {
		player.m_6756_(experience);
		sendMessage(player, "§e+" + experience + " pontos de experiência!");
	}

	private static void giveReputation(Player player, int reputation) {
		DungeonsAndMonstersModVariables.PlayerVariables playerVars = getPlayerVariables(player);
		
		// Por enquanto, apenas mensagem
		if (!hasReputationSystem(playerVars)) {
			sendMessage(player, "§b+Sistema de reputação em desenvolvimento+");
		} else {
			sendMessage(player, "§b+" + reputation + " pontos de reputação!");
		}
	}

	private static boolean hasReputationSystem(DungeonsAndMonstersModVariables.PlayerVariables playerVars) {
		return false;
	}

	/**
	 * Runs every server tick for every player, so the work is kept to a map lookup when no quest
	 * is timed.
	 */
	private static void checkQuestTimeout(Player player) {
		UUID playerId = player.m_20148_();
		
		// Only players with a recorded start time are checked; without an entry, no timeout or
		// warning happens.
		if (questStartTimes.containsKey(playerId)) {
			long startTime = questStartTimes.get(playerId);
			long currentTime = System.currentTimeMillis();
			
			// Elapsed time must strictly exceed 3600000 ms; at exactly one hour the quest is still
			// in time.
			if (currentTime - startTime > QUEST_TIME_LIMIT) {
				// Tempo esgotado
				failZombieQuest(player);
			} else {
				// Avisar sobre tempo restante (a cada 5 minutos)
				showTimeWarning(player, startTime, currentTime);
			}
		}
	}

	private static void showTimeWarning(Player player, long startTime, long currentTime) {
		long timeLeft = QUEST_TIME_LIMIT - (currentTime - startTime);
		// True only during the first second after each 5-minute boundary of remaining time, and
		// the inner check keeps just the last boundaries. For example, timeLeft 300400 gives
		// 300400 % 300000 = 400 < 1000 and 300400 / 60000 = 5, so "5 minutos restantes" shows. A
		// timeLeft below 1000 gives 0 minutes. Since this runs every tick, the message repeats
		// throughout that second.
		if (timeLeft % 300000 < 1000) { // A cada 5 minutos
			int minutesLeft = (int)(timeLeft / 60000);
			if (minutesLeft <= 5) { // Avisar nos últimos 5 minutos
				sendActionBarMessage(player, Component.m_237113_("§c⚠️ " + minutesLeft + " minutos restantes!"));
			}
		}
	}

	/**
	 * Resetting to status 0 lets startZombieQuest begin a new quest afterwards.
	 */
	private static void failZombieQuest(Player player) {
		DungeonsAndMonstersModVariables.PlayerVariables playerVars = getPlayerVariables(player);
		
		// Reset da quest
		resetQuest(playerVars);
		syncPlayerVariables(player, playerVars);
		
		// Remover do cache
		questStartTimes.remove(player.m_20148_());
		
		// Mensagem de falha
		sendMessage(player, "");
		sendMessage(player, "§c§l⏰ MISSÃO FALHADA!");
		sendMessage(player, "§fO tempo para eliminar os zumbis esgotou.");
		sendMessage(player, "§7Visite o Delegado para tentar novamente.");
		
		playSound(player, SoundEvents.f_11922_, 0.5F);
	}

	public static void sendQuestStatus(Player player) {
		DungeonsAndMonstersModVariables.PlayerVariables playerVars = getPlayerVariables(player);
		
		// Uses the same flag-and-status test as startZombieQuest, so both agree on what counts as
		// active.
		if (playerVars.QuestZumbiAtiva && playerVars.QuestZumbiStatus == 1) {
			showActiveQuestStatus(player, playerVars);
		} else if (playerVars.QuestZumbiStatus == 2) {
			sendMessage(player, "§a✅ Você já completou a missão de zumbis!");
		} else {
			sendMessage(player, "§7Você não tem missões de zumbis ativas.");
			sendMessage(player, "§7Visite o §fDelegado §7para obter uma missão.");
		}
	}

	private static void showActiveQuestStatus(Player player, DungeonsAndMonstersModVariables.PlayerVariables playerVars) {
		int zombiesKilled = (int) playerVars.ContagemDeZumbis;
		int zombiesLeft = ZOMBIES_REQUIRED - zombiesKilled;
		
		// Without a stored start time, the current time is used, so timeLeft equals 3600000 and
		// the display shows 60 minutes.
		long startTime = questStartTimes.getOrDefault(player.m_20148_(), System.currentTimeMillis());
		long timeLeft = QUEST_TIME_LIMIT - (System.currentTimeMillis() - startTime);
		int minutesLeft = (int)(timeLeft / 60000);
		
		sendMessage(player, "");
		sendMessage(player, "§6§l📊 STATUS DA MISSÃO");
		sendMessage(player, "§f" + QUEST_NAME);
		sendMessage(player, "");
		sendMessage(player, "§7Progresso: §e" + zombiesKilled + "§7/§e" + ZOMBIES_REQUIRED + " zumbis (§a" + (zombiesKilled * 100 / ZOMBIES_REQUIRED) + "%§7)");
		sendMessage(player, "§7Restantes: §e" + zombiesLeft + " zumbis");
		sendMessage(player, "§7Tempo: §6" + minutesLeft + " minutos");
		sendMessage(player, "");
		sendMessage(player, "§7Local: §aCemitério (X:10 Y:70 Z:-100)");
		
		// Barra de progresso
		sendProgressBar(player, zombiesKilled);
	}

	/**
	 * A shorter summary used when a player tries to start while a quest is active; it omits the
	 * time and the bar.
	 */
	private static void showCurrentQuestInfo(Player player, 
			DungeonsAndMonstersModVariables.PlayerVariables playerVars) {
		int zombiesKilled = (int) playerVars.ContagemDeZumbis;
		int zombiesLeft = ZOMBIES_REQUIRED - zombiesKilled;
		
		sendMessage(player, "§6Missão Ativa: " + QUEST_NAME);
		sendMessage(player, "§7Progresso: §e" + zombiesKilled + "§7/§e" + ZOMBIES_REQUIRED + " zumbis");
		sendMessage(player, "§7Restam: §e" + zombiesLeft + " zumbis");
	}

	public static void cancelZombieQuest(Player player) {
		DungeonsAndMonstersModVariables.PlayerVariables playerVars = getPlayerVariables(player);
		
		// Only an active quest can be cancelled; a completed quest (status 2) stays as it is.
		if (playerVars.QuestZumbiAtiva && playerVars.QuestZumbiStatus == 1) {
			resetQuest(playerVars);
			syncPlayerVariables(player, playerVars);
			questStartTimes.remove(player.m_20148_());
			sendMessage(player, "§7Missão de zumbis cancelada.");
		} else {
			sendMessage(player, "§7Você não tem uma missão de zumbis ativa.");
		}
	}

	// Métodos auxiliares
	private static DungeonsAndMonstersModVariables.PlayerVariables getPlayerVariables(Player player) {
		// If the capability is absent, a fresh default PlayerVariables instance is returned that
		// is not attached to the player.
		return player.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new DungeonsAndMonstersModVariables.PlayerVariables());
	}

	private static void syncPlayerVariables(Player player, DungeonsAndMonstersModVariables.PlayerVariables playerVars) {
		playerVars.syncPlayerVariables(player);
	}

	/**
	 * Clears the flag, the status and the count together; callers sync and clear the map entry
	 * themselves.
	 */
	private static void resetQuest(DungeonsAndMonstersModVariables.PlayerVariables playerVars) {
		playerVars.QuestZumbiAtiva = false;
		playerVars.QuestZumbiStatus = 0;
		playerVars.ContagemDeZumbis = 0;
	}

	private static void sendMessage(Player player, String message) {
		// Messages are sent only when the level is not client-side, so calls made on the client
		// produce nothing; playSound uses the same guard.
		if (!player.m_9236_().m_5776_()) {
			player.m_213846_(Component.m_237113_(message));
		}
	}

	private static void sendActionBarMessage(Player player, Component message) {
		player.m_5661_(message, true);
	}

	private static void sendProgressBar(Player player, int zombiesKilled) {
		StringBuilder progressBar = new StringBuilder("§a[");
		// For example, 7 kills give 7 * 20 / 20 = 7 green blocks followed by 13 grey ones, each
		// grey block prefixed with its own colour code.
		int bars = (zombiesKilled * 20) / ZOMBIES_REQUIRED;
		
		for (int i = 0; i < 20; i++) {
			if (i < bars) {
				progressBar.append("█");
			} else {
				progressBar.append("§7█");
			}
		}
		
		progressBar.append("§a]");
		sendMessage(player, progressBar.toString());
	}

	private static void playSound(Player player, SoundEvent sound, float volume) {
		if (!player.m_9236_().m_5776_()) {
			player.m_9236_().m_5594_(null, player.m_20183_(), sound, SoundSource.PLAYERS, volume, 1.0F);
		}
	}

	// Método para debug (opcional)
	public static void debugTest(Player player) {
		// Sends two test lines, then goes through the normal start path with all its status
		// checks.
		sendMessage(player, "§a🎯 DEBUG: Botão funcionando perfeitamente!");
		sendMessage(player, "§7Agora vamos iniciar a quest...");
		startZombieQuest(player);
	}
}
