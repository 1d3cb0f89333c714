// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.server.players;

import com.mojang.authlib.GameProfile;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class PlayerList {
	private static final String PERSISTED_TAG = "PlayerPersisted";
	private final MinecraftServer server;
	private final List<ServerPlayer> players = new CopyOnWriteArrayList<>();
	private final Set<UUID> operators = ConcurrentHashMap.newKeySet();

	public PlayerList(MinecraftServer server) {
		this.server = server;
	}

	/** Stand-in hook: a player joins: into this list and its level (EntityJoinLevelEvent), then PlayerLoggedInEvent. */
	public void addPlayer(ServerPlayer player) {
		if (this.players.contains(player))
			return;
		this.players.add(player);
		if (player.m_9236_() instanceof ServerLevel level)
			level.m_7967_(player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
	}

	/** Stand-in hook: a player leaves: PlayerLoggedOutEvent, then out of this list and its level. */
	public void removePlayer(ServerPlayer player) {
		if (!this.players.contains(player))
			return;
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(player));
		this.players.remove(player);
		if (player.m_9236_() instanceof ServerLevel level)
			level.removeEntity(player);
	}

	/**
	 * Stand-in hook: a dead player respawns (the respawn button): a new ServerPlayer with the same profile and game mode,
	 * at the level's default spawn, keeps Forge's "PlayerPersisted" data, takes the old one's place in this list and in the
	 * overworld (EntityJoinLevelEvent); PlayerEvent.Clone (wasDeath) and then PlayerRespawnEvent are posted.
	 */
	public ServerPlayer respawn(ServerPlayer old) {
		if (old.m_9236_() instanceof ServerLevel oldLevel)
			oldLevel.removeEntity(old);
		ServerLevel level = this.server.m_129783_();
		ServerPlayer fresh = new ServerPlayer(this.server, level, old.m_36316_());
		fresh.m_143403_(old.f_8941_.m_9290_());
		if (old.getPersistentData().m_128441_(PERSISTED_TAG))
			fresh.getPersistentData().m_128365_(PERSISTED_TAG, old.getPersistentData().m_128469_(PERSISTED_TAG).m_6426_());
		int index = this.players.indexOf(old);
		if (index >= 0)
			this.players.set(index, fresh);
		else
			this.players.add(fresh);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(fresh, old, true));
		level.m_7967_(fresh);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(fresh, false));
		return fresh;
	}

	/** Stand-in hook: makes a player an operator (or not). */
	public void setOp(UUID uuid, boolean op) {
		if (op)
			this.operators.add(uuid);
		else
			this.operators.remove(uuid);
	}

	public boolean m_11303_(GameProfile profile) {
		return profile != null && this.operators.contains(profile.getId());
	}

	public List<ServerPlayer> m_11314_() {
		return new ArrayList<>(this.players);
	}

	public ServerPlayer m_11259_(UUID uuid) {
		for (ServerPlayer player : this.players) {
			if (player.m_20148_().equals(uuid))
				return player;
		}
		return null;
	}

	public ServerPlayer m_11255_(String name) {
		for (ServerPlayer player : this.players) {
			if (player.m_36316_().getName().equalsIgnoreCase(name))
				return player;
		}
		return null;
	}

	// A system message to every player (overlay = the action bar line).
	public void m_240416_(Component message, boolean overlay) {
		for (ServerPlayer player : this.players)
			player.m_5661_(message, overlay);
	}
}
