package net.mcreator.dungeonsandmonsters.procedures;

import net.mcreator.dungeonsandmonsters.network.ClearSpellSlotsPacket;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class SwitchCharacterProcedure {
    
    /**
     * Saves the current character, inventory included, before the open container is closed and the
     * selection screen opens, so the saved state is the one held at the moment of switching.
     * Non-players return without effect.
     */
    public static void execute(LevelAccessor world, Entity entity) {
        if (entity == null) return;
        
        if (entity instanceof Player player) {
            // Verifica se o player está logado
            String username = player.getPersistentData().m_128461_("dungeons_username");
            String classe = player.getPersistentData().m_128461_("dungeons_player_class");
            
            // Both keys must be non-empty; if either is empty, the player counts as not logged in
            // and nothing is saved.
            if (username.isEmpty() || classe.isEmpty()) {
                player.m_5661_(Component.m_237113_("§cVocê precisa estar logado para trocar de classe!"), false);
                return;
            }
            
            // 1. Salva todos os dados do personagem atual
            PlayersDataManagerProcedure.saveEntityToPlayerData(entity);
            
            // 2. Salva o inventário do personagem atual
            InventoryManagerProcedure.savePlayerInventory(player);
            
            // 3. Avisa que o personagem foi salvo
            player.m_5661_(Component.m_237113_("§ePersonagem " + classe + " salvo!"), false);
            
            // 4. Limpa os spell slots no cliente
            if (player instanceof ServerPlayer serverPlayer) {
                // Only a ServerPlayer can be sent the packet; for any other Player type this step
                // is skipped.
                ClearSpellSlotsPacket.sendToClient(serverPlayer);
            }
            
            // 5. Fecha o container aberto
            player.m_6915_();
            
            // 6. Abre a tela de seleção de personagem
            AbriLoginSelectPlayerProcedure.execute(world, entity);
            
            player.m_5661_(Component.m_237113_("§eAbrindo seleção de personagem..."), false);
        }
    }
}
