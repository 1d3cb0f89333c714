/*
 * Grants fixed XP per mob type to the player found by m_45930_(mob, 32.0D). The check runs on each
 * server-side living tick, either when m_6084_() is false and m_6060_() or f_146810_ holds, or
 * when m_6060_() holds and m_21223_() is at most 1. Repeats are blocked both by the
 * xpAlreadyDropped map and by the dungeons_xp_dado persistent flag, which is set only after a
 * positive reward. mobDeathTime stamps each processed UUID so onServerTick can prune both maps
 * after 30 seconds, and onLivingDeath restamps mobs that were already processed. The credit
 * updates the capability XP, recomputes the level with calcularNivel, writes the persistent keys
 * and syncs.
 */
package net.mcreator.dungeonsandmonsters;

import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.mcreator.dungeonsandmonsters.network.DungeonsAndMonstersModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.animal.PolarBear;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.monster.Blaze;
import net.minecraft.world.entity.monster.CaveSpider;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.entity.monster.Spider;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class MorteQueimado {
        /**
         * Only key presence matters; every stored value is true.
         */
        private static final Map<UUID, Boolean> xpAlreadyDropped = new ConcurrentHashMap<>();
        /**
         * Wall-clock milliseconds at which a UUID was processed or later seen dying; onServerTick
         * prunes entries older than 30000 ms.
         */
        private static final Map<UUID, Long> mobDeathTime = new ConcurrentHashMap<>();
        /**
         * Used only for the 1-in-100 eviction of xpAlreadyDropped entries that have no timestamp.
         */
        private static final Random random = new Random();

        public MorteQueimado() {
        }

        @SubscribeEvent
        public static void init(FMLCommonSetupEvent e) {
                new MorteQueimado();
        }

        @Mod.EventBusSubscriber
        private static class ForgeBusEvents {
                @SubscribeEvent
                public static void serverLoad(ServerStartingEvent e) {
                }

                @OnlyIn(Dist.CLIENT)
                @SubscribeEvent
                public static void clientLoad(FMLClientSetupEvent e) {
                }

                @SubscribeEvent
                public static void onLivingTick(LivingEvent.LivingTickEvent event) {
                        if (event.getEntity().m_9236_().m_5776_()) return;

                        LivingEntity entity = event.getEntity();
                        if (!(entity instanceof Mob mob) || entity instanceof Player) return;

                        UUID mobId = mob.m_20148_();

                        // A mob for which m_6084_() is false is processed only if m_6060_() or
                        // f_146810_ holds; the return keeps the health check below from running
                        // for it.
                        if (!mob.m_6084_()) {
                                if (mob.m_6060_() || mob.f_146810_) {
                                        processFireDeathXP(mob);
                                }
                                return;
                        }

                        // A mob still passing m_6084_() can be credited early once m_21223_() is
                        // at or below 1.0; if it then survives, the reward stands and the guards
                        // prevent a second one.
                        if (mob.m_6060_() && mob.m_21223_() <= 1.0f) {
                                processFireDeathXP(mob);
                        }
                }

                private static void processFireDeathXP(Mob mob) {
                        UUID mobId = mob.m_20148_();

                        // The map check also blocks mobs worth 0 XP, which never get the flag,
                        // while the persistent flag outlasts the 30-second pruning of the map.
                        if (xpAlreadyDropped.containsKey(mobId)) return;
                        if (mob.getPersistentData().m_128471_("dungeons_xp_dado")) return;

                        // The UUID is marked before the XP value is known, so unlisted mobs are
                        // recorded too and skipped until pruned.
                        xpAlreadyDropped.put(mobId, true);
                        mobDeathTime.put(mobId, System.currentTimeMillis());

                        int xp = getCustomXPForMob(mob);
                        if (xp > 0) {
                                mob.getPersistentData().m_128379_("dungeons_xp_dado", true);
                                giveXPToNearestPlayer(mob, xp);
                        }
                }

                private static int getCustomXPForMob(Mob mob) {
                        // instanceof also matches subclasses, so any Zombie subtype gets 25; the
                        // CaveSpider exclusion on the Spider branch gives cave spiders 12 instead
                        // of 2, and any unlisted type returns 0, meaning no reward.
                        if (mob instanceof Zombie) {
                                return 25;
                        } else if (mob instanceof Spider && !(mob instanceof CaveSpider)) {
                                return 2;
                        } else if (mob instanceof CaveSpider) {
                                return 12;
                        } else if (mob instanceof Skeleton) {
                                return 30;
                        } else if (mob instanceof Blaze) {
                                return 140;
                        } else if (mob instanceof PolarBear) {
                                return 25;
                        } else if (mob instanceof Wolf) {
                                return 13;
                        } else {
                                return 0;
                        }
                }

                private static void giveXPToNearestPlayer(Mob mob, int xp) {
                        // The ServerLevel is needed for the m_45930_ lookup; xp of 0 or less does
                        // nothing.
                        if (!(mob.m_9236_() instanceof ServerLevel) || xp <= 0) return;

                        ServerLevel serverLevel = (ServerLevel) mob.m_9236_();

                        try {
                                // When m_45930_ returns null nobody is credited, yet the mob stays
                                // marked, so its XP is not granted later.
                                Player nearestPlayer = serverLevel.m_45930_(mob, 32.0D);
                                if (nearestPlayer != null) {
                                        nearestPlayer.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                                        .ifPresent(playerVariables -> {
                                                                // Example: 480 XP plus a Blaze's 140 gives 620; if
                                                                // calcularNivel(620) is above the rounded old level,
                                                                // Level and dungeons_nivel change and the rise
                                                                // message is sent.
                                                                int xpAtual = (int)Math.round(playerVariables.XP);
                                                                int novoXp = xpAtual + xp;
                                                                playerVariables.XP = novoXp;

                                                                int nivelAtual = (int)Math.round(playerVariables.Level);
                                                                int novoNivel = NiveisPlayers.calcularNivel(novoXp);
                                                                if (novoNivel != nivelAtual) {
                                                                        playerVariables.Level = novoNivel;
                                                                        nearestPlayer.getPersistentData().m_128405_("dungeons_nivel", novoNivel);
                                                                        if (novoNivel > nivelAtual) {
                                                                                nearestPlayer.m_5661_(
                                                                                                Component.m_237113_("Você subiu para o nível " + novoNivel + "!"),
                                                                                                true);
                                                                        }
                                                                }

                                                                // dungeons_xp is written on every credit, while
                                                                // dungeons_nivel is written only when the level
                                                                // changed.
                                                                nearestPlayer.getPersistentData().m_128405_("dungeons_xp", novoXp);
                                                                playerVariables.syncPlayerVariables(nearestPlayer);
                                                        });

                                }
                        } catch (Exception e) {
                                // Ignora erro se não conseguir processar XP
                        }
                }

                @SubscribeEvent
                public static void onServerTick(TickEvent.ServerTickEvent event) {
                        // Pruning runs once per server tick in the END phase and compares
                        // wall-clock milliseconds, so the 30-second window does not depend on tick
                        // rate.
                        if (event.phase == TickEvent.Phase.END) {
                                long currentTime = System.currentTimeMillis();

                                xpAlreadyDropped.entrySet().removeIf(entry -> {
                                        UUID mobId = entry.getKey();
                                        Long deathTime = mobDeathTime.get(mobId);

                                        // Example: processed at t=1,000 ms and checked at t=31,001
                                        // ms gives 30,001 > 30,000, so the UUID leaves both maps.
                                        if (deathTime != null && currentTime - deathTime > 30000L) {
                                                mobDeathTime.remove(mobId);
                                                return true;
                                        }

                                        // An entry with no timestamp has a 1-in-100 chance of
                                        // removal on each tick.
                                        return !mobDeathTime.containsKey(mobId) && random.nextInt(100) == 0;
                                });

                                // This second pass drops stale timestamps whose UUID is no longer
                                // in xpAlreadyDropped.
                                mobDeathTime.entrySet().removeIf(entry ->
                                                currentTime - entry.getValue() > 30000L
                                );
                        }
                }

                @SubscribeEvent
                public static void onLivingDeath(LivingDeathEvent event) {
                        if (event.getEntity() instanceof Mob mob) {
                                UUID mobId = mob.m_20148_();

                                // Only mobs already processed get a fresh timestamp, which
                                // restarts their 30-second window from the death.
                                if (xpAlreadyDropped.containsKey(mobId)) {
                                        mobDeathTime.put(mobId, System.currentTimeMillis());
                                }
                        }
                }
        }
}
