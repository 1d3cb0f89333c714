/*
 * When a server-side player dies in survival, removes a tenth of the XP_POR_NIVEL value for the
 * player's current level, floored at zero. It then recomputes the level with
 * NiveisPlayers.calcularNivel and pushes the result to PLAYER_VARIABLES_CAPABILITY with
 * syncPlayerVariables. Players with both a username and a class also get the persistent keys
 * dungeons_xp and dungeons_nivel rewritten and their per-class record saved through
 * PlayersDataManagerProcedure with fixed coordinates. On respawn, a classed player's level is
 * recomputed from the capability XP and pushed again. The two handlers share state only through
 * the capability and the persistent keys dungeons_username, dungeons_player_class, dungeons_xp and
 * dungeons_nivel.
 */
package net.mcreator.dungeonsandmonsters;

import net.mcreator.dungeonsandmonsters.network.DungeonsAndMonstersModVariables;
import net.mcreator.dungeonsandmonsters.procedures.PlayersDataManagerProcedure;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.GameType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

/**
 * Sits on the mod bus so init gets FMLCommonSetupEvent; the gameplay handlers are in
 * ForgeBusEvents, which uses the default game bus where death and respawn events are posted.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class MortePlayer {
        public MortePlayer() {
        }

        @SubscribeEvent
        public static void init(FMLCommonSetupEvent e) {
                // The constructor is empty, so this instance holds no state and has no effect.
                new MortePlayer();
        }

        /**
         * No bus is given here, so these static handlers use the default Forge event bus.
         */
        @Mod.EventBusSubscriber
        private static class ForgeBusEvents {
                @SubscribeEvent
                public static void serverLoad(ServerStartingEvent e) {
                }

                @OnlyIn(Dist.CLIENT)
                @SubscribeEvent
                public static void clientLoad(FMLClientSetupEvent e) {
                }

                @SubscribeEvent
                public static void onPlayerDeath(LivingDeathEvent event) {
                        // LivingDeathEvent fires for every living entity; only server players
                        // continue, and the cast below relies on this check.
                        if (!(event.getEntity() instanceof ServerPlayer)) {
                                return;
                        }

                        ServerPlayer player = (ServerPlayer)event.getEntity();

                        // Both values come from persistent data and are tested only with isEmpty;
                        // an empty class sends the player to the reduced branch, which skips the
                        // per-class save.
                        String username = player.getPersistentData().m_128461_("dungeons_username");
                        String currentClass = player.getPersistentData().m_128461_("dungeons_player_class");

                        // Se username estiver vazio, pegar do GameProfile
                        if (username.isEmpty()) {
                                // Only the username has a fallback, taken from
                                // m_36316_().getName(); an empty class stays empty.
                                username = player.m_36316_().getName();
                                System.out.println("\u26a0\ufe0f Usando GameProfile como fallback: " + username);
                        }

                        // Cópias final para usar nas lambdas
                        final String finalUsername = username;
                        final String finalCurrentClass = currentClass;

                        // Only SURVIVAL applies the penalty; in any other game type nothing is
                        // changed and only the fallback line above may print.
                        if (player.f_8941_.m_9290_() == GameType.SURVIVAL) {
                                System.out.println("========================================");
                                System.out.println("\ud83d\udc80 PLAYER MORREU: " + finalUsername + " (Classe: " + finalCurrentClass + ")");
                                System.out.println("========================================");

                                // Verifica se o player tem classe e username válido
                                if (!finalCurrentClass.isEmpty() && !finalUsername.isEmpty()) {
                                    System.out.println("\ud83d\udd0d DETECTANDO CLASSE ATIVA: " + finalCurrentClass);
                                    System.out.println("\ud83d\udc64 USERNAME CORRETO: " + finalUsername);

                                    // Aplica perda de XP (10% do XP necessário para o nível atual)
                                    player.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                        .ifPresent(playerVariables -> {
                                                // Pega nível e XP atuais da capability
                                                int currentLevel = (int) Math.round(playerVariables.Level);
                                                // Level and XP are doubles in the capability and are
                                                // rounded here; if the capability is absent,
                                                // ifPresent skips the whole block, including the
                                                // class save.
                                                int currentXp = (int) Math.round(playerVariables.XP);

                                                System.out.println("\u26a0\ufe0f REMOVENDO XP DA CLASSE " + finalCurrentClass.toUpperCase());
                                                System.out.println("  XP Atual: " + currentXp + ", N\u00edvel: " + currentLevel);

                                                // Obtém o XP necessário para o nível atual
                                                int xpForCurrentLevel = NiveisPlayers.XP_POR_NIVEL.getOrDefault(currentLevel, 0);
                                                // Calcula a perda (10% do XP do nível atual)
                                                int xpLoss = (int) (xpForCurrentLevel * 0.1);

                                                // Example: if XP_POR_NIVEL gives 1500 for the
                                                // current level, xpLoss is (int)150.0 = 150. A level
                                                // missing from the map gives 0 loss, and truncation
                                                // means a table value of 9 loses nothing.
                                                System.out.println("  XP do N\u00edvel " + currentLevel + ": " + xpForCurrentLevel);
                                                System.out.println("  Perda (10%): " + xpLoss);

                                                // Aplica perda sem ir abaixo de 0
                                                int newXp = Math.max(currentXp - xpLoss, 0);
                                                // With 120 XP and a loss of 150, Math.max yields 0
                                                // rather than -30.
                                                System.out.println("  Novo XP: " + newXp);

                                                // Atualiza XP na capability
                                                playerVariables.XP = newXp;

                                                // Recalcula nível
                                                int newLevel = NiveisPlayers.calcularNivel(newXp);
                                                // Level is written only when calcularNivel disagrees
                                                // with the rounded old level, and the m_5661_
                                                // message is sent only for a drop; a recalculated
                                                // higher level is stored without a message.
                                                if (newLevel != currentLevel) {
                                                        playerVariables.Level = newLevel;

                                                        if (newLevel < currentLevel) {
                                                                player.m_5661_(
                                                                    Component.m_237113_("Voc\u00ea caiu para o n\u00edvel " + newLevel + "!"),
                                                                    true
                                                                );
                                                        }
                                                }

                                                // Atualiza persistentData
                                                player.getPersistentData().m_128405_("dungeons_xp", newXp);
                                                // Both keys are written even when the level did not
                                                // change, so persistent data matches the capability
                                                // before syncPlayerVariables and the class save.
                                                player.getPersistentData().m_128405_("dungeons_nivel", newLevel);

                                                // Sincroniza
                                                playerVariables.syncPlayerVariables(player);

                                                // Salva diretamente os dados da classe específica
                                                saveClassDataAfterDeath(player, finalUsername, finalCurrentClass, newXp, newLevel);

                                                // By this point saveClassDataAfterDeath has stored
                                                // newXp and newLevel in the class record, after the
                                                // capability was synced.
                                                System.out.println("\u2705 XP REMOVIDO DA CLASSE " + finalCurrentClass);
                                                System.out.println("  XP Final: " + newXp + ", N\u00edvel Final: " + newLevel);
                                        });
                                } else {
                                    // Reached when the class or the username is empty: the same
                                    // penalty reaches the capability, but dungeons_xp,
                                    // dungeons_nivel and the class record are not written here.
                                    System.out.println("\u26a0\ufe0f PLAYER N\u00c3O TEM CLASSE ATIVA OU USERNAME INVALIDO");
                                    System.out.println("  Classe: " + finalCurrentClass);
                                    System.out.println("  Username: " + finalUsername);

                                    // Aplica perda mesmo assim (usando dados básicos)
                                    player.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                        .ifPresent(playerVariables -> {
                                                // Same arithmetic as the classed branch: rounded
                                                // capability values, a loss of 10% of the table
                                                // entry, and a floor at 0.
                                                int currentLevel = (int) Math.round(playerVariables.Level);
                                                int currentXp = (int) Math.round(playerVariables.XP);

                                                int xpForCurrentLevel = NiveisPlayers.XP_POR_NIVEL.getOrDefault(currentLevel, 0);
                                                int xpLoss = (int) (xpForCurrentLevel * 0.1);

                                                int newXp = Math.max(currentXp - xpLoss, 0);
                                                playerVariables.XP = newXp;

                                                int newLevel = NiveisPlayers.calcularNivel(newXp);
                                                if (newLevel != currentLevel) {
                                                        playerVariables.Level = newLevel;

                                                        if (newLevel < currentLevel) {
                                                                player.m_5661_(
                                                                    Component.m_237113_("Voc\u00ea caiu para o n\u00edvel " + newLevel + "!"),
                                                                    true
                                                                );
                                                        }
                                                }

                                                // The sync is the only step that pushes the result
                                                // out in this branch.
                                                playerVariables.syncPlayerVariables(player);
                                        });
                                }

                                System.out.println("========================================");
                                System.out.println("\ud83d\udc80 PERDA DE XP APLICADA");
                                System.out.println("========================================");
                        }
                }

                @SubscribeEvent
                public static void onPlayerRespawn(PlayerEvent.PlayerRespawnEvent event) {
                        // As on death, only server players continue; here the username fallback
                        // prints nothing.
                        if (!(event.getEntity() instanceof ServerPlayer)) {
                                return;
                        }

                        ServerPlayer player = (ServerPlayer)event.getEntity();

                        // Recupera os dados do persistentData
                        String username = player.getPersistentData().m_128461_("dungeons_username");
                        String currentClass = player.getPersistentData().m_128461_("dungeons_player_class");

                        if (username.isEmpty()) {
                                username = player.m_36316_().getName();
                        }

                        // Cópias final para usar nas lambdas
                        final String finalUsername = username;
                        final String finalCurrentClass = currentClass;

                        System.out.println("========================================");
                        System.out.println("\ud83d\udd04 PLAYER RESPAWNOU: " + finalUsername + " (Classe: " + finalCurrentClass + ")");
                        System.out.println("========================================");

                        // Verifica se o player tem classe antes de executar
                        if (!finalCurrentClass.isEmpty() && !finalUsername.isEmpty()) {
                            System.out.println("\ud83d\udd0d CLASSE ATIVA NO RESPAWN: " + finalCurrentClass);

                            // Sincroniza dados após respawn
                            player.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                .ifPresent(playerVariables -> {
                                        // The level comes from XP alone and is never compared with
                                        // the stored value, so the m_5661_ message below is sent
                                        // on every classed respawn, even when the level is
                                        // unchanged.
                                        int currentXp = (int)Math.round(playerVariables.XP);
                                        int newLevel = NiveisPlayers.calcularNivel(currentXp);

                                        System.out.println("  XP no Respawn: " + currentXp);
                                        System.out.println("  N\u00edvel Calculado: " + newLevel);

                                        // Level and both persistent keys are overwritten on every
                                        // classed respawn with values derived from the capability
                                        // XP.
                                        playerVariables.Level = newLevel;
                                        player.getPersistentData().m_128405_("dungeons_nivel", newLevel);
                                        player.getPersistentData().m_128405_("dungeons_xp", currentXp);

                                        player.m_5661_(
                                            Component.m_237113_("Seu n\u00edvel foi atualizado para " + newLevel + "!"),
                                            true
                                        );

                                        playerVariables.syncPlayerVariables(player);

                                        System.out.println("\u2705 DADOS SINCRONIZADOS NO RESPAWN");
                                        System.out.println("  N\u00edvel: " + newLevel + ", XP: " + currentXp);
                                });
                        }

                        System.out.println("========================================");
                }

                // Salva dados específicos da classe após morte
                private static void saveClassDataAfterDeath(ServerPlayer player, String username, String className, int newXp, int newLevel) {
                        // Called only from the classed death branch, after the sync; username and
                        // className together pick the record that loadPlayerData returns and
                        // savePlayerData stores.
                        System.out.println("\ud83d\udcbe SALVANDO DADOS DA CLASSE AP\u00d3S MORTE...");
                        System.out.println("  Username: " + username);
                        System.out.println("  Classe: " + className);
                        System.out.println("  Novo XP: " + newXp);
                        System.out.println("  Novo N\u00edvel: " + newLevel);

                        // Verifica se username não está vazio ou "Dev"
                        if (username.isEmpty() || username.equals("Dev")) {
                            System.out.println("\u274c ERRO: Username inv\u00e1lido: '" + username + "'");
                            System.out.println("  Tentando obter do persistentData...");

                            // Tenta pegar do persistentData novamente
                            String correctUsername = player.getPersistentData().m_128461_("dungeons_username");
                            // If the given name is empty or "Dev", it is replaced by the stored
                            // dungeons_username. If that is also empty, the method returns before
                            // loading or saving, and the caller's capability and persistent-data
                            // updates stay in place.
                            if (correctUsername.isEmpty()) {
                                System.out.println("  \u274c N\u00e3o foi poss\u00edvel obter username correto");
                                return;
                            }
                            username = correctUsername;
                            System.out.println("  \u2705 Username corrigido: " + username);
                        }

                        // Carrega dados existentes da classe
                        PlayersDataManagerProcedure.PlayerData data =
                            PlayersDataManagerProcedure.loadPlayerData(username, className);

                        // Atualiza apenas os campos necessários
                        data.xp = newXp;
                        // Only xp, nivel and the position change; all other fields keep the values
                        // loadPlayerData returned.
                        data.nivel = newLevel;


                        // Every death stores these same coordinates, replacing any position the
                        // record held.
                        data.posX = -92;
                        data.posY = 81;
                        data.posZ = 71;

                        System.out.println("\ud83d\udccd POSI\u00c7\u00c3O DO SPAWN DEFINIDA: " + data.posX + ", " + data.posY + ", " + data.posZ);

                        // Atualiza persistentData também
                        player.getPersistentData().m_128405_("dungeons_xp", newXp);
                        // These repeat the caller's writes to the same two keys with the same
                        // values, right before the record is saved.
                        player.getPersistentData().m_128405_("dungeons_nivel", newLevel);

                        // Salva os dados
                        PlayersDataManagerProcedure.savePlayerData(data);

                        System.out.println("\u2705 DADOS DA CLASSE SALVOS COM SUCESSO");
                        System.out.println("  Arquivo: " + username + "_" + className);
                        System.out.println("  Posi\u00e7\u00e3o spawn: " + data.posX + ", " + data.posY + ", " + data.posZ);
                }
        }
}
