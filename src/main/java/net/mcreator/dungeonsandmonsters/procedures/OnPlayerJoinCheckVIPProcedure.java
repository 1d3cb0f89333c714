/*
 * On each player login on the server, logs the player's name and sends one of two chat banners,
 * chosen by whether the player carries the vip_member tag. Five seconds later a java.util.Timer
 * task hands a VIP lookup back to the server thread. That lookup asks GiveVIPFromWebProcedure
 * about the player's name, and on a true result it sends a confirmation and a VIP banner and
 * applies a short effect. The timer task keeps the ServerPlayer and name captured at login.
 */
package net.mcreator.dungeonsandmonsters.procedures;

import java.util.Timer;
import java.util.TimerTask;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class OnPlayerJoinCheckVIPProcedure {

    @SubscribeEvent
    public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
        // Only ServerPlayer entities are handled; any other entity in the event does nothing.
        if (event.getEntity() instanceof ServerPlayer) {
            ServerPlayer player = (ServerPlayer) event.getEntity();
            String playerName = player.m_7755_().getString();

            System.out.println("[Auto-VIP] Jogador entrou: " + playerName);

            // Mostrar mensagem de boas-vindas
            showWelcomeMessage(player);

            // Verificar VIP após 5 segundos
            new Timer().schedule(
                new TimerTask() {
                    @Override
                    public void run() {
                        // The Timer fires on its own thread, so execute hands the lookup, the
                        // messages and the effect back to the server's thread.
                        player.m_20194_().execute(() -> {
                            // An exception from the lookup is caught, and only its message goes to
                            // standard error; a false result also sends nothing, so the player is
                            // left as they were.
                            try {
                                // Tentar ativar VIP automaticamente
                                boolean hasVIP = GiveVIPFromWebProcedure.execute(playerName);
                                
                                if (hasVIP) {
                                    System.out.println("[Auto-VIP] VIP ativado automaticamente para: " + playerName);
                                    player.m_213846_(Component.m_237113_("§a§l✨ VIP ativado automaticamente!"));
                                    showVIPWelcome(player);
                                }
                            } catch (Exception e) {
                                System.err.println("[Auto-VIP] Erro: " + e.getMessage());
                            }
                        });
                    }
                },
                5000 // 5 segundos
            );
        }
    }

    private static void showWelcomeMessage(ServerPlayer player) {
        // This tag decides only which banner is shown at login; the delayed web check runs either
        // way.
        boolean isVIP = player.m_19880_().contains("vip_member");
        
        if (isVIP) {
            player.m_213846_(Component.m_237113_("§8§m===================================="));
            player.m_213846_(Component.m_237113_("§6§l        BEM-VINDO DE VOLTA!"));
            player.m_213846_(Component.m_237113_("§a✅ Seu VIP está ativo"));
            player.m_213846_(Component.m_237113_("§7Use §f/vip §7para ver benefícios"));
            player.m_213846_(Component.m_237113_("§8§m===================================="));
        } else {
            player.m_213846_(Component.m_237113_("§8§m===================================="));
            player.m_213846_(Component.m_237113_("§6§l        BEM-VINDO AO SERVIDOR!"));
            player.m_213846_(Component.m_237113_("§7Use §f/vip §7para ver seu status"));
            player.m_213846_(Component.m_237113_("§7Use §f/loja §7para comprar VIP"));
            player.m_213846_(Component.m_237113_("§8§m===================================="));
        }
    }

    /**
     * Ends with a 200-tick effect, ten seconds at 20 ticks per second, at amplifier 0; the two
     * false flags turn off the ambient and visible options.
     */
    private static void showVIPWelcome(ServerPlayer player) {
        player.m_213846_(Component.m_237113_("§8§m===================================="));
        player.m_213846_(Component.m_237113_("§6§l✨ PARABÉNS, AGORA VOCÊ É VIP!"));
        player.m_213846_(Component.m_237113_("§a✅ Seu VIP foi ativado com sucesso!"));
        player.m_213846_(Component.m_237113_("§7Use §f/vip §7para ver todos benefícios"));
        player.m_213846_(Component.m_237113_("§8§m===================================="));
        
        // Efeito visual
        player.m_7292_(new MobEffectInstance(
            MobEffects.f_19619_, 200, 0, false, false
        ));
    }
}
