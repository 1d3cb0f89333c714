package net.mcreator.dungeonsandmonsters.procedures;

import net.mcreator.dungeonsandmonsters.init.DungeonsAndMonstersModEntities;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

/**
 * Keeps a per-player count of kills of this one entity type in the killer's persistent data. Kills
 * by anything that isn't a player are ignored.
 */
public class AnjomalDeathCountProcedure {
    public static void execute(Entity entity, Entity sourceentity) {
        if (entity == null || sourceentity == null)
            return;

        // Verifica se a entidade morta é um Anjomal
        if (entity.m_6095_() == DungeonsAndMonstersModEntities.ANJOMAL.get()) {
            // Verifica se quem matou o Anjomal é um jogador
            if (sourceentity instanceof Player player) {
                CompoundTag playerData = player.getPersistentData();

                // Pega o contador atual de kills de Anjomal do jogador
                int anjomalKills = playerData.m_128451_("anjomal_kills") + 1;
                // The count only goes up. Nothing here resets or caps it.
                playerData.m_128405_("anjomal_kills", anjomalKills);

                // Atualiza a exibição na ActionBar (a cada 5 kills ou a partir de 20)
                if (anjomalKills % 5 == 0 || anjomalKills >= 20) {
                    player.m_5661_(Component.m_237113_("§6Progresso: " + anjomalKills + "/20 Espíritos de Atlhor derrotados"),
                            true);
                }
            }
        }
    }
}
