/*
 * Grants VIP to a player named in a local pending list and then removes that entry. execute reads
 * vip_pending.txt under VIP_FOLDER and splits each line on '|'. It compares the trimmed second
 * field, ignoring case, with the given name. On a match it runs two command strings through
 * server.m_129892_(), using the source from m_129893_. If m_11255_ finds the player, it also sends
 * two messages and sets has_vip in the player-variables capability. Matched lines are dropped and
 * the rest are written back, and checkAllOnlinePlayers runs execute once per listed player.
 */
package net.mcreator.dungeonsandmonsters.procedures;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import net.mcreator.dungeonsandmonsters.network.DungeonsAndMonstersModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.server.ServerLifecycleHooks;

public class GiveVIPFromWebProcedure {
    
    // Pasta local para monitorar
    private static final String VIP_FOLDER = "C:/Users/usuario/Desktop/DungeonsAndMonsters/vip/";
    
    public static boolean execute(String player_name) {
        try {
            // Cria a pasta se não existir
            Files.createDirectories(Paths.get(VIP_FOLDER));
            
            // Arquivo com os VIPs pendentes
            String pendingFile = VIP_FOLDER + "vip_pending.txt";
            
            System.out.println("[VIP System] Verificando VIP para: " + player_name);
            
            // When the file is missing, the method logs the fact and returns false without reading
            // or writing anything.
            if (Files.exists(Paths.get(pendingFile))) {
                // Lê todas as linhas do arquivo
                List<String> lines = Files.readAllLines(Paths.get(pendingFile));
                List<String> updatedLines = new ArrayList<>();
                boolean found = false;
                
                // A line with fewer than two '|'-separated fields never matches and is kept
                // unchanged. For example, "x|Steve" splits into ["x","Steve"], so a call with
                // "steve" matches it. Every matching line is handled, so duplicate entries each
                // run the commands again and are all removed.
                for (String line : lines) {
                    String[] parts = line.split("\\|");
                    if (parts.length >= 2) {
                        String storedPlayer = parts[1].trim();
                        if (storedPlayer.equalsIgnoreCase(player_name.trim())) {
                            found = true;
                            System.out.println("[VIP System] VIP encontrado! Jogador: " + player_name);
                            
                            // Limpa nome do jogador para segurança
                            String safePlayerName = player_name.replaceAll("[^a-zA-Z0-9_]", "");
                            
                            MinecraftServer server = getMinecraftServer();
                            // When no server is available the commands are skipped, but the
                            // continue below still drops the line, so that entry is not retried.
                            if (server != null) {
                                // Usa permissão de Administrador
                                CommandSourceStack source = server.m_129893_();
                                
                                // Executa comando do LuckPerms
                                String lpCommand = "lp user " + safePlayerName + " parent add vip";
                                server.m_129892_().m_230957_(source, lpCommand);
                                System.out.println("[VIP System] Executado: " + lpCommand);
                                
                                // Executa comando de tag
                                String tagCommand = "tag " + safePlayerName + " add vip_member";
                                server.m_129892_().m_230957_(source, tagCommand);
                                System.out.println("[VIP System] Executado: " + tagCommand);
                                
                                // Se o jogador estiver online, envia mensagem
                                ServerPlayer player = server.m_6846_().m_11255_(player_name);
                                if (player != null) {
                                    // Mensagens para o jogador
                                    player.m_213846_(Component.m_237113_("§6§l✨ §e§lVIP ATIVADO!"));
                                    player.m_213846_(Component.m_237113_("§aSeu VIP foi ativado com sucesso!"));
                                    
                                    // Define a variável has_vip true
                                    {
                                        boolean _setval = true;
                                        // ifPresent does nothing when the capability is absent.
                                        // syncPlayerVariables is called after the assignment, so
                                        // it sees the new value.
                                        player.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                                            capability.has_vip = _setval;
                                            capability.syncPlayerVariables(player);
                                        });
                                    }
                                    
                                    System.out.println("[VIP System] Variável has_vip = true para: " + player_name);
                                }
                            }
                            continue; // Pula esta linha para não adicionar na lista atualizada
                        }
                    }
                    updatedLines.add(line);
                }
                
                // The file is rewritten only when something matched, so a call with no match
                // leaves it untouched.
                if (found) {
                    // Remove a linha processada do arquivo
                    Files.write(Paths.get(pendingFile), updatedLines);
                    System.out.println("[VIP System] VIP processado e removido do arquivo");
                    return true;
                }
            } else {
                System.out.println("[VIP System] Arquivo não encontrado: " + pendingFile);
            }
            
            System.out.println("[VIP System] Nenhum VIP pendente para: " + player_name);
            return false;
            
        } catch (Exception e) {
            System.err.println("[VIP System] ERRO: " + e.getMessage());
            return false;
        }
    }
    
    /**
     * Returns null instead of passing on any exception from ServerLifecycleHooks.getCurrentServer,
     * so callers only need a null check.
     */
    private static MinecraftServer getMinecraftServer() {
        // Método para obter o servidor
        try {
            return ServerLifecycleHooks.getCurrentServer();
        } catch (Exception e) {
            System.err.println("[VIP System] Não foi possível obter o servidor");
            return null;
        }
    }
    
    // Método para verificar todos os jogadores online
    public static void checkAllOnlinePlayers() {
        MinecraftServer server = getMinecraftServer();
        if (server != null) {
            // count tallies only the players for whom execute returned true, so the logged number
            // counts matches, not players checked.
            int count = 0;
            for (ServerPlayer player : server.m_6846_().m_11314_()) {
                boolean hasVIP = execute(player.m_7755_().getString());
                if (hasVIP) count++;
            }
            System.out.println("[VIP System] Verificados " + count + " jogadores online");
        }
    }
}
