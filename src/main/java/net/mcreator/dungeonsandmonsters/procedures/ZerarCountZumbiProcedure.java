/*
 * Sets ContagemDeZumbis to 0 for every player currently on the server and syncs each one
 * separately. It does nothing when no server is running.
 */
package net.mcreator.dungeonsandmonsters.procedures;

import net.mcreator.dungeonsandmonsters.network.DungeonsAndMonstersModVariables;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.server.ServerLifecycleHooks;

public class ZerarCountZumbiProcedure {
	public static void execute() {
		MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
		if (server == null)
			return;
		for (ServerPlayer player : server.m_6846_().m_11314_()) {
			player.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.ContagemDeZumbis = 0;
				capability.syncPlayerVariables(player);
			});
		}
	}
}
