// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.server.players;

import com.mojang.authlib.GameProfile;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import javax.annotation.Nullable;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.TagParser;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class PlayerList {
	private static final Logger LOGGER = LogManager.getLogger();
	private static final String PERSISTED_TAG = "PlayerPersisted";
	private final MinecraftServer server;
	private final List<ServerPlayer> players = new CopyOnWriteArrayList<>();
	private final Set<UUID> operators = ConcurrentHashMap.newKeySet();
	private final Map<UUID, CompoundTag> memory = new ConcurrentHashMap<>();

	public PlayerList(MinecraftServer server) {
		this.server = server;
	}

	/**
	 * Stand-in hook: a player joins: the data saved when it last left is loaded into it (in the level it left from), then
	 * into this list and its level (EntityJoinLevelEvent), then PlayerLoggedInEvent.
	 */
	public void addPlayer(ServerPlayer player) {
		if (this.players.contains(player))
			return;
		CompoundTag saved = load(player.m_20148_());
		if (saved != null) {
			player.m_20258_(saved);
			if (saved.m_128425_("Dimension", 8)) {
				ResourceKey<Level> dimension = ResourceKey.m_135785_(ResourceKey.<Level>m_135788_(new ResourceLocation("dimension")), new ResourceLocation(saved.m_128461_("Dimension")));
				player.setLevel(this.server.m_129880_(dimension));
			}
		}
		this.players.add(player);
		if (player.m_9236_() instanceof ServerLevel level)
			level.m_7967_(player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
	}

	/** Stand-in hook: a player leaves: PlayerLoggedOutEvent, its data is saved, then out of this list and its level. */
	public void removePlayer(ServerPlayer player) {
		if (!this.players.contains(player))
			return;
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(player));
		save(player);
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

	/** Stand-in hook: saves every player in the list (the server does it when it saves or stops). */
	public void saveAll() {
		for (ServerPlayer player : this.players)
			save(player);
	}

	// A player's data goes to <world>/playerdata/<uuid>.dat as SNBT text; with no world folder it stays in memory.
	private void save(ServerPlayer player) {
		CompoundTag tag = player.m_20240_(new CompoundTag());
		Path folder = playerDataFolder();
		if (folder == null) {
			this.memory.put(player.m_20148_(), tag);
			return;
		}
		try {
			Files.createDirectories(folder);
			Files.writeString(folder.resolve(player.m_20148_() + ".dat"), tag.toString());
		} catch (IOException e) {
			LOGGER.error("Could not save the data of player {}", player.m_36316_().getName(), e);
		}
	}

	@Nullable
	private CompoundTag load(UUID uuid) {
		Path folder = playerDataFolder();
		if (folder == null) {
			CompoundTag tag = this.memory.get(uuid);
			return tag == null ? null : tag.m_6426_();
		}
		Path file = folder.resolve(uuid + ".dat");
		if (!Files.isRegularFile(file))
			return null;
		try {
			return TagParser.m_129359_(Files.readString(file));
		} catch (Exception e) {
			LOGGER.error("Could not load the data of player {}", uuid, e);
			return null;
		}
	}

	@Nullable
	private Path playerDataFolder() {
		return this.server.getWorldFolder() == null ? null : this.server.getWorldFolder().resolve("playerdata");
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
