/*
 * Starts the Oráculo de Pedra quest for a player. It marks the quest active with status 2 in the
 * synced player variables, then shows a start message. A null entity and any entity that is not a
 * player are ignored.
 */
package net.mcreator.dungeonsandmonsters.procedures;

import net.mcreator.dungeonsandmonsters.network.DungeonsAndMonstersModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class AtivarQuestOraculoAlathorProcedure {

    public static void execute(LevelAccessor world, Entity entity) {
        // --- Verificacao de nulo ---
        if (entity == null)
            return;

        if (entity instanceof Player _player) {
            // --- Marca a quest como ativa e em progresso ---
            _player.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(_cap -> {
                DungeonsAndMonstersModVariables.PlayerVariables _vars = (DungeonsAndMonstersModVariables.PlayerVariables) _cap;
                _vars.QuestOraculoAlathorAtiva = true;
                _vars.QuestOraculoAlathorStatus = 2.0; // 2 = quest iniciada e em progresso
                _vars.syncPlayerVariables(_player);
            });

            // --- Envia mensagem "Quest iniciada" ---
            _player.m_5661_(Component.m_237113_("§aQuest iniciada: O Oráculo de Pedra.§r"), true);
        }
    }
}
