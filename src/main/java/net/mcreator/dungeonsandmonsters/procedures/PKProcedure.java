package net.mcreator.dungeonsandmonsters.procedures;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.scores.PlayerTeam;
import net.minecraft.world.scores.Scoreboard;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * PvP marking. Whoever strikes first is orange for 60 seconds. Six kills made while orange turn
 * the player red for 30 days. Members of the same group are exempt.
 */
@Mod.EventBusSubscriber
public class PKProcedure {
    // Schedules delayed team removals and kill count resets
    private static final ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(1);
    // Map to track who attacked who
    private static final Map<UUID, UUID> attackMap = new HashMap<>();
    // Track kills per attacker
    private static final Map<UUID, Integer> killCountMap = new HashMap<>();
    // Track time of the first kill to handle 24 hour reset
    private static final Map<UUID, Long> killTimerMap = new HashMap<>();

    // Subscribe to entity attack event
    @SubscribeEvent
    public static void onEntityAttacked(LivingAttackEvent event) {
        // Only attacks with a causing entity are passed on.
        if (event != null && event.getEntity() != null && event.getSource().m_7639_() != null) {
            execute(event, event.getSource(), event.getEntity());
        }
    }

    // Subscribe to entity death event
    @SubscribeEvent
    public static void onEntityDeath(LivingDeathEvent event) {
        if (event != null && event.getEntity() != null && event.getSource().m_7639_() != null) {
            executeDeath(event, event.getSource(), event.getEntity());
        }
    }

    /**
     * Without an event, a hit between group members returns early but cannot be cancelled.
     */
    public static void execute(DamageSource damagesource, Entity entity) {
        execute(null, damagesource, entity);
    }

    private static void execute(@Nullable Event event, DamageSource damagesource, Entity entity) {
        if (damagesource == null || entity == null)
            return;

        if (entity instanceof Player && damagesource.m_7639_() instanceof Player) {
            Player attacker = (Player) damagesource.m_7639_();
            Player victim = (Player) entity;

            // Check if players are in the same group
            if (GrupoProcedureProcedure.getGrupoId(attacker.m_20148_()) != null &&
                GrupoProcedureProcedure.getGrupoId(attacker.m_20148_()).equals(GrupoProcedureProcedure.getGrupoId(victim.m_20148_()))) {
                // Cancelling stops the hit between group members entirely.
                if (event instanceof LivingAttackEvent) {
                    ((LivingAttackEvent) event).setCanceled(true);
                }
                return;
            }

            // Get the server and scoreboard to manage teams
            MinecraftServer server = attacker.m_20194_();
            if (server != null) {
                Scoreboard scoreboard = server.m_129896_();

                // Check if victim had recently attacked attacker
                if (attackMap.containsKey(victim.m_20148_()) && attackMap.get(victim.m_20148_()).equals(attacker.m_20148_())) {
                    // Remove attack record and don't change colors
                    attackMap.remove(victim.m_20148_());
                    return;
                }

                // Mark that attacker has attacked victim
                attackMap.put(attacker.m_20148_(), victim.m_20148_());

                // Find or create orange team
                PlayerTeam orangeTeam = scoreboard.m_83489_("orange_team");
                if (orangeTeam == null) {
                    orangeTeam = scoreboard.m_83492_("orange_team");
                    orangeTeam.m_83351_(ChatFormatting.GOLD);
                }

                // Players already on the red team keep their red status
                PlayerTeam currentRedTeam = scoreboard.m_83489_("red_team");
                // Red players are never moved back to orange. The attack record above is still
                // kept.
                if (currentRedTeam != null && scoreboard.m_83500_(attacker.m_6302_()) == currentRedTeam) {
                    return;
                }

                // Add attacker to orange team
                scoreboard.m_6546_(attacker.m_6302_(), orangeTeam);

                // Schedule removal from the orange team after 60 seconds
                PlayerTeam finalOrangeTeam = orangeTeam;
                scheduler.schedule(() -> {
                    server.execute(() -> {
                        // Removes the player only if still orange, so a move to red in the
                        // meantime is not undone.
                        if (scoreboard.m_83500_(attacker.m_6302_()) == finalOrangeTeam) {
                            scoreboard.m_6519_(attacker.m_6302_(), finalOrangeTeam);
                        }
                    });
                }, 60, TimeUnit.SECONDS);
            }
        }
    }

    private static void executeDeath(@Nullable Event event, DamageSource damagesource, Entity entity) {
        if (damagesource == null || entity == null)
            return;

        if (entity instanceof Player && damagesource.m_7639_() instanceof Player) {
            Player attacker = (Player) damagesource.m_7639_();
            Player victim = (Player) entity;

            // Check if players are in the same group
            if (GrupoProcedureProcedure.getGrupoId(attacker.m_20148_()) != null &&
                GrupoProcedureProcedure.getGrupoId(attacker.m_20148_()).equals(GrupoProcedureProcedure.getGrupoId(victim.m_20148_()))) {
                return;
            }

            // Get scoreboard
            MinecraftServer server = attacker.m_20194_();
            if (server != null) {
                Scoreboard scoreboard = server.m_129896_();
                PlayerTeam orangeTeam = scoreboard.m_83489_("orange_team");
                
                // Check if attacker is in orange team
                if (orangeTeam != null && scoreboard.m_83500_(attacker.m_6302_()) == orangeTeam) {
                    // Remove from orange team immediately
                    scoreboard.m_6519_(attacker.m_6302_(), orangeTeam);
                    
                    // Update kill count
                    int killCount = killCountMap.getOrDefault(attacker.m_20148_(), 0) + 1;
                    killCountMap.put(attacker.m_20148_(), killCount);

                    // Start the 24 hour timer on the first tracked kill
                    if (!killTimerMap.containsKey(attacker.m_20148_())) {
                        killTimerMap.put(attacker.m_20148_(), System.currentTimeMillis());
                        // Schedule kill count reset after 24 hours
                        scheduler.schedule(() -> {
                            server.execute(() -> {
                                killCountMap.remove(attacker.m_20148_());
                                killTimerMap.remove(attacker.m_20148_());
                            });
                        }, 24, TimeUnit.HOURS);
                    }

                    // Six kills move the attacker to the red team
                    if (killCount >= 6) {
                        // Create red team if it doesn't exist
                        PlayerTeam redTeam = scoreboard.m_83489_("red_team");
                        if (redTeam == null) {
                            redTeam = scoreboard.m_83492_("red_team");
                            redTeam.m_83351_(ChatFormatting.RED);
                        }
                        
                        // Add to red team and schedule removal after 30 days
                        scoreboard.m_6546_(attacker.m_6302_(), redTeam);
                        PlayerTeam finalRedTeam = redTeam;
                        scheduler.schedule(() -> {
                            server.execute(() -> {
                                // Removes the player only if still on that red team.
                                if (scoreboard.m_83500_(attacker.m_6302_()) == finalRedTeam) {
                                    scoreboard.m_6519_(attacker.m_6302_(), finalRedTeam);
                                }
                            });
                        }, 30, TimeUnit.DAYS);
                        
                        // Reset kill count and timer
                        killCountMap.remove(attacker.m_20148_());
                        killTimerMap.remove(attacker.m_20148_());
                    }
                }
            }
        }
    }
}
