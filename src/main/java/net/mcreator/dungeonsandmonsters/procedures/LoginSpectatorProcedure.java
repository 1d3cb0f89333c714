package net.mcreator.dungeonsandmonsters.procedures;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class LoginSpectatorProcedure {

    private static final Logger LOGGER = LogManager.getLogger("DungeonsAndMonsters");

    // Mantém jogadores em um estado de login (modo espectador)
    private static final Map<UUID, Long> playersInLogin = new HashMap<>();

    public static void execute() {
    }

    /**
     * Coloca o jogador em modo login (modo espectador, voando)
     */
    public static void addToLogin(ServerPlayer player) {
        UUID playerId = player.m_20148_();
        playersInLogin.put(playerId, System.currentTimeMillis());

        player.m_143403_(GameType.SPECTATOR);
        player.m_150110_().f_35935_ = true;
        player.m_150110_().f_35936_ = true;
        player.m_6885_();

        LOGGER.info("Player {} entrou em modo login (espectador)", player.m_7755_().getString());
    }

    /**
     * Remove o jogador do modo login
     */
    public static void removeFromLogin(ServerPlayer player) {
        UUID playerId = player.m_20148_();
        playersInLogin.remove(playerId);

        // Apenas limpar o mapa; o modo de jogo não é restaurado aqui

        LOGGER.info("Player {} saiu do modo login", player.m_7755_().getString());
    }

    /**
     * Verifica se o jogador está em modo login
     */
    public static boolean isInLogin(Player player) {
        return playersInLogin.containsKey(player.m_20148_());
    }

    /**
     * Verifica se o jogador pode agir (não está em login)
     */
    public static boolean canPlayerInteract(Player player) {
        if (isInLogin(player)) {
            // Jogador em login não pode interagir com o mundo
            if (player instanceof ServerPlayer serverPlayer) {
                serverPlayer.m_213846_(Component.m_237113_("§c⚠ Complete o login antes de interagir com o mundo!"));
            }
            return false;
        }
        return true;
    }
}
