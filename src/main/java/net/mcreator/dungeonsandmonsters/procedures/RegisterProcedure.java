/*
 * Registers a new account from the login and password fields of a GUI state map. It validates both
 * values, and it rejects a username that already appears in accounts.txt, ignoring case. It then
 * appends one account line carrying a salted PBKDF2 hash and a random UUID, and appends four
 * starting characters to players_data.txt. Each rejection or error logs or messages the player and
 * returns false, and only a completed write of both files returns true. extractStringValue
 * supplies the raw field values, and hashSenha builds the stored password field.
 */
package net.mcreator.dungeonsandmonsters.procedures;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.UUID;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

import net.mcreator.dungeonsandmonsters.DungeonsAndMonstersMod;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class RegisterProcedure {
    /**
     * A null entity or a null guistate returns false at once, with no chat message.
     */
    public static boolean execute(LevelAccessor world, Entity entity, HashMap guistate) {
        if (entity == null) {
            return false;
        }

        String username = "";
        String password = "";

        DungeonsAndMonstersMod.LOGGER.info("=== REGISTER PROCEDURE INICIADO ===");

        // Ler os valores dos campos de texto da GUI
        if (guistate != null) {
            // Prefixed keys are tried first, and a bare key is used only when the prefixed lookup
            // yields an empty string.
            username = extractStringValue(guistate, "text:Login");
            password = extractStringValue(guistate, "text:Senha");

            // Se não encontrou, procurar por key sem prefixo "text:"
            if (username.isEmpty()) {
                username = extractStringValue(guistate, "Login");
            }
            if (password.isEmpty()) {
                password = extractStringValue(guistate, "Senha");
            }

            // Every key is logged, but any key containing "Senha" has its value masked, so both
            // "text:Senha" and "Senha" print "***".
            for (Object keyObj : guistate.keySet()) {
                String key = keyObj.toString();
                Object value = guistate.get(keyObj);
                // Não registrar a senha no log
                DungeonsAndMonstersMod.LOGGER.info("Chave: '{}' = '{}'", key, key.contains("Senha") ? "***" : value);
            }
        } else {
            return false;
        }

        // Trimming comes before validation, so "  ab  " becomes "ab" and then fails the
        // three-character minimum.
        username = username.trim();
        password = password.trim();

        // The checks run in a fixed order (empty, username length, password length, allowed
        // characters), and only the first failing check sends a message.
        if (username.isEmpty() || password.isEmpty()) {
            DungeonsAndMonstersMod.LOGGER.warn("Campos vazios no registro");
            // A message is sent only when the entity is a Player and player.m_9236_().m_5776_() is
            // false.
            if (entity instanceof Player player && !player.m_9236_().m_5776_()) {
                player.m_5661_(Component.m_237113_("§cPreencha todos os campos!"), false);
            }
            return false;
        }

        // The bounds are inclusive, so "abc" passes and a 17-character name fails.
        if (username.length() < 3 || username.length() > 16) {
            if (entity instanceof Player player && !player.m_9236_().m_5776_()) {
                player.m_5661_(Component.m_237113_("§cUsuário deve ter entre 3 e 16 caracteres!"), false);
            }
            return false;
        }

        if (password.length() < 4) {
            if (entity instanceof Player player && !player.m_9236_().m_5776_()) {
                player.m_5661_(Component.m_237113_("§cSenha deve ter no mínimo 4 caracteres!"), false);
            }
            return false;
        }

        // Letters, digits and underscore exclude ':', so a username cannot add fields to the
        // colon-separated lines of either file.
        if (!username.matches("^[a-zA-Z0-9_]+$")) {
            if (entity instanceof Player player && !player.m_9236_().m_5776_()) {
                player.m_5661_(Component.m_237113_("§cUsuário só pode conter letras, números e _!"), false);
            }
            return false;
        }

        File accountsFile = new File("config/dungeons_and_monsters/accounts.txt");
        File playersFile = new File("config/dungeons_and_monsters/players_data.txt");

        try {
            // Verificar se usuário já existe
            if (accountsFile.exists()) {
                BufferedReader reader = new BufferedReader(new FileReader(accountsFile));
                String line;
                boolean userExists = false;

                while ((line = reader.readLine()) != null) {
                    line = line.trim();
                    if (line.isEmpty()) continue;

                    // Only the first colon-separated field is compared, ignoring case, so "Hero"
                    // is refused when a "hero:..." line exists.
                    String[] parts = line.split(":");
                    if (parts.length > 0 && parts[0].trim().equalsIgnoreCase(username)) {
                        userExists = true;
                        break;
                    }
                }

                reader.close();

                if (userExists) {
                    if (entity instanceof Player player && !player.m_9236_().m_5776_()) {
                        player.m_5661_(Component.m_237113_("§cUsuário já existe!"), false);
                    }
                    return false;
                }
            }

            // Criar conta com UUID único
            String accountUID = java.util.UUID.randomUUID().toString();

            // Criar conta
            accountsFile.getParentFile().mkdirs();
            FileWriter writer = new FileWriter(accountsFile, true);
            // A fresh 16-byte salt per account makes two accounts with the same password store
            // different hashes.
            byte[] sal = new byte[16];
            new SecureRandom().nextBytes(sal);
            writer.write(username + ":" + hashSenha(password, sal) + ":" + accountUID + "\n");
            writer.close();

            // Criar TODOS os 4 personagens basicos automaticamente
            playersFile.getParentFile().mkdirs();
            FileWriter playersWriter = new FileWriter(playersFile, true);

            // The four classes are written in this order, each with its own UUID and the same
            // fixed starting values after it.
            String[] classes = {"guerreiro", "ranger", "mago", "clerigo"};
            for (String classe : classes) {
                // Cada personagem tera seu proprio UUID
                String characterUID = java.util.UUID.randomUUID().toString();
                // usuario:classe:uid_personagem seguido dos valores iniciais do personagem
                playersWriter.write(username + ":" + classe + ":" + characterUID + ":1:0:-91:81:72:0:0:0:0\n");
                DungeonsAndMonstersMod.LOGGER.info("Personagem criado: {} - {} (Nível 1, XP 0)", username, classe);
            }
            playersWriter.close();

            if (entity instanceof Player player && !player.m_9236_().m_5776_()) {
                player.m_5661_(Component.m_237113_("§aConta criada com 4 classes (todas nível 1, XP 0)!"), false);
                player.m_5661_(Component.m_237113_("§eFaça login para escolher sua classe inicial!"), false);
            }

            DungeonsAndMonstersMod.LOGGER.info("Registro bem-sucedido para usuário: {}", username);
            return true;

        } catch (IOException | GeneralSecurityException e) {
            // Any I/O or hashing failure returns false, and lines already appended before the
            // failure stay in the files.
            DungeonsAndMonstersMod.LOGGER.error("Erro ao registrar conta", e);
            if (entity instanceof Player player && !player.m_9236_().m_5776_()) {
                player.m_5661_(Component.m_237113_("§cErro ao registrar conta!"), false);
            }
            return false;
        }
    }

    // A senha fica guardada como sal$hash (PBKDF2), nunca em texto puro
    static String hashSenha(String senha, byte[] sal) throws GeneralSecurityException {
        // 65536 iterations with a 256-bit key length give a 32-byte hash. Its 44 Base64 characters
        // follow the 24 characters of the 16-byte salt, joined by '$'.
        byte[] hash = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(new PBEKeySpec(senha.toCharArray(), sal, 65536, 256)).getEncoded();
        return Base64.getEncoder().encodeToString(sal) + "$" + Base64.getEncoder().encodeToString(hash);
    }

    /**
     * Returns "" for a missing key or a null value, and otherwise the value's toString. Callers
     * rely on that "" to trigger the bare-key fallback and the empty-field check.
     */
    private static String extractStringValue(HashMap guistate, String key) {
        if (guistate.containsKey(key)) {
            Object value = guistate.get(key);
            if (value != null) {
                return value.toString();
            }
        }
        return "";
    }
}
