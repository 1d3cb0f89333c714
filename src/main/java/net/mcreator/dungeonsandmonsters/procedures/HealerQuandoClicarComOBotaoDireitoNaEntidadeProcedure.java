package net.mcreator.dungeonsandmonsters.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class HealerQuandoClicarComOBotaoDireitoNaEntidadeProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// O acólito cura o jogador que falou com ele (o mais próximo)
		Player player = entity.m_9236_().m_45930_(entity, 6);
		if (player != null && player.m_21223_() < player.m_21233_())
			player.m_21153_(player.m_21233_());
	}
}
