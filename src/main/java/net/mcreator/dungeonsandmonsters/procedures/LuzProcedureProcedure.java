/*
 * Spends 10 Mana and starts a 30-point Attack_delay, then fills the air around the player with
 * blocks of type Blocks.f_152480_. Those blocks follow the player for a limited time. State is
 * kept per player UUID in a static map. execute writes to that map, and the server tick handler
 * refreshes the blocks every 10 ticks and drops each entry once its player is gone or its counter
 * reaches 3600. Each refresh removes the blocks it placed earlier before placing new ones, so only
 * one set exists per player.
 */
package net.mcreator.dungeonsandmonsters.procedures;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.mcreator.dungeonsandmonsters.network.DungeonsAndMonstersModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class LuzProcedureProcedure {

    private static final Map<UUID, PlayerLightData> playerLightDataMap = new HashMap<>();

    public static void execute(LevelAccessor world, double x, double y, double z, Player entity) {
        if (entity == null)
            return;

        // Verificar se o jogador possui mana suficiente
        double currentMana = entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new DungeonsAndMonstersModVariables.PlayerVariables()).Mana;

        // If the capability is absent, a fresh default PlayerVariables supplies the value. With 25
        // Mana the cast goes ahead and leaves 15.
        if (currentMana < 10) {
            entity.m_5661_(Component.m_237113_("Você não possui mana suficiente!"), true);
            return;
        }

        // Verificar se o delay de ataque terminou
        double attackDelay = entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new DungeonsAndMonstersModVariables.PlayerVariables()).Attack_delay;

        // Any positive delay blocks the cast; nothing is spent when this returns.
        if (attackDelay > 0) {
            entity.m_5661_(Component.m_237113_("Wait for the delay to end to use the light again!"), true);
            return;
        }

        // Consumir mana do jogador
        double newMana = currentMana - 10;
        // Mana is written and synced before the delay is set, so the player's variables are synced
        // twice per cast.
        entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
            capability.Mana = newMana;
            capability.syncPlayerVariables(entity);
        });

        // Atualizar o delay de ataque
        double newAttackDelay = 30;
        entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
            capability.Attack_delay = newAttackDelay;
            capability.syncPlayerVariables(entity);
        });

        // Limpar dados anteriores se existirem
        UUID playerUUID = entity.m_20148_();
        // Recasting removes the earlier blocks before the entry is replaced. Without this, the old
        // positions would be lost from tracking and left standing. The new object also restarts
        // the tick counter at 0.
        if (playerLightDataMap.containsKey(playerUUID)) {
            PlayerLightData oldData = playerLightDataMap.get(playerUUID);
            oldData.clearLightBlocks(world);
        }

        // Criar novos dados de luz
        PlayerLightData lightData = new PlayerLightData();
        lightData.isActive = true;
        lightData.world = world;
        playerLightDataMap.put(playerUUID, lightData);

        // Atualizar blocos de luz ao redor do jogador
        updateLightBlocks(world, entity, lightData);
    }

    /**
     * Clears the previous set, then checks the 27 positions of a radius-1 cube around the player.
     * Only positions that pass world.m_46859_ get a block, and only those are recorded.
     */
    private static void updateLightBlocks(LevelAccessor world, Player player, PlayerLightData lightData) {
        // Remover blocos de luz anteriores
        lightData.clearLightBlocks(world);

        // Criar novos blocos de luz ao redor do jogador
        int radius = 1;
        // The int cast truncates toward zero, so x = -0.5 gives 0 rather than -1.
        BlockPos playerPos = new BlockPos((int) player.m_20185_(), (int) player.m_20186_(), (int) player.m_20189_());

        for (int x = -radius; x <= radius; x++) {
            for (int y = -radius; y <= radius; y++) {
                for (int z = -radius; z <= radius; z++) {
                    BlockPos lightPos = playerPos.m_7918_(x, y, z);
                    if (world.m_46859_(lightPos)) {
                        world.m_7731_(lightPos, Blocks.f_152480_.m_49966_(), 3);
                        lightData.lightBlocks.add(lightPos);
                    }
                }
            }
        }
    }

    @SubscribeEvent
    public static void onServerTick(TickEvent.ServerTickEvent event) {
        // Filtering to the END phase makes this body run once per server tick.
        if (event.phase != TickEvent.Phase.END)
            return;

        // Processar todos os jogadores ativos
        List<UUID> uuidsToRemove = new ArrayList<>();

        // Entries to drop are collected and removed after the loop. Removing them during iteration
        // would make the HashMap iterator throw ConcurrentModificationException.
        for (Map.Entry<UUID, PlayerLightData> entry : playerLightDataMap.entrySet()) {
            UUID playerUUID = entry.getKey();
            PlayerLightData lightData = entry.getValue();

            if (!lightData.isActive)
                continue;

            // The counter rises before the checks, so the first refresh happens on the 10th tick
            // after casting.
            lightData.tickCounter++;

            // Encontrar o jogador pelo UUID
            Player player = event.getServer().m_6846_().m_11259_(playerUUID);
            // If the player cannot be found on the server's player list, or the check on the
            // player fails, the blocks are cleared and the entry is queued for removal.
            if (player == null || !player.m_6084_()) {
                lightData.clearLightBlocks(lightData.world);
                uuidsToRemove.add(playerUUID);
                continue;
            }

            // Atualizar blocos de luz a cada 10 ticks
            if (lightData.tickCounter % 10 == 0) {
                updateLightBlocks(lightData.world, player, lightData);
            }

            // Desativar após 3600 ticks (3 minutos)
            if (lightData.tickCounter >= 3600) {
                lightData.clearLightBlocks(lightData.world);
                uuidsToRemove.add(playerUUID);
            }
        }

        // Remover dados de jogadores que não estão mais ativos
        for (UUID uuid : uuidsToRemove) {
            playerLightDataMap.remove(uuid);
        }
    }

    // Classe para armazenar dados de cada jogador
    private static class PlayerLightData {
        /**
         * Holds exactly the positions this entry placed, so that clearing touches nothing else.
         */
        List<BlockPos> lightBlocks = new ArrayList<>();
        int tickCounter = 0;
        boolean isActive = false;
        /**
         * This is the level captured at cast time, and the ticker always places and clears blocks
         * there.
         */
        LevelAccessor world;

        void clearLightBlocks(LevelAccessor world) {
            for (BlockPos pos : lightBlocks) {
                // Only positions that still hold the light block are reset to Blocks.f_50016_, so
                // blocks changed in the meantime are left as they are.
                if (world.m_8055_(pos).m_60734_() == Blocks.f_152480_) {
                    world.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
                }
            }
            // Emptying the list makes a repeated clear call do nothing.
            lightBlocks.clear();
        }
    }
}
