// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.server.level;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class ServerLevel extends Level implements ServerLevelAccessor {
	private final MinecraftServer server;
	private final DimensionDataStorage dataStorage;

	/** Stand-in hook: a level of the server; saved data goes under dataFolder (null = memory only). */
	public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension, Path dataFolder) {
		super(false, dimension);
		this.server = server;
		this.dataStorage = new DimensionDataStorage(dataFolder);
	}

	@Override
	public MinecraftServer m_7654_() {
		return this.server;
	}

	@Override
	public ServerLevel m_6018_() {
		return this;
	}

	// isPositionEntityTicking: the stand-in keeps every chunk loaded.
	public boolean m_143340_(BlockPos pos) {
		return true;
	}

	public DimensionDataStorage m_8895_() {
		return this.dataStorage;
	}

	public Iterable<Entity> m_8583_() {
		return getEntityList();
	}

	public Entity m_8791_(UUID uuid) {
		for (Entity entity : getEntityList()) {
			if (uuid.equals(entity.m_20148_()))
				return entity;
		}
		return null;
	}

	@Override
	public List<ServerPlayer> m_6907_() {
		List<ServerPlayer> players = new ArrayList<>();
		for (Entity entity : getEntityList()) {
			if (entity instanceof ServerPlayer player && !player.m_213877_())
				players.add(player);
		}
		return players;
	}

	// Particles are not simulated; the count of players they would be sent to is returned.
	public <T extends ParticleOptions> int m_8767_(T particle, double x, double y, double z, int count, double xOffset, double yOffset, double zOffset, double speed) {
		return m_6907_().size();
	}
}
