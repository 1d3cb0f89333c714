/*
 * Handles /trocar <player>, which records a trade request from the sender to a chosen player and
 * tells both sides. The request is kept in the static tradeRequests map, and the target is told to
 * answer with /aceitartroca.
 */
package net.mcreator.dungeonsandmonsters.command;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import java.util.HashMap;
import java.util.UUID;

import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class TrocarCommand {

	/**
	 * Keyed by target UUID with the requester's UUID as value, so a target holds at most one
	 * pending request, and a newer request to the same target replaces the older one.
	 */
	public static final HashMap<UUID, UUID> tradeRequests = new HashMap<>();

	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register((LiteralArgumentBuilder) Commands.m_82127_("trocar")
				.then(Commands.m_82129_("player", EntityArgument.m_91466_()).executes(context -> {
					// Throws a command error when the source is not a player, so sender is
					// non-null from here on.
					ServerPlayer sender = context.getSource().m_81375_(); // Use m_81375_() para obter o ServerPlayer
					ServerPlayer target = EntityArgument.m_91474_(context, "player");

					// A target that is not alive gets the same "invalid or offline" reply as a
					// missing one.
					if (target != null && target.m_6084_()) {
						// Trading with yourself is rejected before any request is stored.
						if (sender.equals(target)) {
							sender.m_213846_(Component.m_237113_("Você não pode trocar consigo mesmo."));
							return 0;
						}

						// Stored by UUID so the request still matches the player after they relog.
						tradeRequests.put(target.m_20148_(), sender.m_20148_());
						target.m_213846_(Component.m_237113_(sender.m_7755_().getString() + " quer trocar com você. Use /aceitartroca para aceitar."));
						sender.m_213846_(Component.m_237113_("Solicitação de troca enviada para " + target.m_7755_().getString() + "."));
						// Returns 1 on success and 0 on each rejection.
						return 1;
					} else {
						sender.m_213846_(Component.m_237113_("Jogador inválido ou offline."));
						return 0;
					}
				})));
	}
}
