package net.mcreator.dungeonsandmonsters.procedures;

import net.mcreator.dungeonsandmonsters.init.DungeonsAndMonstersModItems;
import net.mcreator.dungeonsandmonsters.network.DungeonsAndMonstersModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class EntregarPergaminhoHeironeusProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player player) {
			player.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				// Só executa se a quest estiver ativa e status permitir
				if (!capability.QuestOraculoAlathorAtiva || capability.QuestOraculoAlathorStatus < 2 || capability.QuestOraculoAlathorStatus >= 3) {
					return; // Não tem a quest ou status incompatível
				}

				// Verifica se o jogador tem o Pergaminho no inventário (em qualquer slot)
				boolean hasPergaminho = player.m_150109_().f_35974_.stream().anyMatch(stack -> !stack.m_41619_() && stack.m_41720_() == DungeonsAndMonstersModItems.PERGAMINHO_DE_HEIRONEUS.get());

				// The check comes first so nothing is removed or rewarded without the scroll.
				// Removal takes one scroll even if several are held.
				if (!hasPergaminho) {
					player.m_5661_(Component.m_237113_("§cVocê ainda não tem o Pergaminho de Heironeus.§r"), false);
					return;
				}

				// Remove o Pergaminho de Heironeus do inventário (qualquer slot)
				player.m_150109_().m_36022_(
					stack -> stack.m_41720_() == DungeonsAndMonstersModItems.PERGAMINHO_DE_HEIRONEUS.get(),
					1,
					player.f_36095_.m_39730_()
				);

				// Dá 500 experiência ao jogador (uma vez só)
				if (world instanceof Level _lvl && !_lvl.m_5776_()) {
					// XP is added only when world is a Level that passes the m_5776_ check. The
					// status update below runs either way.
					player.m_6756_(500);
				}

				// Atualiza o status da quest para 3
				capability.QuestOraculoAlathorStatus = 3;
				// The status must be synced after the change, or the quest state stays stale on
				// the other side.
				capability.syncPlayerVariables(player);

				// Mensagem para o jogador
				player.m_5661_(Component.m_237113_("§aVocê entregou o Pergaminho de Heironeus ao Sumo Sacerdote, fale com ele novamente.§r"), false);
			});
		}
	}
}
