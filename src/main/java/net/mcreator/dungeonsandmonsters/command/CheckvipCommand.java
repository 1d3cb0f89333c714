/*
 * Registers the server's VIP chat commands: players can view their VIP status and the shop text,
 * and operators can grant, revoke, list and activate VIP. VIP membership lives in several places
 * that these commands keep in step: the has_vip field of the player capability, the "vip_member"
 * entity tag, and a pipe-delimited active-members text file at a fixed path, plus a group change
 * sent through the `lp user` console command. The /vip and /status handlers accept the capability,
 * the tag or the file as proof, and they back-fill the capability when it lags. addManualVIP and
 * removeVIP write to every store, while listVIPPlayers, checkVIPFile and getVIPStatus only read
 * the files. Activating pending purchases is left to GiveVIPFromWebProcedure.
 */
package net.mcreator.dungeonsandmonsters.command;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import net.mcreator.dungeonsandmonsters.network.DungeonsAndMonstersModVariables;
import net.mcreator.dungeonsandmonsters.procedures.GiveVIPFromWebProcedure;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.server.ServerLifecycleHooks;

@Mod.EventBusSubscriber
public class CheckvipCommand {

    /**
     * Registers thirteen root commands on the event's dispatcher. Every executor returns 1, so the
     * dispatcher counts each run as a success even when the handler only sent an error or usage
     * line.
     */
    @SubscribeEvent
    public static void registerCommand(RegisterCommandsEvent event) {
        // ===== COMANDO /vip - ÚNICO PARA TODOS =====
        event.getDispatcher().register(Commands.m_82127_("vip")
            .executes(context -> {
                // The pattern check means a console or other non-player source gets no reply at
                // all, yet the command still returns 1.
                if (context.getSource().m_81373_() instanceof ServerPlayer player) {
                    // This name string is the key that checkVIPFile matches, without regard to
                    // case, against the first pipe-separated field of each line in the active
                    // file.
                    String playerName = player.m_7755_().getString();
                    
                    // Primeiro verifica a variável has_vip
                    boolean isVIP = player.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .map(cap -> cap.has_vip)
                        .orElse(false);
                    
                    // Se não tem a variável true, verifica pela tag e pelo arquivo
                    if (!isVIP) {
                        // The tag and the file are checked only when the capability says false, so
                        // the file read is skipped for players already flagged.
                        boolean hasVIPTag = player.m_19880_().contains("vip_member");
                        // checkVIPFile reads the whole active file on every call and turns any I/O
                        // error into false.
                        boolean hasVIPFile = checkVIPFile(playerName);
                        // The tag and the file carry equal weight, so a file entry alone is enough
                        // even when the tag is missing.
                        isVIP = hasVIPTag || hasVIPFile;
                        
                        // Se tem VIP pela tag ou arquivo mas a variável não está true, atualiza
                        if (isVIP) {
                            // The value goes through a local because the lambda below can only
                            // capture effectively final variables.
                            boolean hasVip = true;
                            player.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                .ifPresent(capability -> {
                                    capability.has_vip = hasVip;
                                    // The sync call comes after the assignment so that it carries
                                    // the new true value.
                                    capability.syncPlayerVariables(player);
                                });
                            // This line is logged only when a back-fill happened, not on every
                            // /vip call.
                            System.out.println("[VIP Command] Variável has_vip atualizada para true: " + playerName);
                        }
                    }
                    
                    // Both branches reach the same method; the flag picks the panel inside
                    // showVIPStatus.
                    if (isVIP) {
                        showVIPStatus(player, true);
                    } else {
                        showVIPStatus(player, false);
                    }
                }
                return 1;
            })
        );
        
        // ===== COMANDO /removevip <jogador> - REMOVE VIP =====
        event.getDispatcher().register(Commands.m_82127_("removevip")
            .requires(source -> source.m_6761_(4)) // Nível OP
            .then(Commands.m_82129_("player", EntityArgument.m_91466_())
                .executes(context -> {
                    try {
                        // The argument getter throws when the selector does not resolve to one
                        // online player, and the catch below turns that into an error line for the
                        // sender.
                        ServerPlayer target = EntityArgument.m_91474_(context, "player");
                        String playerName = target.m_7755_().getString();
                        
                        // removeVIP returns true when it changed any store, and that result picks
                        // between the two messages below.
                        boolean removed = removeVIP(playerName, target);
                        
                        if (removed) {
                            context.getSource().m_288197_(() -> 
                                Component.m_237113_("§a✅ VIP removido de " + playerName), true);
                            // The target is told only on the removed path; on the "not VIP" path
                            // only the sender gets a message.
                            target.m_213846_(Component.m_237113_("§c❌ Seu VIP foi removido por um administrador"));
                        } else {
                            context.getSource().m_288197_(() -> 
                                Component.m_237113_("§e⚠ " + playerName + " não é VIP"), true);
                        }
                        
                    } catch (Exception e) {
                        context.getSource().m_81352_(Component.m_237113_("§cErro: " + e.getMessage()));
                    }
                    return 1;
                })
            )
            .executes(context -> {
                // This executor sits on the bare literal, so it runs only when no player argument
                // is given, and it just prints usage.
                context.getSource().m_288197_(() -> 
                    Component.m_237113_("§cUso: /removevip <jogador>"), true);
                return 1;
            })
        );
        
        // ===== COMANDO /addvip <jogador> - ADICIONA VIP MANUAL (30 DIAS) =====
        event.getDispatcher().register(Commands.m_82127_("addvip")
            .requires(source -> source.m_6761_(4)) // Nível OP
            .then(Commands.m_82129_("player", EntityArgument.m_91466_())
                .executes(context -> {
                    try {
                        ServerPlayer target = EntityArgument.m_91474_(context, "player");
                        String playerName = target.m_7755_().getString();
                        
                        // /addvip and /addvip30 make the same call with 30 days; they differ only
                        // in the messages that follow.
                        addManualVIP(playerName, 30, target);
                        
                        // addManualVIP logs its own failures and returns nothing, so these
                        // confirmation messages are sent whether or not the file write worked.
                        context.getSource().m_288197_(() -> 
                            Component.m_237113_("§a✅ VIP adicionado para " + playerName + " por 30 dias"), true);
                        target.m_213846_(Component.m_237113_("§a✨ Você recebeu VIP por 30 dias!"));
                        target.m_213846_(Component.m_237113_("§7Use §f/vip §7para ver benefícios"));
                        
                    } catch (Exception e) {
                        context.getSource().m_81352_(Component.m_237113_("§cErro: " + e.getMessage()));
                    }
                    return 1;
                })
            )
            .executes(context -> {
                context.getSource().m_288197_(() -> 
                    Component.m_237113_("§cUso: /addvip <jogador>"), true);
                return 1;
            })
        );
        
        // ===== COMANDO /addvip30 <jogador> - ADICIONA VIP 30 DIAS =====
        event.getDispatcher().register(Commands.m_82127_("addvip30")
            .requires(source -> source.m_6761_(4)) // Nível OP
            .then(Commands.m_82129_("player", EntityArgument.m_91466_())
                .executes(context -> {
                    try {
                        ServerPlayer target = EntityArgument.m_91474_(context, "player");
                        String playerName = target.m_7755_().getString();
                        
                        // Same grant as /addvip with 30 days; only the wording changes.
                        addManualVIP(playerName, 30, target);
                        
                        context.getSource().m_288197_(() -> 
                            Component.m_237113_("§a✅ VIP 30 dias adicionado para " + playerName), true);
                        target.m_213846_(Component.m_237113_("§a✨ Você recebeu VIP por 30 dias!"));
                        
                    } catch (Exception e) {
                        context.getSource().m_81352_(Component.m_237113_("§cErro: " + e.getMessage()));
                    }
                    return 1;
                })
            )
            .executes(context -> {
                context.getSource().m_288197_(() -> 
                    Component.m_237113_("§cUso: /addvip30 <jogador>"), true);
                return 1;
            })
        );
        
        // ===== COMANDO /addvip60 <jogador> - ADICIONA VIP 60 DIAS =====
        event.getDispatcher().register(Commands.m_82127_("addvip60")
            .requires(source -> source.m_6761_(4)) // Nível OP
            .then(Commands.m_82129_("player", EntityArgument.m_91466_())
                .executes(context -> {
                    try {
                        ServerPlayer target = EntityArgument.m_91474_(context, "player");
                        String playerName = target.m_7755_().getString();
                        
                        // The 60 passes straight through to addManualVIP, which uses it both for
                        // the expiry date and for the "60 dias" text in the file entry.
                        addManualVIP(playerName, 60, target);
                        
                        context.getSource().m_288197_(() -> 
                            Component.m_237113_("§a✅ VIP 60 dias adicionado para " + playerName), true);
                        target.m_213846_(Component.m_237113_("§a✨ Você recebeu VIP por 60 dias!"));
                        
                    } catch (Exception e) {
                        context.getSource().m_81352_(Component.m_237113_("§cErro: " + e.getMessage()));
                    }
                    return 1;
                })
            )
            .executes(context -> {
                context.getSource().m_288197_(() -> 
                    Component.m_237113_("§cUso: /addvip60 <jogador>"), true);
                return 1;
            })
        );
        
        // ===== COMANDO /addvip90 <jogador> - ADICIONA VIP 90 DIAS =====
        event.getDispatcher().register(Commands.m_82127_("addvip90")
            .requires(source -> source.m_6761_(4)) // Nível OP
            .then(Commands.m_82129_("player", EntityArgument.m_91466_())
                .executes(context -> {
                    try {
                        ServerPlayer target = EntityArgument.m_91474_(context, "player");
                        String playerName = target.m_7755_().getString();
                        
                        // With 90 days, a grant made at noon today gets an expiry timestamp 90
                        // days later at the same clock time.
                        addManualVIP(playerName, 90, target);
                        
                        context.getSource().m_288197_(() -> 
                            Component.m_237113_("§a✅ VIP 90 dias adicionado para " + playerName), true);
                        target.m_213846_(Component.m_237113_("§a✨ Você recebeu VIP por 90 dias!"));
                        
                    } catch (Exception e) {
                        context.getSource().m_81352_(Component.m_237113_("§cErro: " + e.getMessage()));
                    }
                    return 1;
                })
            )
            .executes(context -> {
                context.getSource().m_288197_(() -> 
                    Component.m_237113_("§cUso: /addvip90 <jogador>"), true);
                return 1;
            })
        );
        
        // ===== COMANDO /listvip - LISTA TODOS OS VIPS ATIVOS =====
        event.getDispatcher().register(Commands.m_82127_("listvip")
            .requires(source -> source.m_6761_(3)) // Nível OP
            .executes(context -> {
                try {
                    // listVIPPlayers catches its own exceptions and reports them, so this outer
                    // catch only covers failures that escape it.
                    listVIPPlayers(context.getSource());
                    
                } catch (Exception e) {
                    context.getSource().m_81352_(Component.m_237113_("§cErro: " + e.getMessage()));
                }
                return 1;
            })
        );
        
        // ===== COMANDO /checkvip <jogador> - Para admins ativarem VIP pendente de outros =====
        event.getDispatcher().register(Commands.m_82127_("checkvip")
            .requires(source -> source.m_6761_(2)) // Nível OP
            .then(Commands.m_82129_("player", EntityArgument.m_91466_())
                .executes(context -> {
                    try {
                        ServerPlayer target = EntityArgument.m_91474_(context, "player");
                        String playerName = target.m_7755_().getString();
                        
                        // The procedure's boolean result alone picks the message: true means a
                        // pending VIP was activated for this name.
                        boolean success = GiveVIPFromWebProcedure.execute(playerName);
                        
                        if (success) {
                            context.getSource().m_288197_(() -> 
                                Component.m_237113_("§a✅ VIP ativado para " + playerName), true);
                        } else {
                            context.getSource().m_288197_(() -> 
                                Component.m_237113_("§c❌ Nenhum VIP pendente para " + playerName), true);
                        }
                        
                    } catch (Exception e) {
                        context.getSource().m_81352_(Component.m_237113_("§cErro: " + e.getMessage()));
                    }
                    return 1;
                })
            )
            .executes(context -> {
                // Se não tiver parâmetro, verifica o próprio jogador (para comando /checkvip sem argumentos)
                if (context.getSource().m_81373_() instanceof ServerPlayer player) {
                    String playerName = player.m_7755_().getString();
                    // With no argument the caller checks itself. A non-player source falls through
                    // to the usage line in the else branch.
                    boolean success = GiveVIPFromWebProcedure.execute(playerName);
                    if (success) {
                        context.getSource().m_288197_(() -> 
                            Component.m_237113_("§a✅ Seu VIP foi ativado!"), true);
                    } else {
                        context.getSource().m_288197_(() -> 
                            Component.m_237113_("§eℹ Nenhum VIP pendente encontrado"), true);
                    }
                } else {
                    context.getSource().m_288197_(() -> 
                        Component.m_237113_("§cUse: /checkvip <jogador>"), true);
                }
                return 1;
            })
        );
        
        // ===== COMANDO /vipstatus - ADMIN: ver status geral =====
        event.getDispatcher().register(Commands.m_82127_("vipstatus")
            .requires(source -> source.m_6761_(3)) // Nível OP
            .executes(context -> {
                // getVIPStatus never throws; on failure it returns an "Erro:" text, which is then
                // shown inside the same status line.
                String status = getVIPStatus();
                context.getSource().m_288197_(() -> 
                    Component.m_237113_("§6§lStatus VIP: §f" + status), true);
                return 1;
            })
        );
        
        // ===== COMANDO /checkvipall - verifica todos online =====
        event.getDispatcher().register(Commands.m_82127_("checkvipall")
            .requires(source -> source.m_6761_(4)) // Nível OP
            .executes(context -> {
                // The confirmation is sent after checkAllOnlinePlayers returns, so it does not
                // depend on how many players were activated.
                GiveVIPFromWebProcedure.checkAllOnlinePlayers();
                context.getSource().m_288197_(() -> 
                    Component.m_237113_("§aVerificando todos jogadores online..."), true);
                return 1;
            })
        );
        
        // ===== COMANDO /loja - para jogadores verem links =====
        event.getDispatcher().register(Commands.m_82127_("loja")
            .executes(context -> {
                if (context.getSource().m_81373_() instanceof ServerPlayer player) {
                    // As with /vip, only player sources get the text; other sources get nothing
                    // back.
                    showStoreInfo(player);
                }
                return 1;
            })
        );
        
        // ===== COMANDO /site - link rápido =====
        event.getDispatcher().register(Commands.m_82127_("site")
            .executes(context -> {
                if (context.getSource().m_81373_() instanceof ServerPlayer player) {
                    showSiteInfo(player);
                }
                return 1;
            })
        );
        
        // ===== COMANDO /status - verifica status VIP =====
        event.getDispatcher().register(Commands.m_82127_("status")
            .executes(context -> {
                // This handler repeats the /vip logic step for step, including the capability
                // back-fill. A change to one of the two has to be made in the other as well.
                if (context.getSource().m_81373_() instanceof ServerPlayer player) {
                    String playerName = player.m_7755_().getString();
                    
                    // Primeiro verifica a variável has_vip
                    boolean isVIP = player.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .map(cap -> cap.has_vip)
                        .orElse(false);
                    
                    if (!isVIP) {
                        boolean hasVIPTag = player.m_19880_().contains("vip_member");
                        boolean hasVIPFile = checkVIPFile(playerName);
                        isVIP = hasVIPTag || hasVIPFile;
                        
                        if (isVIP) {
                            boolean hasVip = true;
                            player.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                .ifPresent(capability -> {
                                    capability.has_vip = hasVip;
                                    capability.syncPlayerVariables(player);
                                });
                            // The log prefix is the only thing that tells a /status back-fill
                            // apart from a /vip one in the server output.
                            System.out.println("[Status Command] Variável has_vip atualizada para true: " + playerName);
                        }
                    }
                    
                    if (isVIP) {
                        showVIPStatus(player, true);
                    } else {
                        showVIPStatus(player, false);
                    }
                }
                return 1;
            })
        );
    }

    /**
     * Undoes VIP in every store and returns true when any step counted as a removal. Any exception
     * from the file steps makes it return false, while a tag or capability change already made is
     * left in place.
     */
    private static boolean removeVIP(String playerName, ServerPlayer player) {
        try {
            // Stripping everything except ASCII letters, digits and underscore keeps the console
            // command a single word. For example, "Jo.ão_1" becomes "Joo_1". The file steps below
            // still match on the unstripped playerName.
            String safeName = playerName.replaceAll("[^a-zA-Z0-9_]", "");
            boolean removed = false;
            
            // Remover tag do jogador online (se estiver)
            if (player != null && player.m_19880_().contains("vip_member")) {
                player.m_19880_().remove("vip_member");
                removed = true;
                
                boolean hasVip = false;
                player.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .ifPresent(capability -> {
                        capability.has_vip = hasVip;
                        capability.syncPlayerVariables(player);
                    });
                System.out.println("[Remove VIP] Variável has_vip = false para: " + playerName);
            }
            
            // Remover LuckPerms via comando
            try {
                // The current server can be null when no server is running, and in that case the
                // console step is skipped.
                MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
                if (server != null) {
                    String command = "lp user " + safeName + " parent remove vip";
                    // The command is dispatched with a source taken from the server rather than
                    // the caller's source, so the group change does not depend on the operator's
                    // own permissions.
                    server.m_129892_().m_230957_(
                        server.m_129893_(),
                        command
                    );
                    removed = true;
                }
            } catch (Exception e) {
                // A failure here is only logged, so the file cleanup below still runs.
                System.err.println("[Remove VIP] Erro LuckPerms: " + e.getMessage());
            }
            
            // Remover do arquivo
            String activeFile = "C:/Users/ServerHost/Desktop/DungeonsAndMonsters/vip/vip_active.txt";
            // If the file does not exist, this step is skipped without error.
            if (Files.exists(Paths.get(activeFile))) {
                List<String> lines = Files.readAllLines(Paths.get(activeFile));
                List<String> updatedLines = new ArrayList<>();
                
                for (String line : lines) {
                    String[] parts = line.split("\\|");
                    // Every line whose first field matches the name, ignoring case, is dropped, so
                    // duplicate entries from repeated grants all go at once. For example,
                    // "Steve|MANUAL_…|…" is removed for the name "steve".
                    if (parts.length > 0 && parts[0].equalsIgnoreCase(playerName)) {
                        System.out.println("[Remove VIP] Removendo do arquivo: " + playerName);
                        removed = true;
                        continue; // Pula esta linha (remove)
                    }
                    updatedLines.add(line);
                }
                
                if (removed) {
                    // Files.write with no options creates or truncates the file, so the filtered
                    // list replaces the whole file contents.
                    Files.write(Paths.get(activeFile), updatedLines);
                }
            }
            
            // Adicionar ao log de removidos
            if (removed) {
                String removedFile = "C:/Users/ServerHost/Desktop/DungeonsAndMonsters/vip/vip_removed.log";
                // The log line has the form timestamp|name|REMOVED_MANUAL. The timestamp is
                // LocalDateTime's ISO text, with no time zone.
                String logEntry = LocalDateTime.now() + "|" + playerName + "|REMOVED_MANUAL\n";
                // CREATE together with APPEND makes the log file on first use and then only ever
                // adds to it.
                Files.write(Paths.get(removedFile), logEntry.getBytes(), 
                    StandardOpenOption.CREATE, 
                    StandardOpenOption.APPEND);
            }
            
            return removed;
            
        } catch (Exception e) {
            System.err.println("[Remove VIP] Erro: " + e.getMessage());
            return false;
        }
    }
    
    /**
     * Grants VIP for dias days by setting the tag and the capability on the online player, adding
     * the group through the console command, and appending a line to the active file. An existing
     * entry is never extended: each grant appends another line.
     */
    private static void addManualVIP(String playerName, int dias, ServerPlayer player) {
        try {
            String safeName = playerName.replaceAll("[^a-zA-Z0-9_]", "");
            
            // Adicionar tag se jogador estiver online
            if (player != null) {
                // Adding a tag the player already has leaves the tag set unchanged, so granting
                // twice is harmless for this store.
                player.m_20049_("vip_member");
                
                boolean hasVip = true;
                player.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .ifPresent(capability -> {
                        capability.has_vip = hasVip;
                        capability.syncPlayerVariables(player);
                    });
                System.out.println("[Add VIP] Variável has_vip = true para: " + playerName);
            }
            
            // Adicionar ao LuckPerms via comando
            try {
                MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
                if (server != null) {
                    // safeName is used here for the same single-word reason as in removeVIP, while
                    // the file entry below records the raw name.
                    String command = "lp user " + safeName + " parent add vip";
                    server.m_129892_().m_230957_(
                        server.m_129893_(),
                        command
                    );
                    System.out.println("[Add VIP] Executado: " + command);
                }
            } catch (Exception e) {
                System.err.println("[Add VIP] Erro LuckPerms: " + e.getMessage());
            }
            
            // Registrar no arquivo de VIPs ativos
            String activeFile = "C:/Users/ServerHost/Desktop/DungeonsAndMonsters/vip/vip_active.txt";
            // The expiry is the current local time plus dias days, written out by
            // LocalDateTime.toString as ISO-8601 with no zone. Nothing in this class compares it
            // against the clock.
            String expiryDate = LocalDateTime.now().plusDays(dias).toString();
            // The fields are name|MANUAL_<epoch millis>|expiry|"<n> dias"|ADMIN. listVIPPlayers
            // shows field 2 as the expiry and field 3 as the duration, and checkVIPFile reads only
            // field 0.
            String entry = playerName + "|MANUAL_" + System.currentTimeMillis() + "|" + expiryDate + "|" + dias + " dias|ADMIN\n";
            // The write is appended and the file is created if absent. An exception here skips the
            // success log line below and is only printed to stderr.
            Files.write(Paths.get(activeFile), entry.getBytes(), 
                StandardOpenOption.CREATE, 
                StandardOpenOption.APPEND);
            
            System.out.println("[Add VIP] VIP adicionado manualmente para: " + playerName + " por " + dias + " dias");
            
        } catch (Exception e) {
            System.err.println("[Add VIP] Erro: " + e.getMessage());
        }
    }
    
    /**
     * Sends one chat line per active-file entry to the command source. Lines with fewer than three
     * fields are skipped, but the header count comes from lines.size(). For example, three lines
     * with one malformed give the header "(3)" and entries numbered 1 and 2.
     */
    private static void listVIPPlayers(CommandSourceStack source) {
        try {
            String activeFile = "C:/Users/ServerHost/Desktop/DungeonsAndMonsters/vip/vip_active.txt";
            
            if (Files.exists(Paths.get(activeFile))) {
                List<String> lines = Files.readAllLines(Paths.get(activeFile));
                
                // An empty file gets its own message, and the method returns before any header or
                // separator is sent.
                if (lines.isEmpty()) {
                    source.m_288197_(() -> Component.m_237113_("§e⚠ Nenhum VIP ativo encontrado"), true);
                    return;
                }
                
                source.m_288197_(() -> 
                    Component.m_237113_("§6§l📋 VIPs ATIVOS (" + lines.size() + "):"), true);
                source.m_288197_(() -> 
                    Component.m_237113_("§8§m--------------------------------------"), true);
                
                int count = 1;
                for (String line : lines) {
                    String[] parts = line.split("\\|");
                    if (parts.length >= 3) {
                        // The loop values are copied into locals because each message is built in
                        // a lambda that can only capture effectively final variables.
                        int currentCount = count;
                        String currentPlayer = parts[0];
                        String currentExpiry = parts[2];
                        // Entries with only three fields show "?" for the duration.
                        String currentDias = parts.length > 3 ? parts[3] : "?";
                        
                        source.m_288197_(() -> 
                            Component.m_237113_("§7" + currentCount + ". §f" + currentPlayer + 
                                            " §7- §e" + currentDias + 
                                            " §7- Expira: §f" + currentExpiry), true);
                        count++;
                    }
                }
                
                source.m_288197_(() -> 
                    Component.m_237113_("§8§m--------------------------------------"), true);
                source.m_288197_(() -> 
                    Component.m_237113_("§7Use §f/removevip <jogador> §7para remover VIP"), true);
                
            } else {
                // A missing file is reported as a warning, not as an error.
                source.m_288197_(() -> Component.m_237113_("§e⚠ Arquivo de VIPs não encontrado"), true);
            }
            
        } catch (Exception e) {
            source.m_81352_(Component.m_237113_("§cErro ao listar VIPs: " + e.getMessage()));
        }
    }
    
    /**
     * Returns true as soon as any line's first field matches the name, ignoring case. The expiry
     * field is not read, so an entry counts for as long as the line exists.
     */
    private static boolean checkVIPFile(String playerName) {
        try {
            String activeFile = "C:/Users/ServerHost/Desktop/DungeonsAndMonsters/vip/vip_active.txt";
            if (Files.exists(Paths.get(activeFile))) {
                List<String> lines = Files.readAllLines(Paths.get(activeFile));
                for (String line : lines) {
                    String[] parts = line.split("\\|");
                    if (parts.length > 0 && parts[0].equalsIgnoreCase(playerName)) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            // Ignorar erro
        }
        return false;
    }
    
    /**
     * Counts the lines in the pending file and in the active file, skipping lines that are blank
     * after trimming and lines that start with "#". For example, the lines "a", "", "# x" and "b"
     * count as 2.
     */
    private static String getVIPStatus() {
        try {
            String pendingFile = "C:/Users/ServerHost/Desktop/DungeonsAndMonsters/vip/vip_pending.txt";
            String activeFile = "C:/Users/ServerHost/Desktop/DungeonsAndMonsters/vip/vip_active.txt";
            
            int pending = 0;
            int active = 0;
            
            if (Files.exists(Paths.get(pendingFile))) {
                List<String> lines = Files.readAllLines(Paths.get(pendingFile));
                for (String line : lines) {
                    if (!line.trim().isEmpty() && !line.trim().startsWith("#")) {
                        pending++;
                    }
                }
            }
            
            if (Files.exists(Paths.get(activeFile))) {
                List<String> lines = Files.readAllLines(Paths.get(activeFile));
                for (String line : lines) {
                    if (!line.trim().isEmpty() && !line.trim().startsWith("#")) {
                        active++;
                    }
                }
            }
            
            // The § codes switch the chat colour before each number and back to white before the
            // separator.
            return "Pendentes: §a" + pending + "§f | Ativos: §a" + active;
            
        } catch (Exception e) {
            return "Erro: " + e.getMessage();
        }
    }
    
    /**
     * The boolean selects one of two fixed chat panels. The shown duration and renewal hint do not
     * come from the player's file entry, and only the VIP branch also sends the action-bar line.
     */
    private static void showVIPStatus(ServerPlayer player, boolean isVIP) {
        if (isVIP) {
            player.m_213846_(Component.m_237113_("§8§m===================================="));
            player.m_213846_(Component.m_237113_("§6§l            STATUS VIP"));
            player.m_213846_(Component.m_237113_("§8§m===================================="));
            player.m_213846_(Component.m_237113_("§a✅ STATUS: §2VIP ATIVO"));
            player.m_213846_(Component.m_237113_(""));
            player.m_213846_(Component.m_237113_("§6✨ BENEFÍCIOS ATIVOS:"));
            player.m_213846_(Component.m_237113_(" §f• §aAréas §7- Novas áreas"));
            player.m_213846_(Component.m_237113_(" §f• §aItens §7- Novos itens"));
            player.m_213846_(Component.m_237113_(" §f• §aMagias §7- Novas magias"));
            player.m_213846_(Component.m_237113_(" §f• §aQuest §7- Novas quests"));
            player.m_213846_(Component.m_237113_(" §f• §aTasks §7- Novas tarefas"));
            player.m_213846_(Component.m_237113_(""));
            player.m_213846_(Component.m_237113_("§7Duração: §f30 dias"));
            player.m_213846_(Component.m_237113_("§7Use §f/loja §7para renovar"));
            player.m_213846_(Component.m_237113_("§8§m===================================="));
            
            // Barra de ação
            player.m_5661_(Component.m_237113_("§6✨ VIP ATIVO §7| §fUse §a/vip"), true);
        } else {
            player.m_213846_(Component.m_237113_("§8§m===================================="));
            player.m_213846_(Component.m_237113_("§6§l            STATUS VIP"));
            player.m_213846_(Component.m_237113_("§8§m===================================="));
            player.m_213846_(Component.m_237113_("§c❌ STATUS: §4NÃO É VIP"));
            player.m_213846_(Component.m_237113_(""));
            player.m_213846_(Component.m_237113_("§6🔓 BENEFÍCIOS BLOQUEADOS:"));
            player.m_213846_(Component.m_237113_(" §f• §cAréas §7- Novas áreas"));
            player.m_213846_(Component.m_237113_(" §f• §cItens §7- Novos itens"));
            player.m_213846_(Component.m_237113_(" §f• §cMagias §7- Novas magias"));
            player.m_213846_(Component.m_237113_(" §f• §cQuests §7- Novas quests"));
            player.m_213846_(Component.m_237113_(" §f• §cTasks §7- Novas tarefas"));
            player.m_213846_(Component.m_237113_(""));
            // Only the non-VIP panel carries the purchase prompt and the price.
            player.m_213846_(Component.m_237113_("§6💰 ADQUIRA VIP AGORA:"));
            player.m_213846_(Component.m_237113_(" §f• Use §a/loja §7para ver preços"));
            player.m_213846_(Component.m_237113_(" §f• Acesse: §6§nhttps://vipshop.example"));
            player.m_213846_(Component.m_237113_(" §f• VIP por apenas §aR$ 30,00"));
            player.m_213846_(Component.m_237113_("§8§m===================================="));
        }
    }
    
    /**
     * Prints a fixed store panel. It reads no state, so every player sees the same text.
     */
    private static void showStoreInfo(ServerPlayer player) {
        player.m_213846_(Component.m_237113_("§8§m===================================="));
        player.m_213846_(Component.m_237113_("§6§l              LOJA VIP"));
        player.m_213846_(Component.m_237113_("§8§m===================================="));
        player.m_213846_(Component.m_237113_("§a🎮 VIP 30 DIAS - R$ 30,00"));
        player.m_213846_(Component.m_237113_(""));
        player.m_213846_(Component.m_237113_("§6✨ INCLUI:"));
        player.m_213846_(Component.m_237113_(" §f• §aAréas §7- Novas áreas"));
        player.m_213846_(Component.m_237113_(" §f• §aItens §7- 5 Sacola Magica"));
        player.m_213846_(Component.m_237113_(" §f• §aMagias §7- Novas magias"));
        player.m_213846_(Component.m_237113_(" §f• §aQuests §7- Novas quests"));
        player.m_213846_(Component.m_237113_(" §f• §aTasks §7- Novas tarefas"));
        player.m_213846_(Component.m_237113_(" §f• Prioridade no suporte"));
        player.m_213846_(Component.m_237113_(""));
        player.m_213846_(Component.m_237113_("§6🛒 COMO COMPRAR:"));
        player.m_213846_(Component.m_237113_(" §f1. Acesse: §6§nhttps://vipshop.example"));
        player.m_213846_(Component.m_237113_(" §f2. Clique em §a\"COMPRAR VIP\""));
        player.m_213846_(Component.m_237113_(" §f3. Informe seu nick"));
        player.m_213846_(Component.m_237113_(" §f4. Pague com §aPIX ou Cartão"));
        // This step points buyers to /checkvip with no argument, which is the branch of that
        // command that checks the caller.
        player.m_213846_(Component.m_237113_(" §f5. Entre no jogo e use §a/checkvip"));
        player.m_213846_(Component.m_237113_(""));
        player.m_213846_(Component.m_237113_("§7Use §f/vip §7para ver seu status atual"));
        player.m_213846_(Component.m_237113_("§8§m===================================="));
    }
    
    /**
     * Prints a fixed website panel with no state or input. The "click" line is plain text, with no
     * click action attached.
     */
    private static void showSiteInfo(ServerPlayer player) {
        player.m_213846_(Component.m_237113_("§8§m===================================="));
        player.m_213846_(Component.m_237113_("§6§l              SITE OFICIAL"));
        player.m_213846_(Component.m_237113_("§8§m===================================="));
        player.m_213846_(Component.m_237113_("§a🌐 https://vipshop.example"));
        player.m_213846_(Component.m_237113_(""));
        player.m_213846_(Component.m_237113_("§6✨ NO SITE VOCÊ PODE:"));
        player.m_213846_(Component.m_237113_(" §f• §aVerificar status VIP"));
        player.m_213846_(Component.m_237113_(" §f• §aComprar VIP (PIX/Cartão)"));
        player.m_213846_(Component.m_237113_(" §f• §aVer regras do servidor"));
        player.m_213846_(Component.m_237113_(" §f• §aAcompanhar novidades"));
        player.m_213846_(Component.m_237113_(" §f• §aEntrar no Discord"));
        player.m_213846_(Component.m_237113_(""));
        player.m_213846_(Component.m_237113_("§7[§a§lCLIQUE AQUI PARA ABRIR§7]"));
        player.m_213846_(Component.m_237113_("§8§m===================================="));
    }
}
