/*
 * Welcomes a server-side player whose m_19880_ collection contains "vip_member". It sends two chat
 * lines, applies a MobEffects.f_19619_ effect and shows a one-line status text. Any other player,
 * or a Player that is not a ServerPlayer, is left untouched.
 */
package net.mcreator.dungeonsandmonsters.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;

public class VIPWelcomeProcedure {

    public static void execute(Player player) {
        if (!(player instanceof ServerPlayer sp))
            return;

        boolean isVIP = sp.m_19880_().contains("vip_member");

        if (isVIP) {
            sp.m_213846_(Component.m_237113_("§6§l✨ BEM-VINDO DE VOLTA, VIP!"));
            sp.m_213846_(Component.m_237113_("§7Seu VIP está §aATIVO§7!"));
            // Duration 200 ticks, which is ten seconds at twenty ticks per second, with amplifier
            // 0.
            sp.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 200, 0, false, false));
            sp.m_5661_(Component.m_237113_("§6✨ VIP ATIVO"), true);
        }
    }
}
