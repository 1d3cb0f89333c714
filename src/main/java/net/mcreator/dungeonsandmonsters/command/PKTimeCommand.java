/*
 * Registers /pktime, which tells the calling player their PK status, based on scoreboard team
 * membership, and their kill count when it can be read. Membership in the teams named red_team and
 * orange_team chooses one of three message blocks. The kill count is read by reflection from a
 * static killCountMap field on PKProcedure, so the command still works if that class or field is
 * missing. The report is built in one StringBuilder and sent as a single chat message; sources
 * that are not players get nothing.
 */
package net.mcreator.dungeonsandmonsters.command;

import java.util.Map;
import java.util.UUID;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.scores.PlayerTeam;
import net.minecraft.world.scores.Scoreboard;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class PKTimeCommand {
    
    @SubscribeEvent
    public static void registerCommand(RegisterCommandsEvent event) {
        event.getDispatcher().register(
            Commands.m_82127_("pktime")
                .executes(context -> {
                    CommandSourceStack source = context.getSource();
                    ServerPlayer player = source.m_230896_();
                    
                    if (player != null) {
                        Scoreboard scoreboard = source.m_81377_().m_129896_();
                        // A team that does not exist on this scoreboard comes back null, and the
                        // null checks below turn that into false instead of an exception.
                        PlayerTeam orangeTeam = scoreboard.m_83489_("orange_team");
                        PlayerTeam redTeam = scoreboard.m_83489_("red_team");
                        
                        // The team found for the player's scoreboard name is compared by identity,
                        // and a name has one team, so at most one of inRed and inOrange is true.
                        boolean inOrange = orangeTeam != null && scoreboard.m_83500_(player.m_6302_()) == orangeTeam;
                        boolean inRed = redTeam != null && scoreboard.m_83500_(player.m_6302_()) == redTeam;
                        
                        StringBuilder message = new StringBuilder();
                        message.append("§6=== STATUS PK ===\n");
                        
                        // Red is tested first, so it wins if both flags were somehow set.
                        if (inRed) {
                            message.append("§c⚔ STATUS: §4VERMELHO (PK Serial)\n");
                            message.append("§c⏱ Penalidade: 30 dias\n");
                            message.append("§c⚠ Você está marcado como PK Serial!\n");
                        } else if (inOrange) {
                            message.append("§6⚔ STATUS: §eLARANJA\n");
                            message.append("§6⏱ Penalidade: 60 segundos\n");
                            message.append("§6⚠ Você atacou um jogador recentemente\n");
                        } else {
                            message.append("§a⚔ STATUS: §2LIVRE\n");
                            message.append("§a✓ Você não está em time PK\n");
                        }
                        
                        // Tentar obter contador de mortes usando reflection
                        try {
                            Class<?> pkClass = Class.forName("net.mcreator.dungeonsandmonsters.procedures.PKProcedure");
                            java.lang.reflect.Field killCountField = pkClass.getDeclaredField("killCountMap");
                            killCountField.setAccessible(true);
                            // The cast is unchecked. If the field holds something that is not a
                            // Map, the ClassCastException goes to the catch below.
                            Map<UUID, Integer> killCountMap = (Map<UUID, Integer>) killCountField.get(null);
                            
                            Integer kills = killCountMap.get(player.m_20148_());
                            // A missing or zero count adds nothing. A count of 4 shows 4/6 only,
                            // while a count of 5 also adds the warning, with 6 - 5 = 1 death
                            // remaining.
                            if (kills != null && kills > 0) {
                                message.append("\n§7📊 Mortes (últimas 24h): §f").append(kills).append("/6\n");
                                if (kills >= 5) {
                                    message.append("§c⚠ Cuidado! Falta ").append(6 - kills).append(" morte para vermelho!\n");
                                }
                            }
                        } catch (Exception e) {
                            // Ignorar se houver erro
                        }
                        
                        // Every reflection failure is swallowed above, so the status block is
                        // still sent even when no kill count could be read.
                        player.m_213846_(Component.m_237113_(message.toString()));
                    }
                    return 1;
                })
        );
    }
}
