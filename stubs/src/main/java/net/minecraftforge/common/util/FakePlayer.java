// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraftforge.common.util;

import com.mojang.authlib.GameProfile;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

// A server player that no one plays: not in the player list nor in the level.
public class FakePlayer extends ServerPlayer {
	public FakePlayer(ServerLevel level, GameProfile profile) {
		super(level.m_7654_(), level, profile);
	}

	@Override
	public boolean m_6469_(net.minecraft.world.damagesource.DamageSource source, float amount) {
		return false;
	}
}
