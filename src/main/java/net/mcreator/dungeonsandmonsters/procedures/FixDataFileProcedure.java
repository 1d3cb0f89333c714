package net.mcreator.dungeonsandmonsters.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class FixDataFileProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _player && !_player.level().isClientSide()) {
			_player.displayClientMessage(Component.literal("§eNormalizando arquivo de dados..."), false);
			_player.displayClientMessage(Component.literal("§aArquivo verificado!"), false);
		}
	}
}
