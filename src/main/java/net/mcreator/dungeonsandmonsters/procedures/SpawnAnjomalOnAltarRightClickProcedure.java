/*
 * Handles a right-click on the altar on the server. It finds a player and refuses with a message
 * if that player already received the soul or if the quest status is below 3. Otherwise it plays
 * particles and a sound, spawns ten Anjomal entities in a ring, gives the soul item, and records
 * and syncs the one-time flag in the player's capability. Refusals return before any effect, so a
 * failed check changes nothing and a later click can still succeed.
 */
package net.mcreator.dungeonsandmonsters.procedures;

import net.mcreator.dungeonsandmonsters.entity.AnjomalEntity;
import net.mcreator.dungeonsandmonsters.init.DungeonsAndMonstersModEntities;
import net.mcreator.dungeonsandmonsters.init.DungeonsAndMonstersModItems;
import net.mcreator.dungeonsandmonsters.network.DungeonsAndMonstersModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class SpawnAnjomalOnAltarRightClickProcedure {

    /**
     * Overload without an entity; passing null makes the other overload fall back to the nearest
     * player.
     */
    public static void execute(LevelAccessor world, double x, double y, double z) {
        execute(world, x, y, z, null);
    }

    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        if (world instanceof ServerLevel serverWorld) {
            // Obtém o jogador mais próximo ou usa a entidade fornecida
            Player player = null;
            if (entity instanceof Player) {
                player = (Player) entity;
            } else if (world instanceof Level level) {
                // When the caller gave no player entity, the nearest player within a distance of 8
                // of the clicked point is used.
                player = level.m_45924_(x, y, z, 8.0D, false);
            }
            // With no player there is nobody to reward or message, so the click is ignored.
            if (player == null) return;
            
            // Verifica se o jogador já recebeu a alma
            DungeonsAndMonstersModVariables.PlayerVariables vars = player.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new DungeonsAndMonstersModVariables.PlayerVariables());
            // vars may be a fresh default object when the player has no capability, and then both
            // checks read that object's starting values.
            if (vars.QuestOraculoJaRecebeuAlmaAlathor) {
                player.m_5661_(Component.m_237113_("§7O altar permanece em silêncio... Nada mais responde ao seu chamado.§r"), true);
                return;
            }
            
            // Verifica se o jogador completou o julgamento (status >= 3)
            if (vars.QuestOraculoAlathorStatus < 3) {
                // Statuses 0, 1 and 2 are refused here; 3 and above go on to the spawn.
                player.m_5661_(Component.m_237113_("§cNada acontece... Talvez o julgamento do Oráculo ainda não tenha sido concluído.§r"), true);
                return;
            }
            
            // Efeito de spawn
            serverWorld.m_8767_(ParticleTypes.f_123762_, x, y + 1, z, 30, 0.5, 0.5, 0.5, 0.1);
            serverWorld.m_5594_(null, BlockPos.m_274561_(x, y, z), SoundEvents.f_11868_, SoundSource.HOSTILE, 1f, 0.8f);

            // Spawna anjomais primeiro
            for (int i = 0; i < 10; i++) {
                // The cast assumes the registered type builds an AnjomalEntity; a null result only
                // skips that slot, so fewer than ten can appear.
                AnjomalEntity anjomal = (AnjomalEntity) ((EntityType) DungeonsAndMonstersModEntities.ANJOMAL.get()).m_20615_(serverWorld);
                if (anjomal != null) {
                    // Each spawn sits i/10 of a full turn around the altar on a circle of radius 2
                    // at the altar's y, 36 degrees apart: i=0 lands at (x+2, z) and i=5 at (x-2,
                    // z).
                    double angle = 2 * Math.PI * (i / 10.0);
                    double radius = 2.0;
                    anjomal.m_6034_(x + radius * Math.cos(angle), y, z + radius * Math.sin(angle));
                    anjomal.m_20334_(0, 0, 0);
                    serverWorld.m_7967_(anjomal);
                }
            }

            // Dá alma ao jogador
            ItemStack almaStack = new ItemStack((ItemLike) DungeonsAndMonstersModItems.ALMA_DE_ALATHOR.get());
            // If the inventory cannot take the stack, the same stack is handed to the player's
            // drop instead, so the soul is not lost.
            if (!player.m_150109_().m_36054_(almaStack)) {
                player.m_36176_(almaStack, false);
            }
            
            // Marca que o jogador já recebeu a alma
            player.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .ifPresent(capability -> {
                    // The write goes to the live capability because vars above may be a detached
                    // default; that is also why vars is fetched again before syncing.
                    capability.QuestOraculoJaRecebeuAlmaAlathor = true;
                });
            vars = player.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new DungeonsAndMonstersModVariables.PlayerVariables());
            // Pushes the player's updated variables, including the new flag, through the mod's
            // sync.
            vars.syncPlayerVariables(player);
            
            // Aviso ao jogador
            player.m_5661_(Component.m_237113_("§aVocê sente a presença de Alathor... Uma alma foi vinculada a você.§r"), false);
            player.m_5661_(Component.m_237113_("§7A essência de Alathor permanece ao seu redor...§r"), true);
        }
    }
}
