/*
 * Handles player login at the highest event priority. It cancels the event when the event allows
 * it. On the server side it then checks the joining ServerPlayer's m_36316_() with m_11303_, and
 * when that check passes it sends an [ADMIN] join line to every player in m_11314_() and also
 * through f_8924_.m_213846_.
 */
package net.mcreator.dungeonsandmonsters.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class RemoverJoinGameProcedure {
	/**
	 * HIGHEST priority makes this handler run before lower-priority subscribers to the same event.
	 */
	@SubscribeEvent(priority = EventPriority.HIGHEST)
	public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		Player player = event.getEntity();
		LevelAccessor world = player.m_9236_();
		// The isCancelable guard matters because Forge's setCanceled throws on an event that
		// cannot be cancelled.
		if (event.isCancelable()) {
			event.setCanceled(true);
		}

		// Apenas enviar mensagem customizada
		if (!world.m_5776_() && event.getEntity() instanceof ServerPlayer serverPlayer) {
			if (serverPlayer.f_8924_.m_6846_().m_11303_(serverPlayer.m_36316_())) {
				String operatorMessage = "\u00a76\u00a7l[ADMIN] \u00a7r\u00a7e" + player.m_5446_().getString() + " \u00a76entrou no jogo!";
				// The line goes to every player returned by m_11314_(), which can include the
				// player who just joined.
				for (ServerPlayer onlinePlayer : serverPlayer.f_8924_.m_6846_().m_11314_()) {
					onlinePlayer.m_240418_(Component.m_237113_(operatorMessage), false);
				}
				serverPlayer.f_8924_.m_213846_(Component.m_237113_(operatorMessage));
			} else {
				String s = "\u00a7a" + player.m_5446_().getString() + " \u00a77entrou no jogo.";
			}
		}
	}
}
