/*
 * Keeps one saved character record per username and class pair in a colon-separated text file
 * under config/dungeons_and_monsters, and moves those records between the file and a live player.
 * Loading finds the line that starts with "username:class:" and parses its fields. Saving rewrites
 * the whole file through a temporary copy, replacing that line or adding it at the end. A loaded
 * character is pushed into three places that must agree: the player's persistent data under
 * "dungeons_" keys, the mod's player-variables capability (Level, XP, Mana), and the player's
 * health and position. The save, XP and starting-items methods find the record again through the
 * username and class stored in persistent data, so they do nothing until applyPlayerDataToEntity
 * has run for that player.
 */
package net.mcreator.dungeonsandmonsters.procedures;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.UUID;

import net.mcreator.dungeonsandmonsters.NiveisPlayers;
import net.mcreator.dungeonsandmonsters.network.DungeonsAndMonstersModVariables;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class PlayersDataManagerProcedure {

    /**
     * In-memory form of one line of the players file; the field order on disk is fixed by
     * formatPlayerData and must match the read order in loadPlayerData.
     */
    public static class PlayerData {
        public String username;
        public String classe;
        /**
         * Set to a fresh random UUID by the constructor, and replaced by the file's value when a
         * saved line has a 36-character third field.
         */
        public String characterUID;
        public int nivel;
        public int xp;
        public double posX;
        public double posY;
        public double posZ;
        /**
         * Stored as "namespace:path", so it becomes the last two fields once the line is split on
         * ':'.
         */
        public String dimension = "minecraft:overworld";
        public boolean itensIniciaisDados = false;
        public int mortes;
        public int monstrosDerrotados;
        public int tempoJogado;
        public float health; // vida atual
        public double mana; // mana atual

        /**
         * Defaults for a brand-new character: level 1, no XP or counters, starting items not yet
         * given, and a fixed spawn position in the overworld.
         */
        public PlayerData(String username, String classe) {
            this.username = username;
            this.classe = classe;
            this.characterUID = UUID.randomUUID().toString(); // Gera UUID automático
            this.nivel = 1;
            this.xp = 0;
            this.posX = -91;
            this.posY = 81;
            this.posZ = 72;

            this.mortes = 0;
            this.monstrosDerrotados = 0;
            this.tempoJogado = 0;
            this.itensIniciaisDados = false;

            // Nível 1 = 20 HP, 100 Mana
            this.health = 20.0f;
            this.mana = 100.0;
        }
    }

    /**
     * Never returns null. When the file is missing, cannot be read, has no matching line or fails
     * while parsing, the result is a default PlayerData with a new random UUID.
     */
    public static PlayerData loadPlayerData(String username, String classe) {
        // A relative path, resolved against the process working directory.
        File playersFile = new File("config/dungeons_and_monsters/players_data.txt");

        if (!playersFile.exists()) {
            System.out.println("DEBUG: Criando novo personagem " + username + " - " + classe);
            return new PlayerData(username, classe);
        }

        try {
            BufferedReader reader = new BufferedReader(new FileReader(playersFile));
            String line;

            while ((line = reader.readLine()) != null) {
                line = line.trim();
                if (line.isEmpty())
                    continue;

                // Prefix match on "username:class:", so only the first matching line in the file
                // is used.
                if (line.startsWith(username + ":" + classe + ":")) {
                    System.out.println("DEBUG: Dados encontrados para " + username + " - " + classe);
                    // Splitting on ':' also splits the dimension value, so a full line gives 16
                    // parts, with the dimension namespace and path as the last two.
                    String[] parts = line.split(":");
                    PlayerData data = new PlayerData(username, classe);

                    try {
                        // Parts 0 and 1 are the username and class that were already matched, so
                        // numeric fields start at index 2.
                        int idx = 2;

                        // Older lines may lack the UUID field; only consume it when it has UUID length
                        if (parts.length > idx && parts[idx].length() == 36) {
                            data.characterUID = parts[idx];
                            idx++;
                        }

                        // Each field is read only if the line is long enough, so a short line
                        // keeps the constructor defaults for the missing tail; idx still moves
                        // forward to keep later positions aligned.
                        if (parts.length > idx)
                            data.nivel = safeParseInt(parts[idx]);
                        idx++;
                        if (parts.length > idx)
                            data.xp = safeParseInt(parts[idx]);
                        idx++;
                        if (parts.length > idx)
                            data.posX = safeParseDouble(parts[idx]);
                        idx++;
                        if (parts.length > idx)
                            data.posY = safeParseDouble(parts[idx]);
                        idx++;
                        if (parts.length > idx)
                            data.posZ = safeParseDouble(parts[idx]);
                        idx++;
                        if (parts.length > idx)
                            data.mortes = safeParseInt(parts[idx]);
                        idx++;
                        if (parts.length > idx)
                            data.monstrosDerrotados = safeParseInt(parts[idx]);
                        idx++;
                        if (parts.length > idx)
                            data.tempoJogado = safeParseInt(parts[idx]);
                        idx++;
                        // Only the exact text "1" counts as true, matching how formatPlayerData
                        // writes the flag.
                        if (parts.length > idx)
                            data.itensIniciaisDados = parts[idx].equals("1");
                        idx++;
                        if (parts.length > idx)
                            data.health = safeParseFloat(parts[idx]);
                        idx++;
                        if (parts.length > idx)
                            data.mana = safeParseDouble(parts[idx]);
                        // The dimension ("ns:path") is the last field, when present
                        if (parts.length > idx + 2)
                            data.dimension = parts[parts.length - 2] + ":" + parts[parts.length - 1];

                        reader.close();
                        return data;

                    } catch (Exception e) {
                        System.err.println("Erro ao ler dados: " + e.getMessage());
                        reader.close();
                        return new PlayerData(username, classe);
                    }
                }
            }
            reader.close();
        } catch (Exception e) {
            System.err.println("Erro: " + e.getMessage());
        }

        System.out.println("DEBUG: Criando dados padr\u00e3o para " + username + " - " + classe);
        return new PlayerData(username, classe);
    }

    /**
     * Rewrites every line into players_data_temp.txt, swaps in the new record, then moves the temp
     * file over the original. Failures are logged and not thrown.
     */
    public static void savePlayerData(PlayerData data) {
        File playersFile = new File("config/dungeons_and_monsters/players_data.txt");
        File tempFile = new File("config/dungeons_and_monsters/players_data_temp.txt");

        try {
            // Creates the config folder on first save so that creating the file and the temp
            // writer can succeed.
            playersFile.getParentFile().mkdirs();
            tempFile.getParentFile().mkdirs();

            boolean found = false;

            // An empty file lets the copy loop below run unchanged on the first save.
            if (!playersFile.exists()) {
                playersFile.createNewFile();
            }

            BufferedReader reader = new BufferedReader(new FileReader(playersFile));
            BufferedWriter writer = new BufferedWriter(new FileWriter(tempFile));

            String line;
            while ((line = reader.readLine()) != null) {
                // Every line with the same username and class prefix is replaced by the new
                // record, not just the first one.
                if (line.startsWith(data.username + ":" + data.classe + ":")) {
                    writer.write(formatPlayerData(data));
                    found = true;
                } else {
                    writer.write(line + "\n");
                }
            }

            // A new username and class pair is added to the end of the file.
            if (!found) {
                writer.write(formatPlayerData(data));
            }

            // Both streams must be closed before the move so the buffered writer has flushed its
            // output to the temp file.
            reader.close();
            writer.close();

            // REPLACE_EXISTING is needed because the original file always exists at this point.
            Files.move(tempFile.toPath(), playersFile.toPath(), StandardCopyOption.REPLACE_EXISTING);
            System.out.println("DEBUG: Dados salvos para " + data.username + " - " + data.classe);
            System.out.println("  N\u00edvel: " + data.nivel + ", XP: " + data.xp);
            System.out.println("  Health: " + data.health + ", Mana: " + data.mana);

        } catch (Exception e) {
            System.err.println("Erro ao salvar: " + e.getMessage());
        }
    }

    /**
     * Example output:
     * "Steve:mago:<uuid>:3:250:-91.0:81.0:72.0:0:5:0:1:20.0:100.0:minecraft:overworld" followed by
     * a newline. Any change to this order must be made in loadPlayerData too.
     */
    private static String formatPlayerData(PlayerData data) {
        return data.username + ":" + data.classe + ":" + data.characterUID + ":" + data.nivel + ":" + data.xp + ":" + data.posX + ":" + data.posY + ":" + data.posZ + ":" + data.mortes + ":" + data.monstrosDerrotados + ":" + data.tempoJogado + ":" + (data.itensIniciaisDados ? "1" : "0") + ":" + data.health + ":" + data.mana + ":" + data.dimension + "\n";
    }

    /**
     * Only players are handled. The record is mirrored into persistent data, the capability and
     * health, and on the server the player is teleported to the saved position.
     */
    public static void applyPlayerDataToEntity(PlayerData data, Entity entity, LevelAccessor world) {
        if (entity instanceof Player player) {
            // These username and class keys are the lookup keys that later save, XP and
            // starting-items calls read to find the file record.
            player.getPersistentData().m_128359_("dungeons_username", data.username);
            player.getPersistentData().m_128359_("dungeons_player_class", data.classe);
            player.getPersistentData().m_128359_("dungeons_character_uid", data.characterUID);

            player.getPersistentData().m_128405_("dungeons_nivel", data.nivel);
            player.getPersistentData().m_128405_("dungeons_xp", data.xp);
            player.getPersistentData().m_128405_("dungeons_mortes", data.mortes);
            player.getPersistentData().m_128405_("dungeons_monstros", data.monstrosDerrotados);
            player.getPersistentData().m_128405_("dungeons_tempo", data.tempoJogado);
            player.getPersistentData().m_128379_("dungeons_itens_iniciais_dados", data.itensIniciaisDados);
            player.getPersistentData().m_128350_("dungeons_health", data.health);
            player.getPersistentData().m_128347_("dungeons_mana", data.mana);

            syncLevelVariables(player, data.nivel, data.xp);
            applyHealthAndMana(player, data.health, data.mana);

            // Teleporting needs a ServerPlayer and a server, so on the client only the data and
            // variables are applied.
            if (player instanceof ServerPlayer serverPlayer) {
                if (world.m_7654_() != null) {
                    // Builds a dimension key from the stored "namespace:path". If the server has
                    // no level for it, targetWorld is null and the player stays where they are.
                    ServerLevel targetWorld = world.m_7654_().m_129880_(ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation(data.dimension)));
                    if (targetWorld != null) {
                        serverPlayer.m_8999_(targetWorld, data.posX, data.posY, data.posZ, player.m_146908_(), player.m_146909_());
                    }
                }
            }

            System.out.println("DEBUG: Classe " + data.classe + " carregada!");
            System.out.println("  N\u00edvel: " + data.nivel + ", XP: " + data.xp);
            System.out.println("  Health: " + data.health + ", Mana: " + data.mana);

            player.m_5661_(Component.m_237113_("\u00a7aPersonagem " + data.classe + " carregado! (N\u00edvel " + data.nivel + ")"), false);
        }
    }

    /**
     * Health is set on the entity directly. Mana lives in the capability and is synced afterwards,
     * and nothing is set if the capability is absent.
     */
    private static void applyHealthAndMana(Player player, float health, double mana) {
        player.m_21153_(health);
        player.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(vars -> {
            DungeonsAndMonstersModVariables.PlayerVariables playerVars = vars;
            playerVars.Mana = mana;
            playerVars.syncPlayerVariables(player);
        });
        System.out.println("DEBUG: Health/Mana aplicados: " + health + "/" + mana);
    }

    /**
     * Writes Level and XP into the capability and syncs them, so the capability, not the file,
     * becomes the live source that getCurrentLevelAndXp reads later.
     */
    private static void syncLevelVariables(Player player, int nivel, int xp) {
        player.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(vars -> {
            DungeonsAndMonstersModVariables.PlayerVariables playerVars = vars;
            playerVars.Level = nivel;
            playerVars.XP = xp;
            playerVars.syncPlayerVariables(player);
            System.out.println("DEBUG: Vari\u00e1veis Level/XP sincronizadas:");
            System.out.println("  Level = " + nivel + ", XP = " + xp);
        });
    }

    /**
     * Does nothing until applyPlayerDataToEntity has stored a non-empty username and class.
     */
    public static void saveEntityToPlayerData(Entity entity) {
        if (entity instanceof Player player) {
            String username = player.getPersistentData().m_128461_("dungeons_username");
            String classe = player.getPersistentData().m_128461_("dungeons_player_class");

            if (!username.isEmpty() && !classe.isEmpty()) {
                // Loads the stored record first so the characterUID and any field not overwritten
                // below are kept.
                PlayerData data = loadPlayerData(username, classe);
                // Level, XP and mana are taken from the capability and health from the entity,
                // then copied back into persistent data so both stores match the file.
                int[] levelAndXp = getCurrentLevelAndXp(player);
                data.nivel = levelAndXp[0];
                data.xp = levelAndXp[1];
                data.health = player.m_21223_();
                data.mana = getCurrentMana(player);
                player.getPersistentData().m_128405_("dungeons_nivel", data.nivel);
                player.getPersistentData().m_128405_("dungeons_xp", data.xp);
                player.getPersistentData().m_128350_("dungeons_health", data.health);
                player.getPersistentData().m_128347_("dungeons_mana", data.mana);
                data.posX = player.m_20185_();
                data.posY = player.m_20186_();
                data.posZ = player.m_20189_();
                // Saved as the dimension's "namespace:path" text, the form that
                // applyPlayerDataToEntity parses back into a key.
                data.dimension = player.m_9236_().m_46472_().m_135782_().toString();
                // The counters and the starting-items flag exist only in persistent data, not in
                // the capability, so they are read from there.
                data.mortes = player.getPersistentData().m_128451_("dungeons_mortes");
                data.monstrosDerrotados = player.getPersistentData().m_128451_("dungeons_monstros");
                data.tempoJogado = player.getPersistentData().m_128451_("dungeons_tempo");
                data.itensIniciaisDados = player.getPersistentData().m_128471_("dungeons_itens_iniciais_dados");
                savePlayerData(data);
                System.out.println("DEBUG: Dados do jogador salvos (Classe: " + classe + ")");
                System.out.println("  N\u00edvel salvo: " + data.nivel + ", XP salvo: " + data.xp);
                System.out.println("  Health salvo: " + data.health + ", Mana salvo: " + data.mana);
            }
        }
    }

    /**
     * Returns 100 when the capability is absent. The one-element array lets the lambda write a
     * value back to the method.
     */
    private static double getCurrentMana(Player player) {
        double[] mana = new double[1];
        mana[0] = 100;

        player.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(vars -> {
            DungeonsAndMonstersModVariables.PlayerVariables playerVars = vars;
            mana[0] = playerVars.Mana;
        });

        return mana[0];
    }

    /**
     * Defaults to level 1 and 0 XP when the capability is absent.
     */
    private static int[] getCurrentLevelAndXp(Player player) {
        int[] result = new int[2];
        result[0] = 1;
        result[1] = 0;

        player.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(vars -> {
            DungeonsAndMonstersModVariables.PlayerVariables playerVars = vars;
            // The capability values are rounded to the nearest whole number, for example a Level
            // of 2.6 becomes 3.
            result[0] = (int) Math.round(playerVars.Level);
            result[1] = (int) Math.round(playerVars.XP);
        });

        System.out.println("DEBUG: Level/XP obtidos das vari\u00e1veis: " + result[0] + "/" + result[1]);
        return result;
    }

    /**
     * Sets the flag in both persistent data and the file. The other fields are written back as
     * they were in the file, not from the live player.
     */
    public static void markStartingItemsAsGiven(Entity entity) {
        if (entity instanceof Player player) {
            String username = player.getPersistentData().m_128461_("dungeons_username");
            String classe = player.getPersistentData().m_128461_("dungeons_player_class");
            if (!username.isEmpty() && !classe.isEmpty()) {
                PlayerData data = loadPlayerData(username, classe);
                data.itensIniciaisDados = true;
                player.getPersistentData().m_128379_("dungeons_itens_iniciais_dados", true);
                savePlayerData(data);
                System.out.println("DEBUG: Itens marcados como dados para " + username + " - " + classe);
            }
        }
    }

    /**
     * Reads the flag from the file record, not from persistent data, so it is false for players
     * without a stored username and class or a saved line.
     */
    public static boolean areStartingItemsGiven(Entity entity) {
        if (entity instanceof Player player) {
            String username = player.getPersistentData().m_128461_("dungeons_username");
            String classe = player.getPersistentData().m_128461_("dungeons_player_class");
            if (!username.isEmpty() && !classe.isEmpty()) {
                PlayerData data = loadPlayerData(username, classe);
                return data.itensIniciaisDados;
            }
        }
        return false;
    }

    /**
     * Text that does not parse as an int gives 0.
     */
    private static int safeParseInt(String value) {
        try {
            return Integer.parseInt(value);
        } catch (Exception e) {
            return 0;
        }
    }

    private static double safeParseDouble(String value) {
        try {
            return Double.parseDouble(value);
        } catch (Exception e) {
            return 0.0;
        }
    }

    /**
     * Unlike the other parsers, bad text gives 20, the same full health a new character starts
     * with.
     */
    private static float safeParseFloat(String value) {
        try {
            return Float.parseFloat(value);
        } catch (Exception e) {
            return 20.0f;
        }
    }

    /**
     * Adds xpGanho to the capability's current XP, works out the level from the total, syncs both
     * to the capability and persistent data, and saves them with the current health and mana.
     */
    public static void addXpToCurrentClass(Entity entity, int xpGanho) {
        if (entity instanceof Player player) {
            String username = player.getPersistentData().m_128461_("dungeons_username");
            String classe = player.getPersistentData().m_128461_("dungeons_player_class");
            if (!username.isEmpty() && !classe.isEmpty()) {
                PlayerData data = loadPlayerData(username, classe);
                // The starting XP comes from the capability, not the file record loaded just
                // above.
                int[] levelAndXp = getCurrentLevelAndXp(player);
                int nivelAntigo = levelAndXp[0];
                int xpAtual = levelAndXp[1];
                int novoXp = xpAtual + xpGanho;
                // The level comes only from the total XP, so it can also go down if xpGanho is
                // negative.
                int novoNivel = calcularNivel(novoXp);
                syncLevelVariables(player, novoNivel, novoXp);
                player.getPersistentData().m_128405_("dungeons_xp", novoXp);
                player.getPersistentData().m_128405_("dungeons_nivel", novoNivel);
                data.xp = novoXp;
                data.nivel = novoNivel;
                // Position and dimension are not refreshed here, so the file keeps the values it
                // had before.
                data.health = player.m_21223_();
                data.mana = getCurrentMana(player);
                savePlayerData(data);
                // The level-up message is sent only when the level went up, not on every XP gain.
                if (novoNivel > nivelAntigo) {
                    player.m_5661_(Component.m_237113_("\u00a7e" + classe + " subiu para o n\u00edvel " + novoNivel + "!"), false);
                }
                System.out.println("DEBUG: " + xpGanho + " XP adicionados para " + classe);
                System.out.println("  Novo XP: " + novoXp + ", Novo n\u00edvel: " + novoNivel);
                System.out.println("  Health atual: " + data.health + ", Mana atual: " + data.mana);
            }
        }
    }

    private static int calcularNivel(int xpTotal) {
        return NiveisPlayers.calcularNivel(xpTotal);
    }

    /**
     * For a player without the capability, these getters read a newly made PlayerVariables.
     * Non-players get fixed values: level 1, 0 XP, 100 mana, 20 health.
     */
    public static int getNivelAtual(Entity entity) {
        if (entity instanceof Player player) {
            return (int) Math.round(player.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DungeonsAndMonstersModVariables.PlayerVariables()).Level);
        }
        return 1;
    }

    public static int getXpAtual(Entity entity) {
        if (entity instanceof Player player) {
            return (int) Math.round(player.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DungeonsAndMonstersModVariables.PlayerVariables()).XP);
        }
        return 0;
    }

    public static double getManaAtual(Entity entity) {
        if (entity instanceof Player player) {
            return player.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DungeonsAndMonstersModVariables.PlayerVariables()).Mana;
        }
        return 100.0;
    }

    /**
     * Reads the entity's current health directly, not the value stored in persistent data.
     */
    public static float getHealthAtual(Entity entity) {
        if (entity instanceof Player player) {
            return player.m_21223_();
        }
        return 20.0f;
    }
}
