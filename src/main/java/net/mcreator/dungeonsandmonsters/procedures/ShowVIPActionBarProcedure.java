package net.mcreator.dungeonsandmonsters.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

/**
 * Mostra status VIP na action bar
 */
public class ShowVIPActionBarProcedure {

    /**
     * Acts only on server players tagged vip_member. Others get nothing sent. The § codes are
     * Minecraft formatting codes.
     */
    public static void execute(Player player) {
        if (!(player instanceof ServerPlayer serverPlayer))
            return;

        // Verificar se o jogador tem VIP
        if (serverPlayer.m_19880_().contains("vip_member")) {
            // Mostrar mensagem VIP na action bar
            serverPlayer.m_5661_(
                    Component.m_237113_("§6✨ VIP ATIVO §7| §fUse §a/fly"),
                    true);
        }
    }
}
