/*
 * Checks a login and password typed into a GUI against the accounts file and, on a match, marks
 * the player as logged in and opens the class selection. execute reads the two fields from the GUI
 * state through extractValue, rejects empty input, and creates the file when it is absent. It then
 * scans the file line by line for a matching username and password. On success it stores the
 * account UID and username in persistent data, sets and syncs the logged_in capability, and calls
 * AbriLoginSelectPlayerProcedure. On failure a second scan tells an unknown user apart from a
 * wrong password.
 */
package net.mcreator.dungeonsandmonsters.procedures;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.HashMap;

import net.mcreator.dungeonsandmonsters.DungeonsAndMonstersMod;
import net.mcreator.dungeonsandmonsters.network.DungeonsAndMonstersModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

/**
 * Sistema de Login
 * Verifica login e senha contra as contas salvas no arquivo de contas
 */
public class LoginProcedure {

    /**
     * Returns true only when a line matches both username and password; null arguments, empty
     * fields, a newly created file, no match or a read or hash error all give false.
     */
    public static boolean execute(LevelAccessor world, Entity entity, HashMap guistate) {
        if (entity == null || guistate == null)
            return false;

        // Variáveis para login e senha
        String login = "";
        String senha = "";

        // Extrair valores dos campos de texto
        login = extractValue(guistate, "text:Login");
        // The "text:"-prefixed keys are tried first, and the bare keys are only a fallback when
        // that lookup yields an empty string.
        senha = extractValue(guistate, "text:Senha");

        // Se não encontrar, tentar sem prefixo
        if (login.isEmpty()) {
            login = extractValue(guistate, "Login");
        }
        if (senha.isEmpty()) {
            senha = extractValue(guistate, "Senha");
        }

        // Trim para remover espaços
        login = login.trim();
        // Trimming comes after the fallback, so a value of "  " under "text:Login" blocks the
        // bare-key lookup and is then rejected here as empty.
        senha = senha.trim();

        DungeonsAndMonstersMod.LOGGER.info("Tentando login - Usuário: '{}'", login);

        // ✅ VALIDAÇÃO: Verificar se os campos estão preenchidos
        if (login.isEmpty() || senha.isEmpty()) {
            DungeonsAndMonstersMod.LOGGER.warn("Campos vazios detectados no login!");
            if (entity instanceof Player player && !player.m_9236_().m_5776_()) {
                player.m_5661_(Component.m_237113_("§cPreencha todos os campos!"), false);
            }
            return false;
        }

        // ✅ VERIFICAR E CRIAR ARQUIVO SE NECESSÁRIO
        File contasFile = new File("config/dungeons_and_monsters/accounts.txt");

        try {
            // Creating the file means it can hold no accounts yet, so the attempt fails at once;
            // later calls scan the empty file and report an unknown user.
            if (!contasFile.exists()) {
                contasFile.getParentFile().mkdirs();
                contasFile.createNewFile();

                // Se o arquivo foi criado agora, não há contas
                if (entity instanceof Player player && !player.m_9236_().m_5776_()) {
                    player.m_5661_(Component.m_237113_("§cNenhuma conta registrada. Registre-se primeiro!"), false);
                }
                return false;
            }

            // ✅ PROCURAR CONTA NO ARQUIVO
            BufferedReader reader = new BufferedReader(new FileReader(contasFile));
            String line;
            boolean contaEncontrada = false;

            while ((line = reader.readLine()) != null) {
                line = line.trim();

                // Pular linhas vazias
                if (line.isEmpty())
                    continue;

                // Formato: login:sal$hash da senha (opcionalmente login:sal$hash:uid); contas antigas guardam a senha em texto
                String[] parts = line.split(":");
                // Trailing empty pieces are dropped by split, so "bob:" gives one piece and the
                // line is skipped.
                if (parts.length < 2)
                    continue;

                String savedUsername = parts[0].trim();
                String savedPassword = parts[1].trim();

                // Verificar se corresponde (case-insensitive para username)
                if (savedUsername.equalsIgnoreCase(login) && (savedPassword.contains("$")
                        ? MessageDigest.isEqual(RegisterProcedure.hashSenha(senha, Base64.getDecoder().decode(savedPassword.split("\\$")[0])).getBytes(), savedPassword.getBytes())
                        : savedPassword.equals(senha))) {
                    contaEncontrada = true;

                    // Carregar o UID se existir
                    if (parts.length >= 3) {
                        String savedUID = parts[2].trim();
                        entity.getPersistentData().m_128359_("dungeons_account_uid", savedUID);
                    }

                    break;
                }
            }

            reader.close();

            if (contaEncontrada) {
                // ✅ LOGIN BEM-SUCEDIDO!
                if (entity instanceof Player player && !player.m_9236_().m_5776_()) {
                    player.m_5661_(Component.m_237113_("§aLogin bem-sucedido!"), false);
                    DungeonsAndMonstersMod.LOGGER.info("Login bem-sucedido para: {}", login);

                    // Salvar o username logado
                    player.getPersistentData().m_128359_("dungeons_username", login);

                    // Marcar como logado
                    if (player.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null) != null) {
                        player.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                            capability.logged_in = true;
                            capability.syncPlayerVariables(player);
                        });
                    }

                    // ✅ FECHAR GUI
                    player.m_6915_();

                    // ✅ ABRIR A SELEÇÃO DE CLASSE
                    AbriLoginSelectPlayerProcedure.execute(world, entity);
                    DungeonsAndMonstersMod.LOGGER.info("GUI de seleção de classe aberta para {}", login);
                }
                return true;
            } else {
                // ✅ CONTA NÃO ENCONTRADA OU SENHA INCORRETA
                // Verificar se o usuário existe para dar mensagem melhor
                boolean usuarioExiste = false;
                // The second pass checks usernames only, so it can tell a known user with a wrong
                // password from a name that is absent.
                reader = new BufferedReader(new FileReader(contasFile));

                while ((line = reader.readLine()) != null) {
                    line = line.trim();
                    if (line.isEmpty())
                        continue;

                    String[] parts = line.split(":");
                    // A line such as ":" splits to an empty array, so this guard keeps parts[0]
                    // from being read out of range.
                    if (parts.length < 1)
                        continue;

                    String savedUsername = parts[0].trim();
                    if (savedUsername.equalsIgnoreCase(login)) {
                        usuarioExiste = true;
                        break;
                    }
                }
                reader.close();

                if (entity instanceof Player player && !player.m_9236_().m_5776_()) {
                    if (usuarioExiste) {
                        player.m_5661_(Component.m_237113_("§cSenha incorreta!"), false);
                        DungeonsAndMonstersMod.LOGGER.info("Senha incorreta para: {}", login);
                    } else {
                        player.m_5661_(Component.m_237113_("§cUsuário não encontrado!"), false);
                        DungeonsAndMonstersMod.LOGGER.info("Usuário não encontrado: {}", login);
                    }
                }
                return false;
            }
        } catch (IOException | GeneralSecurityException e) {
            DungeonsAndMonstersMod.LOGGER.error("Erro ao ler arquivo de contas", e);
            if (entity instanceof Player player && !player.m_9236_().m_5776_()) {
                player.m_5661_(Component.m_237113_("§cErro no sistema de login!"), false);
            }
            return false;
        }
    }

    // ✅ MÉTODO AUXILIAR PARA EXTRAIR VALORES
    private static String extractValue(HashMap guistate, String key) {
        // A missing key and a null value both yield "", which is what triggers the bare-key
        // fallback in execute.
        if (guistate.containsKey(key)) {
            Object value = guistate.get(key);
            if (value != null) {
                return value.toString();
            }
        }
        return "";
    }
}
