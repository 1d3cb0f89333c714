package net.mcreator.dungeonsandmonsters.procedures;

import javax.annotation.Nullable;

import net.mcreator.dungeonsandmonsters.network.DungeonsAndMonstersModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Reapplies max health on every player tick, so the value is recomputed from level and class each
 * time.
 */
@Mod.EventBusSubscriber
public class MaximoDeLifePorLevelProcedure {

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Only the END phase runs, so the work happens once per tick instead of twice.
        if (event.phase == TickEvent.Phase.END) {
            execute(event, event.player);
        }
    }

    public static void execute(Entity entity) {
        execute(null, entity);
    }

    private static void execute(@Nullable Event event, Entity entity) {
        // Only a LivingEntity can be cast below, so any other entity is ignored.
        if (entity == null || !(entity instanceof LivingEntity))
            return;

        // Without the capability a fresh PlayerVariables is used, so its default Level and class
        // flags decide the result.
        DungeonsAndMonstersModVariables.PlayerVariables playerVars = entity.getCapability(
                        DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new DungeonsAndMonstersModVariables.PlayerVariables());

        // Nível base do jogador
        int playerLevel = (int) playerVars.Level;

        // === SISTEMA DE LEVELS POR CLASSE ===
        double baseHealth = getLimiteVidaPorLevel(playerLevel);

        // Se o jogador passou do nível 7, aplica o bônus da sua classe
        if (playerLevel > 7) {
            // Example: a Guerreiro at level 10 gets 140 + 15 * 3 = 185.
            int bonusLevel = playerLevel - 7; // nível extra após 7

            // The flags are checked in this order, so a player with several set gets the first
            // match, and one with none gets no bonus.
            if (playerVars.Guerreiro == 1.0) {
                // Guerreiro ganha +15 HP por nível extra
                baseHealth += 15.0 * bonusLevel;
            } else if (playerVars.Ranger == 1.0 || playerVars.Clerigo == 1.0) {
                // Ranger e Clérigo ganham +10 HP por nível extra
                baseHealth += 10.0 * bonusLevel;
            } else if (playerVars.Mage == 1.0) {
                // Mago ganha +5 HP por nível extra
                baseHealth += 5.0 * bonusLevel;
            }
        }

        // Aplica o limite de vida ao jogador
        LivingEntity livingEntity = (LivingEntity) entity;
        livingEntity.m_21051_(Attributes.f_22276_).m_22100_(baseHealth);

        // Reaplica a saúde atual, limitada ao novo máximo
        if (livingEntity instanceof Player player) {
            player.m_21153_(player.m_21223_());
        }
    }

    // Define o limite base de vida por nível
    private static double getLimiteVidaPorLevel(int level) {
        // Levels 0, negative or above 7 all fall to default and get 140.
        switch (level) {
            case 1: return 100;
            case 2: return 105;
            case 3: return 110;
            case 4: return 115;
            case 5: return 120;
            case 6: return 130;
            case 7: return 140;
            default: return 140; // demais níveis usam 140
        }
    }
}
