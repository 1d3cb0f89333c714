/*
 * Runs a timed kill quest in which a player must kill 20 AnaoNegroEntity mobs within an hour, for
 * coins, experience and reputation. Quest state lives in the player's capability variables: the
 * active flag, a status of 0 for none, 1 for active and 2 for done, and the kill counter. Start
 * times are held separately in a static map keyed by player UUID. execute or debugTest start the
 * quest, the death handler counts kills and drives progress and completion, and the player tick
 * handler fails the quest once the time limit passes.
 */
package net.mcreator.dungeonsandmonsters.procedures;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.mcreator.dungeonsandmonsters.entity.AnaoNegroEntity;
import net.mcreator.dungeonsandmonsters.init.DungeonsAndMonstersModItems;
import net.mcreator.dungeonsandmonsters.network.DungeonsAndMonstersModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class MordenkainenQuestAnaoNegroProcedure {

    /**
     * Start time in epoch milliseconds per player, set only by initializeNewQuest and removed on
     * completion, failure or cancel; a player with no entry is never timed out.
     */
    private static final Map<UUID, Long> questStartTimes = new HashMap<>();
    /**
     * Compared against milliseconds elapsed since the stored start time; 60 × 60 × 1000 =
     * 3,600,000.
     */
    private static final int QUEST_TIME_LIMIT = 3600000; // 1 hora em milissegundos
    /**
     * Drives the percentage, the bar width and the completion check, but several chat strings
     * hard-code 5, 10, 15, 19 and 60, so changing this or the coin reward leaves those texts
     * stale.
     */
    private static final int ANAOS_REQUIRED = 20;
    private static final String QUEST_NAME = "Caçada aos Anões Negros de Mordenkainen";

    // RECOMPENSAS DA QUEST
    private static final int SILVER_COINS_REWARD = 60;
    private static final int REPUTATION_REWARD = 10;
    private static final int EXPERIENCE_REWARD = 400;

    /**
     * Handles every living death; only deaths whose source's m_7639_ value is a Player reach the
     * kill processing, and the entity type filter happens later in processAnaoNegroKill.
     */
    @SubscribeEvent
    public static void onEntityDeath(LivingDeathEvent event) {
        if (event == null || event.getEntity() == null) return;

        if (event.getSource().m_7639_() instanceof Player player) {
            processAnaoNegroKill(player, event.getEntity());
        }
    }

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Runs once per player tick, only in the END phase and only for ServerPlayer instances, so
        // the timeout check happens on the server side.
        if (event.phase == TickEvent.Phase.END && event.player instanceof ServerPlayer) {
            checkQuestTimeout(event.player);
        }
    }

    /**
     * Entry point that ignores null and non-player entities and forwards players to
     * startAnaoNegroQuest.
     */
    public static void execute(Entity entity) {
        if (entity == null || !(entity instanceof Player player)) return;
        startAnaoNegroQuest(player);
    }

    /**
     * The active check comes first, then the completed check; any other combination, including
     * status 0 or a status 1 with the flag off, starts a fresh quest. Every path ends with the
     * same m_6915_ call on the player.
     */
    public static void startAnaoNegroQuest(Player player) {
        DungeonsAndMonstersModVariables.PlayerVariables playerVars = getPlayerVariables(player);

        // Both the flag and status 1 must hold; the refusal also prints the current kill count via
        // showCurrentQuestInfo.
        if (playerVars.QuestAnaoNegroAtiva && playerVars.QuestAnaoNegroStatus == 1) {
            sendMessage(player, "§cVocê já tem uma missão de caça aos Anões Negros ativa!");
            showCurrentQuestInfo(player, playerVars);
            player.m_6915_();
            return;
        }

        // Status 2 blocks restarting; nothing in this class moves a player from 2 back to 0,
        // because resetQuest only runs from cancel (status 1) or a timeout (which needs a map
        // entry that completion removes).
        if (playerVars.QuestAnaoNegroStatus == 2) {
            sendMessage(player, "§6Você já completou esta missão! Volte amanhã para uma nova.");
            player.m_6915_();
            return;
        }

        // Inicializar nova quest
        initializeNewQuest(player, playerVars);
        sendQuestStartMessage(player);
        player.m_6915_();
    }

    private static void processAnaoNegroKill(Player player, Entity killedEntity) {
        if (!(killedEntity instanceof AnaoNegroEntity)) return;

        DungeonsAndMonstersModVariables.PlayerVariables playerVars = getPlayerVariables(player);

        // ATUALIZA CONTAGEM SEMPRE que um Anão Negro morre
        playerVars.ContagemDeAnaoNegro += 1;
        // The counter rises and is synced for every kill of this type by a player, even with no
        // quest active; initializeNewQuest zeroes it so earlier kills don't count toward a new
        // quest.
        syncPlayerVariables(player, playerVars);

        // The stored counter is cast to int for the progress arithmetic below.
        int anaosKilled = (int)playerVars.ContagemDeAnaoNegro;

        // SE QUEST ATIVA: mostrar progresso e verificar conclusão
        if (playerVars.QuestAnaoNegroAtiva && playerVars.QuestAnaoNegroStatus == 1) {
            handleQuestProgress(player, anaosKilled, playerVars);
        }
    }

    /**
     * Progress is shown at kills 1, 4, 8, 12, 16 and 20, since those are 1 or multiples of 4. For
     * example 8 kills gives 8 × 100 / 20 = 40%. The special messages at 10 and 15 only appear
     * because those counts pass the multiple-of-4 gate; 10 and 15 do not, so those two branches
     * never run as written, while 19 also fails the gate.
     */
    private static void handleQuestProgress(Player player, int anaosKilled, DungeonsAndMonstersModVariables.PlayerVariables playerVars) {
        // Mostrar progresso
        if (anaosKilled % 4 == 0 || anaosKilled == 1) {
            int progress = (anaosKilled * 100) / ANAOS_REQUIRED;
            sendActionBarMessage(player,
                    Component.m_237113_("§6Progresso: §e" + anaosKilled + "§6/§e" + ANAOS_REQUIRED + " Anões Negros (§a" + progress + "%§6)")
            );
            playSound(player, SoundEvents.f_11871_, 0.5f);

            // Mensagens especiais
            if (anaosKilled == 10) {
                sendMessage(player, "§6⚔️ Metade dos Anões Negros foram eliminados! Continue assim!");
            } else if (anaosKilled == 15) {
                sendMessage(player, "§c⚠️ Faltam apenas 5 Anões Negros! O pagamento em SilverCoins está próximo!");
            } else if (anaosKilled == 19) {
                sendMessage(player, "§a💰 Último Anão Negro! Mate-o e receba suas 60 SilverCoins!");
            }
        }

        // Verificar se completou
        if (anaosKilled >= ANAOS_REQUIRED) {
            // Checked after the progress display, so at 20 kills the player first sees 100% and
            // then the completion messages; >= also covers a counter already past 20.
            completeAnaoNegroQuest(player, playerVars);
        }
    }

    /**
     * Sets the flag and status 1, zeroes the counter and syncs before recording the start time, so
     * the next tick's timeout check sees a fresh start.
     */
    private static void initializeNewQuest(Player player, DungeonsAndMonstersModVariables.PlayerVariables playerVars) {
        playerVars.QuestAnaoNegroAtiva = true;
        playerVars.QuestAnaoNegroStatus = 1;
        playerVars.ContagemDeAnaoNegro = 0;
        syncPlayerVariables(player, playerVars);
        questStartTimes.put(player.m_20148_(), System.currentTimeMillis());
    }

    /**
     * Purely informational chat block followed by a start sound; it changes no state.
     */
    private static void sendQuestStartMessage(Player player) {
        sendMessage(player, "");
        sendMessage(player, "§6§l⚔️ MISSÃO ACEITA: CAÇADA AOS ANÕES NEGROS!");
        sendMessage(player, "§f" + QUEST_NAME);
        sendMessage(player, "");
        sendMessage(player, "§7Objetivo: §eEliminar " + ANAOS_REQUIRED + " Anões Negros");
        sendMessage(player, "§7Local: §cTerras sombrias e masmorras profundas");
        sendMessage(player, "§7Dificuldade: §4⚠️ ALTA ⚠️");
        sendMessage(player, "§7Tempo: §61 hora");
        sendMessage(player, "");
        sendMessage(player, "§eRecompensa:");
        sendMessage(player, "§f• " + SILVER_COINS_REWARD + " §7SilverCoins §f( moeda de prata )");
        sendMessage(player, "§f• §b+" + REPUTATION_REWARD + " Reputação");
        sendMessage(player, "§f• §e" + EXPERIENCE_REWARD + " pontos de experiência");
        sendMessage(player, "");
        sendMessage(player, "§c⚠️ Os Anões Negros são criaturas poderosas!");
        sendMessage(player, "§cVenha preparado com boas armas e armaduras!");
        sendMessage(player, "");
        sendMessage(player, "§7☞ Recompensa principal: §760 SilverCoins");
        // Som de início de missão
        playSound(player, SoundEvents.f_12496_, 1.0f);
    }

    /**
     * Status 2 is set and synced before the rewards are handed out, so later kills no longer pass
     * the active check in processAnaoNegroKill and completion cannot run twice. Removing the map
     * entry stops checkQuestTimeout from failing a finished quest.
     */
    private static void completeAnaoNegroQuest(Player player, DungeonsAndMonstersModVariables.PlayerVariables playerVars) {
        // Marcar como completa
        playerVars.QuestAnaoNegroStatus = 2;
        playerVars.QuestAnaoNegroAtiva = false;
        syncPlayerVariables(player, playerVars);

        // Remover do mapa de tempos
        questStartTimes.remove(player.m_20148_());

        // Dar recompensas
        giveQuestRewards(player);

        // Mensagem de conclusão
        sendQuestCompleteMessage(player);
    }

    private static void sendQuestCompleteMessage(Player player) {
        sendMessage(player, "");
        sendMessage(player, "§6§l🏆 MISSÃO CONCLUÍDA COM SUCESSO!");
        sendMessage(player, "§fVocê eliminou §e" + ANAOS_REQUIRED + " Anões Negros§f e provou seu valor!");
        sendMessage(player, "§7Mordenkainen ficará orgulhoso de suas habilidades.");
        sendMessage(player, "");
        sendMessage(player, "§eRecompensa recebida:");
        sendMessage(player, "§f• §7" + SILVER_COINS_REWARD + " SilverCoins");
        sendMessage(player, "§f• §b+" + REPUTATION_REWARD + " Reputação");
        sendMessage(player, "§f• §e" + EXPERIENCE_REWARD + " pontos de experiência");
        sendMessage(player, "");
        // Printed unconditionally, even when giveSilverCoins reported a full inventory.
        sendMessage(player, "§7☞ 60 SilverCoins foram adicionadas ao seu inventário!");
        sendMessage(player, "");
        sendMessage(player, "§aVolte para Mordenkainen e receba sua próxima missão!");

        // Som de conclusão
        playSound(player, SoundEvents.f_12275_, 1.0f);
        playSound(player, SoundEvents.f_11932_, 1.0f);
    }

    /**
     * Experience and reputation are always granted; only the coin result decides which closing
     * message appears.
     */
    private static void giveQuestRewards(Player player) {
        boolean success = true;

        if (!giveSilverCoins(player, SILVER_COINS_REWARD)) {
            success = false;
        }

        giveExperience(player, EXPERIENCE_REWARD);
        giveReputation(player, REPUTATION_REWARD);

        if (success) {
            sendMessage(player, "§a✅ " + SILVER_COINS_REWARD + " SilverCoins foram adicionadas ao seu inventário!");
        } else {
            sendMessage(player, "§c⚠️ As SilverCoins não puderam ser entregues (inventário cheio).");
            sendMessage(player, "§7Libere espaço e fale com Mordenkainen novamente.");
        }
    }

    /**
     * The stack is built with the full amount, 60 for this quest, in one ItemStack.
     */
    private static boolean giveSilverCoins(Player player, int amount) {
        ItemStack silverCoins = new ItemStack((ItemLike) DungeonsAndMonstersModItems.SILVER_COIN.get(), amount);

        if (silverCoins.m_41720_() == Items.f_41852_) { // item da moeda ausente (ar)
            // The fallback keeps the same amount, so the player still receives 60 items.
            silverCoins = new ItemStack(Items.f_42749_, amount); // Iron Nuggets
            sendMessage(player, "§7(Usando Iron Nuggets como SilverCoins temporariamente)");
        }

        return giveItemToPlayer(player, silverCoins, "SilverCoins");
    }

    private static boolean giveItemToPlayer(Player player, ItemStack itemStack, String itemName) {
        // Returns true only when the inventory m_36054_ call succeeds and the stack's m_41619_
        // check then holds; otherwise the same stack is passed to m_36176_, the player is told it
        // was dropped, and false makes giveQuestRewards print the full-inventory notice.
        if (player.m_150109_().m_36054_(itemStack) && itemStack.m_41619_()) {
            return true;
        } else {
            player.m_36176_(itemStack, false);
            sendMessage(player, "§eInventário cheio! " + itemName + " foram dropados no chão.");
            return false;
        }
    }

    /**
     * Passes the amount straight to the player's m_6756_ call and echoes it in chat.
     */
    private static void giveExperience(Player player, int experience) {
        player.m_6756_(experience);
        sendMessage(player, "§e+" + experience + " pontos de experiência!");
    }

    /**
     * Fetches the variables again instead of reusing the caller's instance, adds the amount to
     * Reputacao, syncs, and reports the new total.
     */
    private static void giveReputation(Player player, int reputation) {
        DungeonsAndMonstersModVariables.PlayerVariables playerVars = getPlayerVariables(player);

        if (hasReputationSystem(playerVars)) {
            playerVars.Reputacao += reputation;
            syncPlayerVariables(player, playerVars);
            sendMessage(player, "§b+" + reputation + " pontos de reputação! Total: §e" + playerVars.Reputacao);
        } else {
            sendMessage(player, "§b+Sistema de reputação em desenvolvimento+");
        }
    }

    /**
     * Always returns true, so giveReputation never reaches its else branch.
     */
    private static boolean hasReputationSystem(DungeonsAndMonstersModVariables.PlayerVariables playerVars) {
        // O sistema de reputação está sempre disponível
        return true;
    }

    /**
     * Called every server tick for every player; players with no start time recorded are skipped
     * at once.
     */
    private static void checkQuestTimeout(Player player) {
        UUID playerId = player.m_20148_();

        if (questStartTimes.containsKey(playerId)) {
            long startTime = questStartTimes.get(playerId);
            long currentTime = System.currentTimeMillis();

            // Strictly greater, so at exactly 3,600,000 ms elapsed the quest is still running and
            // the warning path runs instead.
            if (currentTime - startTime > QUEST_TIME_LIMIT) {
                failAnaoNegroQuest(player);
            } else {
                showTimeWarning(player, startTime, currentTime);
            }
        }
    }

    private static void showTimeWarning(Player player, long startTime, long currentTime) {
        // Milliseconds remaining until the limit; it is positive here because the caller only gets
        // here while elapsed time is within the limit.
        long timeLeft = QUEST_TIME_LIMIT - (currentTime - startTime);
        // True during the first second after each 5-minute boundary, which spans about 20 ticks,
        // so the warning repeats on each tick in that window.
        if (timeLeft % 300000 < 1000) { // A cada 5 minutos
            int minutesLeft = (int)(timeLeft / 60000);
            // Only the last boundary window shows: with 300,500 ms left, 300,500 % 300,000 = 500 <
            // 1000 and 300,500 / 60,000 = 5 minutes, so it shows, while at 600,500 ms the result
            // is 10 minutes and nothing is sent.
            if (minutesLeft <= 5) {
                sendActionBarMessage(player,
                        Component.m_237113_("§c⚠️ " + minutesLeft + " minutos restantes para a caçada aos Anões Negros!")
                );
            }
        }
    }

    private static void failAnaoNegroQuest(Player player) {
        DungeonsAndMonstersModVariables.PlayerVariables playerVars = getPlayerVariables(player);

        // Status goes back to 0, so the player can accept the quest again, unlike after
        // completion.
        resetQuest(playerVars);
        syncPlayerVariables(player, playerVars);
        // Removing the entry stops further timeout checks for this player.
        questStartTimes.remove(player.m_20148_());

        sendMessage(player, "");
        sendMessage(player, "§c§l⏰ MISSÃO FALHADA!");
        sendMessage(player, "§fO tempo para eliminar os Anões Negros esgotou.");
        sendMessage(player, "§7Os Anões Negros provaram ser mais fortes que você hoje.");
        sendMessage(player, "§7As 60 SilverCoins ficaram para outra hora...");
        sendMessage(player, "§7Visite Mordenkainen para tentar novamente quando estiver preparado.");

        // Som de falha
        playSound(player, SoundEvents.f_11922_, 0.5f);
    }

    /**
     * Public status query with three outcomes: active quest details, a completed notice for status
     * 2, or a hint to visit Mordenkainen.
     */
    public static void sendQuestStatus(Player player) {
        DungeonsAndMonstersModVariables.PlayerVariables playerVars = getPlayerVariables(player);

        if (playerVars.QuestAnaoNegroAtiva && playerVars.QuestAnaoNegroStatus == 1) {
            showActiveQuestStatus(player, playerVars);
        } else if (playerVars.QuestAnaoNegroStatus == 2) {
            sendMessage(player, "§a✅ Você já completou a caçada aos Anões Negros!");
            sendMessage(player, "§7Recompensa recebida: §760 SilverCoins");
        } else {
            sendMessage(player, "§7Você não tem missões de caça aos Anões Negros ativas.");
            sendMessage(player, "§7Visite o §fMordenkainen §7para obter esta missão.");
            sendMessage(player, "§7Recompensa: §760 SilverCoins");
        }
    }

    private static void showActiveQuestStatus(Player player, DungeonsAndMonstersModVariables.PlayerVariables playerVars) {
        int anaosKilled = (int)playerVars.ContagemDeAnaoNegro;
        int anaosLeft = ANAOS_REQUIRED - anaosKilled;
        // Without a stored start time the current time is used, so timeLeft becomes 3,600,000 and
        // the display shows 60 minutes.
        long startTime = questStartTimes.getOrDefault(player.m_20148_(), System.currentTimeMillis());
        long timeLeft = QUEST_TIME_LIMIT - (System.currentTimeMillis() - startTime);
        // Integer division truncates, so 59,999 ms left shows as 0 minutes.
        int minutesLeft = (int)(timeLeft / 60000);

        sendMessage(player, "");
        sendMessage(player, "§6§l📊 STATUS DA CAÇADA");
        sendMessage(player, "§f" + QUEST_NAME);
        sendMessage(player, "");
        sendMessage(player, "§7Progresso: §e" + anaosKilled + "§7/§e" + ANAOS_REQUIRED + " Anões Negros (§a" + ((anaosKilled * 100) / ANAOS_REQUIRED) + "%§7)");
        sendMessage(player, "§7Restantes: §e" + anaosLeft + " Anões Negros");
        sendMessage(player, "§7Tempo: §6" + minutesLeft + " minutos");
        sendMessage(player, "");
        sendMessage(player, "§7Recompensa atual: §760 SilverCoins");
        sendMessage(player, "§7Local: §cTerras sombrias e masmorras profundas");
        sendMessage(player, "§7Dificuldade: §4⚠️ ALTA ⚠️");

        // Barra de progresso visual
        sendProgressBar(player, anaosKilled);

        // Dicas enquanto faltarem Anões Negros
        if (anaosLeft > 0) {
            sendMessage(player, "");
            sendMessage(player, "§eDica: Os Anões Negros são resistentes! Use ");
            sendMessage(player, "§earmas de ferro ou melhores para enfrentá-los.");
            sendMessage(player, "§7Faltam §e" + anaosLeft + " §7para §760 SilverCoins");
        }
    }

    /**
     * Short summary used when startAnaoNegroQuest refuses a second quest; it shows no time or bar.
     */
    private static void showCurrentQuestInfo(Player player, DungeonsAndMonstersModVariables.PlayerVariables playerVars) {
        int anaosKilled = (int)playerVars.ContagemDeAnaoNegro;
        int anaosLeft = ANAOS_REQUIRED - anaosKilled;

        sendMessage(player, "§6Missão Ativa: " + QUEST_NAME);
        sendMessage(player, "§7Progresso: §e" + anaosKilled + "§7/§e" + ANAOS_REQUIRED + " Anões Negros");
        sendMessage(player, "§7Restam: §e" + anaosLeft + " Anões Negros");
        sendMessage(player, "§7Recompensa: §760 SilverCoins");
    }

    /**
     * Only acts on an active quest; it resets to status 0, syncs, and drops the start time so no
     * timeout fires later.
     */
    public static void cancelAnaoNegroQuest(Player player) {
        DungeonsAndMonstersModVariables.PlayerVariables playerVars = getPlayerVariables(player);

        if (playerVars.QuestAnaoNegroAtiva && playerVars.QuestAnaoNegroStatus == 1) {
            resetQuest(playerVars);
            syncPlayerVariables(player, playerVars);
            questStartTimes.remove(player.m_20148_());

            sendMessage(player, "§7Caçada aos Anões Negros cancelada.");
            sendMessage(player, "§7As 60 SilverCoins foram perdidas...");
            sendMessage(player, "§7Mordenkainen ficará desapontado.");
        } else {
            sendMessage(player, "§7Você não tem uma caçada aos Anões Negros ativa.");
        }
    }

    /**
     * When the capability is absent a new default instance is returned, so reads see defaults and
     * the caller's changes affect only that object.
     */
    private static DungeonsAndMonstersModVariables.PlayerVariables getPlayerVariables(Player player) {
        return player.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new DungeonsAndMonstersModVariables.PlayerVariables());
    }

    /**
     * Thin wrapper so every state change in this class syncs through one call.
     */
    private static void syncPlayerVariables(Player player, DungeonsAndMonstersModVariables.PlayerVariables playerVars) {
        playerVars.syncPlayerVariables(player);
    }

    /**
     * Clears the fields without syncing; each caller syncs right after.
     */
    private static void resetQuest(DungeonsAndMonstersModVariables.PlayerVariables playerVars) {
        playerVars.QuestAnaoNegroAtiva = false;
        playerVars.QuestAnaoNegroStatus = 0;
        playerVars.ContagemDeAnaoNegro = 0;
    }

    /**
     * Chat text is sent only when the level's m_5776_ check is false; the same guard gates
     * playSound.
     */
    private static void sendMessage(Player player, String message) {
        if (!player.m_9236_().m_5776_()) {
            player.m_213846_(Component.m_237113_(message));
        }
    }

    /**
     * No side check here, unlike sendMessage; the true argument is passed straight to m_5661_.
     */
    private static void sendActionBarMessage(Player player, Component message) {
        player.m_5661_(message, true);
    }

    /**
     * Builds a 20-cell bar where filled cells inherit the opening red code and empty cells are
     * grey.
     */
    private static void sendProgressBar(Player player, int anaosKilled) {
        StringBuilder progressBar = new StringBuilder("§c[");
        // Filled cells scale with the count; 7 kills gives 7 × 20 / 20 = 7 red cells and 13 grey
        // ones.
        int bars = (anaosKilled * 20) / ANAOS_REQUIRED; // 20 barras no total

        // Once the first grey code is written, every later cell is grey too, which matches the
        // order since filled cells always come first.
        for (int i = 0; i < 20; i++) {
            if (i < bars) {
                progressBar.append("█");
            } else {
                progressBar.append("§7█");
            }
        }
        // The closing bracket switches back to red so it matches the opening one.
        progressBar.append("§c]");
        sendMessage(player, progressBar.toString());
    }

    /**
     * Plays at the player's m_20183_ position in the PLAYERS category at pitch 1.0, with a null
     * first argument.
     */
    private static void playSound(Player player, SoundEvent sound, float volume) {
        if (!player.m_9236_().m_5776_()) {
            player.m_9236_().m_5594_(null, player.m_20183_(), sound, SoundSource.PLAYERS, volume, 1.0f);
        }
    }

    /**
     * Prints test messages and then calls startAnaoNegroQuest, so the usual active and completed
     * checks still apply.
     */
    public static void debugTest(Entity entity) {
        if (entity instanceof Player player) {
            sendMessage(player, "§a⚔️ DEBUG: Botão de Mordenkainen - Caça aos Anões Negros funcionando!");
            sendMessage(player, "§7Agora vamos iniciar a quest de caça aos " + ANAOS_REQUIRED + " Anões Negros...");
            sendMessage(player, "§7Recompensa: §760 SilverCoins");
            startAnaoNegroQuest(player);
        }
    }
}
