// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.client.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.server.ServerLifecycleHooks;

public class LocalPlayer extends Player {
	/** Stand-in hook: the client's player in its level, for the same profile as its server player. */
	public LocalPlayer(ClientLevel level, GameProfile profile) {
		super(level, new BlockPos(0, 0, 0), 0.0F, profile);
	}

	// closeContainer from the client: the screen and the client menu close, then the server's menu
	@Override
	public void m_6915_() {
		closeClientSide();
		ServerPlayer server = serverPlayer();
		if (server != null && server.f_36096_ != server.f_36095_)
			server.m_9230_();
	}

	/** Stand-in hook: closes the screen and the client menu only (the server closed its side). */
	public void closeClientSide() {
		Minecraft minecraft = Minecraft.m_91087_();
		if (minecraft.f_91074_ == this && minecraft.f_91080_ != null)
			minecraft.m_91152_(null);
		super.m_6915_();
	}

	// Game mode as on the integrated server: its player with this UUID.
	@Override
	public boolean m_5833_() {
		ServerPlayer server = serverPlayer();
		return server != null && server.m_5833_();
	}

	@Override
	public boolean m_7500_() {
		ServerPlayer server = serverPlayer();
		return server != null ? server.m_7500_() : super.m_7500_();
	}

	private ServerPlayer serverPlayer() {
		MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
		return server == null ? null : server.m_6846_().m_11259_(this.m_20148_());
	}
}
