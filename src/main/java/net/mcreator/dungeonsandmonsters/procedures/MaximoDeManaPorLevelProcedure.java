package net.mcreator.dungeonsandmonsters.procedures;

import javax.annotation.Nullable;

import net.mcreator.dungeonsandmonsters.network.DungeonsAndMonstersModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Runs every player tick, and the pause flag is written and synced on each one even when
 * unchanged.
 */
@Mod.EventBusSubscriber
public class MaximoDeManaPorLevelProcedure {
    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.phase == TickEvent.Phase.END) {
            execute(event, event.player);
        }
    }

    public static void execute(Entity entity) {
        execute(null, entity);
    }

    private static void execute(@Nullable Event event, Entity entity) {
        if (entity == null)
            return;

        // Without the capability a fresh PlayerVariables is used, so the writes below land on an
        // object nothing keeps.
        DungeonsAndMonstersModVariables.PlayerVariables playerVars = entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new DungeonsAndMonstersModVariables.PlayerVariables());

        int playerLevel = (int) playerVars.Level;
        // Mana is truncated. With Mana 55.7 and limit 55 this gives 55, so no clamp happens but
        // regen is still paused.
        int playerMana = (int) playerVars.Mana;

        // Limite base inicial ao atingir o nível 8
        int baseManaLimit = 55;

        // === SISTEMA DE LEVELS POR CLASSE ===

        // Pega o limite base por nível
        int manaLimit = getLimiteManaPorLevel(playerLevel);

        // Se o jogador passou de 8, aplica o crescimento extra de acordo com sua classe
        if (playerLevel > 8) {
            // Above level 8 the table value is replaced by 55 plus the class bonus. Example: a
            // Mage at level 11 gets 55 + 15 * 3 = 100.
            manaLimit = baseManaLimit; // recomeça com base 55
            int bonusLevel = playerLevel - 8; // quantos níveis ele já passou de 8

            // The first matching flag wins, and with no flag set the limit stays at 55.
            if (playerVars.Mage == 1.0) {
                // Mago ganha +15 mana por nível extra
                manaLimit += 15 * bonusLevel;
            } else if (playerVars.Ranger == 1.0 || playerVars.Clerigo == 1.0) {
                // Ranger e Clérigo ganham +10 mana por nível extra
                manaLimit += 10 * bonusLevel;
            } else if (playerVars.Guerreiro == 1.0) {
                // Guerreiro ganha +5 mana por nível extra
                manaLimit += 5 * bonusLevel;
            }
        } else {
            // Até o nível 8, usa a progressão fixa
            manaLimit = getLimiteManaPorLevel(playerLevel);
        }

        // === REAJUSTE DE MANA ATUAL ===
        if (playerMana > manaLimit) {
            // Stores the int limit, which drops any fraction the stored mana had.
            playerVars.Mana = manaLimit;
            playerVars.syncPlayerVariables(entity);
        }

        // Pausa a mana quando ela atinge o limite
        boolean blockRegen = playerMana >= manaLimit;
        // Uses the mana read before the clamp, so a clamp on this tick also sets the pause.
        playerVars.PausaMana = blockRegen;
        playerVars.syncPlayerVariables(entity);
    }

    // Define limite de mana base por nível
    private static int getLimiteManaPorLevel(int level) {
        // Level 0, negative or above 8 returns 55.
        switch (level) {
            case 1: return 5;
            case 2: return 10;
            case 3: return 15;
            case 4: return 20;
            case 5: return 25;
            case 6: return 35;
            case 7: return 45;
            case 8: return 55;
            default: return 55; // demais níveis usam 55
        }
    }
}
