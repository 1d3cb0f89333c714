// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.server.network;

import net.minecraft.server.level.ServerPlayer;

// A server player's connection without a network: what the mod sends through it acts on the player at once.
public class ServerGamePacketListenerImpl {
	public final ServerPlayer f_9743_;

	public ServerGamePacketListenerImpl(ServerPlayer player) {
		this.f_9743_ = player;
	}

	// teleport: moves the player within its level, motion stopped
	public void m_9774_(double x, double y, double z, float yRot, float xRot) {
		f_9743_.m_7678_(x, y, z, yRot, xRot);
		f_9743_.m_20256_(net.minecraft.world.phys.Vec3.f_82478_);
	}
}
