/*
 * Makes each mob that finishes spawning, other than six listed farm animals, hunt players by
 * adding a NearestAttackableTargetGoal to its f_21346_ goal list; levels where m_5776_() is true
 * are skipped. A static set of m_19879_ values records which mobs were already changed, so the
 * goal is added once per value. That set is emptied when a server starts, so values from an
 * earlier session are not carried over.
 */
package net.mcreator.dungeonsandmonsters;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.entity.living.MobSpawnEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class CriaturasAgressivas {

    /**
     * Compared against the entity type's registry key as a namespace:path string. minecraft:cow is
     * skipped, while unlisted types such as minecraft:horse, and every mob from other namespaces,
     * get the goal.
     */
    private static final Set<String> MOBS_PACIFICOS = new HashSet<>(Arrays.asList(
            "minecraft:chicken",
            "minecraft:cow",
            "minecraft:pig",
            "minecraft:sheep",
            "minecraft:rabbit",
            "minecraft:mooshroom"
    ));

    // Entity ids that already received the player-targeting goal
    private static final Set<Integer> MOBS_MODIFICADOS = new HashSet<>();

    @SubscribeEvent
    public static void init(FMLCommonSetupEvent event) {
        new CriaturasAgressivas();
    }

    @Mod.EventBusSubscriber
    private static class ForgeBusEvents {

        @SubscribeEvent
        public static void serverLoad(ServerStartingEvent event) {

            // Entries are removed only here, so during a session the set keeps one entry per
            // modified mob.
            MOBS_MODIFICADOS.clear();
        }

        @OnlyIn(Dist.CLIENT)
        @SubscribeEvent
        public static void clientLoad(FMLClientSetupEvent event) {
        }

        /**
         * HIGHEST priority adds the goal before lower-priority FinalizeSpawn listeners run.
         */
        @SubscribeEvent(priority = EventPriority.HIGHEST)
        public static void onMobSpawn(MobSpawnEvent.FinalizeSpawn event) {

            if (event.getLevel().m_5776_()) return;

            if (!(event.getEntity() instanceof Mob)) return;

            Mob mob = (Mob) event.getEntity();

            String mobId = ForgeRegistries.ENTITY_TYPES.getKey(mob.m_6095_()).toString();

            if (MOBS_PACIFICOS.contains(mobId)) {
                return;
            }

            int mobIdHash = mob.m_19879_();
            if (MOBS_MODIFICADOS.contains(mobIdHash)) {
                return;
            }

            MOBS_MODIFICADOS.add(mobIdHash);

            // The goal is added at priority 3, and the true argument makes it require sight of the
            // player.
            mob.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(mob, Player.class, true));

        }
    }
}
