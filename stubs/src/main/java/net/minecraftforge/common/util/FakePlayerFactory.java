// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraftforge.common.util;

import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

import com.mojang.authlib.GameProfile;

import net.minecraft.server.level.ServerLevel;

public class FakePlayerFactory {
	private static final GameProfile MINECRAFT = new GameProfile(UUID.nameUUIDFromBytes("FakePlayer:[Minecraft]".getBytes(java.nio.charset.StandardCharsets.UTF_8)), "[Minecraft]");
	private static final Map<ServerLevel, FakePlayer> PLAYERS = new WeakHashMap<>();

	// One fake player per level, made on first use.
	public static synchronized FakePlayer getMinecraft(ServerLevel level) {
		return PLAYERS.computeIfAbsent(level, l -> new FakePlayer(l, MINECRAFT));
	}
}
