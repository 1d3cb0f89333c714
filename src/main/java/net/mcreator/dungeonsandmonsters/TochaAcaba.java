/*
 * Makes placed torches temporary. Each placement on a server level records its position and time
 * in TORCH_TIMERS and schedules a one-shot check after TORCH_LIFETIME_MS, while a repeating
 * 30-second scan started at server start acts as a backup. Both paths hand work from the scheduler
 * thread to the level's m_7654_() executor before calling removeTorchIfExpired, which re-checks
 * age, loaded state and block type before breaking anything. Breaking a tracked position drops its
 * entry, and server stop clears the map and shuts the scheduler down.
 */
package net.mcreator.dungeonsandmonsters;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.TorchBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.event.server.ServerStoppingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class TochaAcaba {

    /**
     * Shared by the place and break handlers, the periodic scan and removeTorchIfExpired. A second
     * placement at the same position overwrites the earlier time.
     */
    private static final Map<BlockPos, Long> TORCH_TIMERS = new ConcurrentHashMap<>();
    private static ScheduledExecutorService scheduler;

    // Tempo em milissegundos (15 minutos = 15 * 60 * 1000)
    private static final long TORCH_LIFETIME_MS = 15 * 60 * 1000L;
    /**
     * 20 × 60 × 15 = 18000 ticks. It is used only in the startup log, where 18000 / 20 prints 900
     * seconds.
     */
    private static final int TORCH_LIFETIME_TICKS = 20 * 60 * 15; // 15 minutos em ticks

    @SubscribeEvent
    public static void init(FMLCommonSetupEvent event) {
        new TochaAcaba();

        event.enqueueWork(() -> {
            System.out.println("[Tocha Temporária] Mod carregado - Tochas durarão 15 minutos!");
            System.out.println("[Tocha Temporária] Equivalente a " + (TORCH_LIFETIME_TICKS / 20) + " segundos ou " + TORCH_LIFETIME_TICKS + " ticks");
            // The first scheduler is created here, and onBlockPlace uses it without a null check,
            // so placements rely on this work having run.
            scheduler = Executors.newScheduledThreadPool(1);
        });
    }

    // Classe interna para eventos Forge
    @Mod.EventBusSubscriber
    private static class ForgeBusEvents {

        @SubscribeEvent
        public static void serverLoad(ServerStartingEvent event) {
            System.out.println("[Tocha Temporária] Servidor iniciado, monitorando tochas...");
            // The repeating scan covers only the level returned by m_129783_(); torches in other
            // levels depend on their one-shot tasks.
            startTorchChecker(event.getServer().m_129783_());
        }

        @SubscribeEvent
        public static void serverStopping(ServerStoppingEvent event) {
            TORCH_TIMERS.clear();
            if (scheduler != null) {
                // shutdownNow discards pending one-shot checks. Because the map is also cleared,
                // those torches are no longer tracked by any scan.
                scheduler.shutdownNow();
            }
        }

        @OnlyIn(Dist.CLIENT)
        @SubscribeEvent
        public static void clientLoad(FMLClientSetupEvent event) {
        }
    }

    // Classe interna para eventos gerais
    @Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE)
    private static class ForgeEvents {

        @SubscribeEvent
        public static void onBlockPlace(BlockEvent.EntityPlaceEvent event) {
            if (event.getLevel() instanceof ServerLevel) {
                ServerLevel serverLevel = (ServerLevel) event.getLevel();
                BlockState blockState = event.getPlacedBlock();
                BlockPos pos = event.getPos();

                if (isTorch(blockState)) {
                    long currentTime = System.currentTimeMillis();
                    // Placing again at the same spot resets the time. The earlier scheduled check
                    // then finds the entry too young and leaves it for the newer task or the scan.
                    TORCH_TIMERS.put(pos.m_7949_(), currentTime);

                    // Calcula o tempo em minutos e segundos para log
                    long minutes = TORCH_LIFETIME_MS / (60 * 1000);
                    // 15 × 60 × 1000 = 900000 ms, which prints as 15 minutes and 0 seconds.
                    long seconds = (TORCH_LIFETIME_MS % (60 * 1000)) / 1000;

                    System.out.println("[Tocha Temporária] Tocha colocada em " + pos +
                            " - Duração: " + minutes + " minutos e " + seconds + " segundos");

                    // Agenda remoção usando Java Concurrency
                    scheduler.schedule(() -> {
                        // Executa no thread do servidor
                        serverLevel.m_7654_().execute(() -> {
                            // The delay equals the lifetime, so the age test inside normally
                            // passes by the time this runs.
                            removeTorchIfExpired(serverLevel, pos);
                        });
                    }, TORCH_LIFETIME_MS, TimeUnit.MILLISECONDS);
                }
            }
        }

        @SubscribeEvent
        public static void onBlockBreak(BlockEvent.BreakEvent event) {
            if (event.getLevel() instanceof ServerLevel) {
                BlockPos pos = event.getPos();
                // Any block broken at a tracked position clears its entry; the log line appears
                // only when an entry existed.
                if (TORCH_TIMERS.remove(pos) != null) {
                    System.out.println("[Tocha Temporária] Tocha quebrada manualmente em " + pos);
                }
            }
        }
    }

    // Verifica se o bloco é alguma variação de tocha
    private static boolean isTorch(BlockState state) {
        // Matches any TorchBlock instance, or any of six specific Blocks constants.
        return state.m_60734_() instanceof TorchBlock ||
                state.m_60734_() == Blocks.f_50081_ ||
                state.m_60734_() == Blocks.f_50082_ ||
                state.m_60734_() == Blocks.f_50174_ ||
                state.m_60734_() == Blocks.f_50123_ ||
                state.m_60734_() == Blocks.f_50139_ ||
                state.m_60734_() == Blocks.f_50140_;
    }

    // Inicia verificador periódico de tochas
    private static void startTorchChecker(ServerLevel level) {
        // Recria o agendador se um servidor anterior o encerrou
        if (scheduler == null || scheduler.isShutdown()) {
            // Each call adds another 30-second repeating task to whichever scheduler is current.
            scheduler = Executors.newScheduledThreadPool(1);
        }
        // Verifica a cada 30 segundos
        scheduler.scheduleAtFixedRate(() -> {
            level.m_7654_().execute(() -> {
                checkAllTorches(level);
            });
        }, 30, 30, TimeUnit.SECONDS);
    }

    // Verifica todas as tochas periodicamente
    private static void checkAllTorches(ServerLevel level) {
        long currentTime = System.currentTimeMillis();
        // Iterates over a snapshot, so removeTorchIfExpired can delete from TORCH_TIMERS during
        // the loop.
        Map<BlockPos, Long> timersCopy = new ConcurrentHashMap<>(TORCH_TIMERS);

        for (Map.Entry<BlockPos, Long> entry : timersCopy.entrySet()) {
            BlockPos pos = entry.getKey();
            Long placedTime = entry.getValue();

            if (placedTime != null && (currentTime - placedTime >= TORCH_LIFETIME_MS)) {
                removeTorchIfExpired(level, pos);
            }
        }
    }

    // Remove a tocha se já expirou
    private static void removeTorchIfExpired(ServerLevel level, BlockPos pos) {
        // The one-shot task and the scan can both reach the same position; whichever call runs
        // second returns here.
        if (!TORCH_TIMERS.containsKey(pos)) {
            return;
        }

        Long placedTime = TORCH_TIMERS.get(pos);
        if (placedTime != null && (System.currentTimeMillis() - placedTime >= TORCH_LIFETIME_MS)) {
            // Verifica se a posição está carregada
            if (level.m_46749_(pos)) {
                // Reached only when m_46749_ reports the position loaded; otherwise the entry is
                // kept and a later scan retries.
                BlockState currentState = level.m_8055_(pos);
                if (isTorch(currentState)) {
                    // Calcula a duração real
                    long actualDuration = System.currentTimeMillis() - placedTime;
                    // For example, 912000 ms gives 15 minutes and 12 seconds, as scan-driven
                    // removals can run later than the lifetime.
                    long minutes = actualDuration / (60 * 1000);
                    long seconds = (actualDuration % (60 * 1000)) / 1000;

                    //remove a tocha
                    level.m_7471_(pos, false);

                    // Toca um som ao remover a tocha
                    level.m_5594_(null, pos, SoundEvents.f_12630_,
                            SoundSource.BLOCKS, 0.5F, 1.0F);

                    System.out.println("[Tocha Temporária] Tocha removida em " + pos +
                            " após " + minutes + " minutos e " + seconds + " segundos");
                }
                // Removed whether or not a torch was still there, so a position whose block was
                // replaced is not checked again.
                TORCH_TIMERS.remove(pos);
            }
        }
    }
}
