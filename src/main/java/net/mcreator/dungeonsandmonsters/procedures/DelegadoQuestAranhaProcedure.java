/*
 * Runs a timed spider-hunting quest for players. The quest starts through execute or
 * startAranhaQuest, which sets the quest fields in the player's capability variables and records a
 * start time. The death event counts spider kills by players and hands off to the progress and
 * completion steps. The per-tick event compares the stored start time with the one-hour limit and
 * fails the quest when it runs out. Quest state lives in two places: the capability fields
 * QuestAranhaAtiva, QuestAranhaStatus (0 after a reset, 1 active, 2 completed) and
 * ContagemDeAranhas, and the static start-time map keyed by player UUID. Completion, failure and
 * cancel each update both, and every change to the capability fields is followed by a sync call.
 */
package net.mcreator.dungeonsandmonsters.procedures;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.mcreator.dungeonsandmonsters.init.DungeonsAndMonstersModItems;
import net.mcreator.dungeonsandmonsters.network.DungeonsAndMonstersModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.monster.Spider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class DelegadoQuestAranhaProcedure {

    // ==================== CONFIGURAÇÕES ====================
    private static final Map<UUID, Long> questStartTimes = new HashMap<>();
    /**
     * Holds 3,600,000 milliseconds, checked against the time elapsed since the start recorded in
     * questStartTimes; the start message divides it by 3,600,000 and so prints 1.
     */
    private static final int QUEST_TIME_LIMIT = 60 * 60 * 1000; // 60 minutos
    /**
     * Also the divisor for the percentages and the progress bar, so with 20 each kill is worth 5%
     * and one bar block.
     */
    private static final int ARANHAS_REQUIRED = 20;
    private static final String QUEST_NAME = "Controle de Infestação de Aranhas";

    // ==================== RECOMPENSAS ====================
    private static final int COPPER_COINS_REWARD = 400;
    /**
     * The reward constants are both granted in giveQuestRewards and printed in the start and
     * completion messages, so changing a value updates both places.
     */
    private static final int REPUTATION_REWARD = 8;
    private static final int SPIDER_EYES_REWARD = 5;
    private static final int STRING_REWARD = 16;
    private static final int EXPERIENCE_REWARD = 80;

    // ==================== EVENTOS ====================

    @SubscribeEvent
    public static void onEntityDeath(LivingDeathEvent event) {
        // Stops early when there is no event or no dying entity.
        if (event == null || event.getEntity() == null)
            return;

        // Verificar se o assassino foi um jogador
        if (event.getSource().m_7639_() instanceof Player) {
            // Only deaths whose damage source entity is a player go on; the spider check happens
            // later, in processAranhaKill.
            Player killer = (Player) event.getSource().m_7639_();
            processAranhaKill(killer, event.getEntity());
        }
    }

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Runs only in the END phase and only for ServerPlayer instances, so the timeout check and
        // its warnings run once per player per tick on the server.
        if (event.phase == TickEvent.Phase.END && event.player instanceof ServerPlayer) {
            checkQuestTimeout(event.player);
        }
    }

    // ==================== MÉTODO PRINCIPAL ====================

    public static void execute(Entity entity) {
        if (entity == null || !(entity instanceof Player)) {
            return;
        }

        // Null and non-player entities have already returned, so the cast cannot fail.
        startAranhaQuest((Player) entity);
    }

    /**
     * Three outcomes are checked in order. An active quest (flag set and status 1) is reported
     * again, a completed quest (status 2) is refused, and anything else starts fresh, including
     * status 0 after a failure or cancel. Every branch ends by calling m_6915_ on the player.
     */
    public static void startAranhaQuest(Player player) {
        DungeonsAndMonstersModVariables.PlayerVariables playerVars = getPlayerVariables(player);

        // Verificar se já tem missão ativa
        if (playerVars.QuestAranhaAtiva && playerVars.QuestAranhaStatus == 1) {
            sendMessage(player, "§cVocê já tem uma missão de aranhas ativa!");
            showCurrentQuestInfo(player, playerVars);
            player.m_6915_(); // Fechar diálogo
            return;
        }

        // Verificar se já completou
        if (playerVars.QuestAranhaStatus == 2) {
            sendMessage(player, "§6Você já completou esta missão! Volte amanhã para uma nova.");
            player.m_6915_();
            return;
        }

        // Iniciar nova missão
        initializeNewQuest(player, playerVars);
        sendQuestStartMessage(player);
        player.m_6915_(); // Fechar diálogo
    }

    // ==================== LÓGICA DE MISSÃO ====================

    private static void processAranhaKill(Player player, Entity killedEntity) {
        // Verificar se matou uma aranha
        if (!(killedEntity instanceof Spider))
            return;

        // The count goes up for every spider a player kills, even when no quest is active. Because
        // initializeNewQuest zeroes it, only kills made after accepting the quest count toward it.
        DungeonsAndMonstersModVariables.PlayerVariables playerVars = getPlayerVariables(player);

        // Incrementar contagem
        playerVars.ContagemDeAranhas += 1;
        syncPlayerVariables(player, playerVars);

        // Narrowed to int for the modulo and percentage arithmetic in handleQuestProgress.
        int aranhasKilled = (int) playerVars.ContagemDeAranhas;

        // Verificar progresso se missão estiver ativa
        if (playerVars.QuestAranhaAtiva && playerVars.QuestAranhaStatus == 1) {
            handleQuestProgress(player, aranhasKilled, playerVars);
        }
    }

    /**
     * Called once per counted kill while the quest is active. At 5 kills the action bar shows 5/20
     * (25%) and a sound plays. At 20 it shows 20/20 (100%) and then completes the quest, which
     * sets status 2, so later kills no longer reach this method.
     */
    private static void handleQuestProgress(Player player, int aranhasKilled,
            DungeonsAndMonstersModVariables.PlayerVariables playerVars) {
        // Progresso a cada 5 aranhas
        if (aranhasKilled % 5 == 0) {
            int progress = (aranhasKilled * 100) / ARANHAS_REQUIRED;
            sendActionBarMessage(player,
                    Component.m_237113_("§6Progresso: §e" + aranhasKilled + "§6/§e" + ARANHAS_REQUIRED
                            + " aranhas (§a" + progress + "%§6)"));

            // Som de progresso
            playSound(player, SoundEvents.f_11871_, 0.5f);
        }

        // Verificar conclusão
        if (aranhasKilled >= ARANHAS_REQUIRED) {
            completeAranhaQuest(player, playerVars);
        }
    }

    private static void initializeNewQuest(Player player, DungeonsAndMonstersModVariables.PlayerVariables playerVars) {
        // Atualizar variáveis
        playerVars.QuestAranhaAtiva = true;
        playerVars.QuestAranhaStatus = 1;
        playerVars.ContagemDeAranhas = 0;
        // The kill count is reset before syncing so earlier kills do not carry over. The start
        // time stored next is what makes the tick handler begin checking this player for a
        // timeout.
        syncPlayerVariables(player, playerVars);

        // Registrar tempo início
        questStartTimes.put(player.m_20148_(), System.currentTimeMillis());
    }

    private static void sendQuestStartMessage(Player player) {
        sendMessage(player, "");
        sendMessage(player, "§6§l🎯 MISSÃO ACEITA!");
        sendMessage(player, "§f" + QUEST_NAME);
        sendMessage(player, "");
        sendMessage(player, "§7Objetivo: §eEliminar " + ARANHAS_REQUIRED + " Aranhas");
        sendMessage(player, "§7Local: §aCavernas escuras e florestas");
        // Integer division: 3,600,000 / 3,600,000 gives 1, so the line reads "1 hora".
        sendMessage(player, "§7Tempo: §6" + (QUEST_TIME_LIMIT / 3600000) + " hora");
        sendMessage(player, "");
        sendMessage(player, "§eRecompensas:");
        sendMessage(player, "§f• " + COPPER_COINS_REWARD + " §6Copper Coins");
        sendMessage(player, "§f• §b+" + REPUTATION_REWARD + " Reputação");
        sendMessage(player, "§f• §5Olhos de Aranha (x" + SPIDER_EYES_REWARD + ")");
        sendMessage(player, "§f• §fFios de Teia (x" + STRING_REWARD + ")");
        sendMessage(player, "§f• §e" + EXPERIENCE_REWARD + " pontos de experiência");
        sendMessage(player, "");
        sendMessage(player, "§c⚠️ Use §f/quest status §cpara ver seu progresso!");

        // Efeito sonoro
        playSound(player, SoundEvents.f_12496_, 1.0f);
    }

    /**
     * Status 2 is set and the timer entry is removed before rewards are handed out. The tick
     * handler therefore stops checking this player right away, and the status-1 gate in
     * processAranhaKill keeps this method from running twice for the same quest.
     */
    private static void completeAranhaQuest(Player player, DungeonsAndMonstersModVariables.PlayerVariables playerVars) {
        // Atualizar status
        playerVars.QuestAranhaStatus = 2;
        playerVars.QuestAranhaAtiva = false;
        syncPlayerVariables(player, playerVars);

        // Remover registro de tempo
        questStartTimes.remove(player.m_20148_());

        // Dar recompensas
        giveQuestRewards(player);

        // Mensagem de sucesso
        sendQuestCompleteMessage(player);
    }

    private static void sendQuestCompleteMessage(Player player) {
        sendMessage(player, "");
        sendMessage(player, "§6§l🎉 MISSÃO CONCLUÍDA!");
        sendMessage(player, "§fVocê eliminou §e" + ARANHAS_REQUIRED + " aranhas§f e limpou as cavernas!");
        sendMessage(player, "");
        sendMessage(player, "§6Recompensas recebidas:");
        sendMessage(player, "§f• " + COPPER_COINS_REWARD + " §6Copper Coins");
        sendMessage(player, "§f• §b+" + REPUTATION_REWARD + " Reputação");
        sendMessage(player, "§f• §5Olhos de Aranha (x" + SPIDER_EYES_REWARD + ")");
        sendMessage(player, "§f• §fFios de Teia (x" + STRING_REWARD + ")");
        sendMessage(player, "§f• §e" + EXPERIENCE_REWARD + " pontos de experiência");
        sendMessage(player, "");
        sendMessage(player, "§aVolte ao Delegado para mais missões!");

        // Efeitos de vitória
        playSound(player, SoundEvents.f_12275_, 1.0f);
        // Both victory sounds play back to back at full volume.
        playSound(player, SoundEvents.f_11932_, 1.0f);
    }

    // ==================== RECOMPENSAS ====================

    private static void giveQuestRewards(Player player) {
        // Tracks only the three item rewards; experience and reputation are always applied and do
        // not change the final message.
        boolean success = true;

        // 1. Copper Coins
        if (!giveCopperCoins(player, COPPER_COINS_REWARD)) {
            success = false;
        }

        // 2. Olhos de Aranha
        if (!giveSpiderEyes(player, SPIDER_EYES_REWARD)) {
            success = false;
        }

        // 3. Fios de Teia
        if (!giveString(player, STRING_REWARD)) {
            success = false;
        }

        // 4. Experiência
        giveExperience(player, EXPERIENCE_REWARD);

        // 5. Reputação
        giveReputation(player, REPUTATION_REWARD);

        // Mensagem final
        if (success) {
            sendMessage(player, "§a✅ Todas as recompensas foram adicionadas ao seu inventário!");
        } else {
            sendMessage(player, "§c⚠️ Algumas recompensas não puderam ser entregues (inventário cheio).");
            sendMessage(player, "§7Libere espaço e fale com o Delegado novamente.");
        }
    }

    private static boolean giveCopperCoins(Player player, int amount) {
        // The stack holds the full reward amount in one stack; amount 400 is passed as is.
        ItemStack coins = new ItemStack(DungeonsAndMonstersModItems.COPPER_COIN.get(), amount);

        // Se o item não existir, usa gold nugget como temporário
        if (coins.m_41720_() == Items.f_41852_) {
            coins = new ItemStack(Items.f_42587_, amount); // Gold Nugget
            sendMessage(player, "§7(Usando Gold Nuggets como Copper Coins temporariamente)");
        }

        // The returned flag feeds the success check in giveQuestRewards.
        return giveItemToPlayer(player, coins, "Copper Coins");
    }

    private static boolean giveSpiderEyes(Player player, int amount) {
        ItemStack spiderEyes = new ItemStack(Items.f_42591_, amount);
        // Same path as the other item rewards: insert, or drop and report false.
        return giveItemToPlayer(player, spiderEyes, "Olhos de Aranha");
    }

    private static boolean giveString(Player player, int amount) {
        ItemStack string = new ItemStack(Items.f_42401_, amount);
        return giveItemToPlayer(player, string, "Fios de Teia");
    }

    /**
     * Returns true only when the inventory call reports success and the stack is left empty.
     * Otherwise the same stack object goes to the drop call, a notice naming the item is sent, and
     * false is returned so giveQuestRewards prints its warning.
     */
    private static boolean giveItemToPlayer(Player player, ItemStack itemStack, String itemName) {
        // Tentar adicionar ao inventário
        if (player.m_150109_().m_36054_(itemStack) && itemStack.m_41619_()) {
            return true;
        } else {
            // Dropar no chão se inventário cheio
            player.m_36176_(itemStack, false);
            sendMessage(player, "§eInventário cheio! " + itemName + " foram dropados no chão.");
            return false;
        }
    }

    private static void giveExperience(Player player, int experience) {
        // The chat line after the call repeats the same amount that was passed in.
        player.m_6756_(experience);
        sendMessage(player, "§e+" + experience + " pontos de experiência!");
    }

    private static void giveReputation(Player player, int reputation) {
        // Reads the variables again rather than reusing the caller's object, then adds to
        // Reputacao and syncs.
        DungeonsAndMonstersModVariables.PlayerVariables playerVars = getPlayerVariables(player);

        // Verificar se o sistema de reputação existe
        if (hasReputationSystem(playerVars)) {
            // Adicionar reputação ao jogador
            playerVars.Reputacao += reputation;
            syncPlayerVariables(player, playerVars);

            // Prints the total after the addition, e.g. 12 before plus 8 shows "Total: 20".
            sendMessage(player,
                    "§b+" + reputation + " pontos de reputação! Total: §e" + playerVars.Reputacao);
        } else {
            sendMessage(player, "§b+Sistema de reputação em desenvolvimento+");
        }
    }

    private static boolean hasReputationSystem(DungeonsAndMonstersModVariables.PlayerVariables playerVars) {
        return true;
    }

    // ==================== SISTEMA DE TEMPO ====================

    private static void checkQuestTimeout(Player player) {
        // Only players with an entry in questStartTimes are checked; with no entry the method does
        // nothing.
        UUID playerId = player.m_20148_();

        if (questStartTimes.containsKey(playerId)) {
            long startTime = questStartTimes.get(playerId);
            long currentTime = System.currentTimeMillis();

            // The comparison is strict, so at exactly 3,600,000 ms elapsed the quest is still
            // alive and the warning path runs instead.
            if (currentTime - startTime > QUEST_TIME_LIMIT) {
                failAranhaQuest(player);
            } else {
                // Mostrar aviso de tempo restante
                showTimeWarning(player, startTime, currentTime);
            }
        }
    }

    private static void showTimeWarning(Player player, long startTime, long currentTime) {
        // Fires only while the remainder of timeLeft modulo 300,000 is under 1,000, and only when
        // at most 5 minutes are left. Between 300,000 and 300,999 ms left it shows 5 minutes;
        // between 0 and 999 ms it shows 0. Since this runs every tick, the message repeats for
        // each tick inside that window.
        long timeLeft = QUEST_TIME_LIMIT - (currentTime - startTime);

        // Avisos em intervalos específicos
        if (timeLeft % (5 * 60 * 1000) < 1000) { // A cada 5 minutos
            // Integer division rounds down, e.g. 300,500 ms gives 5.
            int minutesLeft = (int) (timeLeft / 60000);

            if (minutesLeft <= 5) {
                sendActionBarMessage(player, Component.m_237113_("§c⚠️ " + minutesLeft + " minutos restantes para a missão de aranhas!"));
            }
        }
    }

    private static void failAranhaQuest(Player player) {
        // Resetting sets status 0, so startAranhaQuest will allow a new attempt afterward.
        DungeonsAndMonstersModVariables.PlayerVariables playerVars = getPlayerVariables(player);

        // Resetar missão
        resetQuest(playerVars);
        // The capability change is synced and the map entry removed, matching the cleanup in
        // completeAranhaQuest and cancelAranhaQuest.
        syncPlayerVariables(player, playerVars);

        // Remover do mapa de tempos
        questStartTimes.remove(player.m_20148_());

        // Mensagem de falha
        sendMessage(player, "");
        sendMessage(player, "§c§l⏰ MISSÃO FALHADA!");
        sendMessage(player, "§fO tempo para eliminar as aranhas esgotou.");
        sendMessage(player, "§7Visite o Delegado para tentar novamente.");

        // Som de falha
        playSound(player, SoundEvents.f_11922_, 0.5f);
    }

    // ==================== COMANDOS E UTILITÁRIOS ====================

    public static void sendQuestStatus(Player player) {
        // Branches on the same flag and status pair as startAranhaQuest: active, completed, or
        // neither.
        DungeonsAndMonstersModVariables.PlayerVariables playerVars = getPlayerVariables(player);

        if (playerVars.QuestAranhaAtiva && playerVars.QuestAranhaStatus == 1) {
            showActiveQuestStatus(player, playerVars);
        } else if (playerVars.QuestAranhaStatus == 2) {
            sendMessage(player, "§a✅ Você já completou a missão de aranhas!");
        } else {
            sendMessage(player, "§7Você não tem missões de aranhas ativas.");
            sendMessage(player, "§7Visite o §fDelegado §7para obter uma missão.");
        }
    }

    private static void showActiveQuestStatus(Player player, DungeonsAndMonstersModVariables.PlayerVariables playerVars) {
        int aranhasKilled = (int) playerVars.ContagemDeAranhas;
        // Cannot go negative here, since reaching 20 kills completes the quest and leaves this
        // branch.
        int aranhasLeft = ARANHAS_REQUIRED - aranhasKilled;

        // Calcular tempo
        long startTime = questStartTimes.getOrDefault(player.m_20148_(), System.currentTimeMillis());
        // If there is no start-time entry, the current time is used as the start, so elapsed is
        // zero and the display shows 60 minutes.
        long timeLeft = QUEST_TIME_LIMIT - (System.currentTimeMillis() - startTime);
        // Rounded down, e.g. 1,799,999 ms left shows 29 minutes.
        int minutesLeft = (int) (timeLeft / 60000);

        sendMessage(player, "");
        sendMessage(player, "§6§l📊 STATUS DA MISSÃO");
        sendMessage(player, "§f" + QUEST_NAME);
        sendMessage(player, "");
        sendMessage(player, "§7Progresso: §e" + aranhasKilled + "§7/§e" + ARANHAS_REQUIRED + " aranhas (§a"
                + (aranhasKilled * 100 / ARANHAS_REQUIRED) + "%§7)");
        sendMessage(player, "§7Restantes: §e" + aranhasLeft + " aranhas");
        sendMessage(player, "§7Tempo: §6" + minutesLeft + " minutos");
        sendMessage(player, "");
        sendMessage(player, "§7Local: §aCavernas escuras e florestas");

        // Barra de progresso visual
        sendProgressBar(player, aranhasKilled);
    }

    /**
     * A shorter version of showActiveQuestStatus, without time or bar, used when a player tries to
     * accept the quest again.
     */
    private static void showCurrentQuestInfo(Player player, DungeonsAndMonstersModVariables.PlayerVariables playerVars) {
        int aranhasKilled = (int) playerVars.ContagemDeAranhas;
        int aranhasLeft = ARANHAS_REQUIRED - aranhasKilled;

        sendMessage(player, "§6Missão Ativa: " + QUEST_NAME);
        sendMessage(player, "§7Progresso: §e" + aranhasKilled + "§7/§e" + ARANHAS_REQUIRED + " aranhas");
        sendMessage(player, "§7Restam: §e" + aranhasLeft + " aranhas");
    }

    public static void cancelAranhaQuest(Player player) {
        DungeonsAndMonstersModVariables.PlayerVariables playerVars = getPlayerVariables(player);

        // Only an active quest can be cancelled. A completed one (status 2) is left as is, so
        // cancelling does not reopen it.
        if (playerVars.QuestAranhaAtiva && playerVars.QuestAranhaStatus == 1) {
            resetQuest(playerVars);
            syncPlayerVariables(player, playerVars);
            questStartTimes.remove(player.m_20148_());

            sendMessage(player, "§7Missão de aranhas cancelada.");
        } else {
            sendMessage(player, "§7Você não tem uma missão de aranhas ativa.");
        }
    }

    // ==================== MÉTODOS UTILITÁRIOS ====================

    private static DungeonsAndMonstersModVariables.PlayerVariables getPlayerVariables(Player player) {
        // Falls back to a new default PlayerVariables when the capability is absent.
        return player.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DungeonsAndMonstersModVariables.PlayerVariables());
    }

    private static void syncPlayerVariables(Player player, DungeonsAndMonstersModVariables.PlayerVariables playerVars) {
        // Delegates to the variables object's own sync, which takes the player as its target.
        playerVars.syncPlayerVariables(player);
    }

    /**
     * Only clears the three fields; callers sync and remove the timer entry themselves.
     */
    private static void resetQuest(DungeonsAndMonstersModVariables.PlayerVariables playerVars) {
        playerVars.QuestAranhaAtiva = false;
        playerVars.QuestAranhaStatus = 0;
        playerVars.ContagemDeAranhas = 0;
    }

    private static void sendMessage(Player player, String message) {
        // Skips the send when the player's level reports m_5776_ as true, so chat lines are sent
        // only from the non-client side.
        if (!player.m_9236_().m_5776_()) {
            player.m_213846_(Component.m_237113_(message));
        }
    }

    private static void sendActionBarMessage(Player player, Component message) {
        // Unlike sendMessage, this has no side check before sending.
        player.m_5661_(message, true); // true = actionbar
    }

    private static void sendProgressBar(Player player, int aranhasKilled) {
        StringBuilder progressBar = new StringBuilder("§a[");
        // With 20 required, bars equals the kill count, e.g. 7 kills gives 7 green blocks followed
        // by 13 grey ones.
        int bars = (aranhasKilled * 20) / ARANHAS_REQUIRED;

        for (int i = 0; i < 20; i++) {
            // Once the first grey block is added, its colour code carries over to the remaining
            // blocks.
            progressBar.append(i < bars ? "█" : "§7█");
        }

        progressBar.append("§a]");
        sendMessage(player, progressBar.toString());
    }

    private static void playSound(Player player, net.minecraft.sounds.SoundEvent sound, float volume) {
        // Uses the same side check as sendMessage and plays at the position from m_20183_, with a
        // null first argument, the PLAYERS source and pitch 1.0.
        if (!player.m_9236_().m_5776_()) {
            player.m_9236_().m_5594_(null, player.m_20183_(), sound, net.minecraft.sounds.SoundSource.PLAYERS, volume, 1.0f);
        }
    }

    // ==================== DEBUG e TESTES ====================

    public static void debugTest(Player player) {
        // Sends two debug lines, then runs the normal start path, so all of startAranhaQuest's
        // checks still apply.
        sendMessage(player, "§a🎯 DEBUG: Botão de Aranhas funcionando!");
        sendMessage(player, "§7Agora vamos iniciar a quest de aranhas...");

        // Chamar o método real da quest
        startAranhaQuest(player);
    }
}
