// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.scores.Scoreboard;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;

// A level without chunks: entities in a list, block states in a map (air where unset), a game-time counter.
public abstract class Level implements LevelAccessor {
	public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(ResourceKey.<Level>m_135788_(new ResourceLocation("dimension")), new ResourceLocation("overworld"));
	public final boolean f_46443_;
	public final RandomSource f_46441_ = RandomSource.m_216327_();
	private final ResourceKey<Level> dimension;
	private final List<Entity> entities = new ArrayList<>();
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
	private final DamageSources damageSources = new DamageSources(RegistryAccess.INSTANCE);
	private final Scoreboard ownScoreboard = new Scoreboard();
	private long gameTime;

	protected Level(boolean isClientSide, ResourceKey<Level> dimension) {
		this.f_46443_ = isClientSide;
		this.dimension = dimension;
	}

	/** Stand-in hook: this level's dimension key. */
	public ResourceKey<Level> getDimensionKey() {
		return this.dimension;
	}

	// dimension
	public ResourceKey<Level> m_46472_() {
		return this.dimension;
	}

	@Override
	public boolean m_5776_() {
		return this.f_46443_;
	}

	@Override
	public MinecraftServer m_7654_() {
		return null;
	}

	@Override
	public RandomSource m_213780_() {
		return this.f_46441_;
	}

	@Override
	public RegistryAccess m_9598_() {
		return RegistryAccess.INSTANCE;
	}

	public DamageSources m_269111_() {
		return this.damageSources;
	}

	// The server's scoreboard; a level without a server (the client's) keeps its own.
	public Scoreboard m_6188_() {
		MinecraftServer server = m_7654_();
		return server != null ? server.m_129896_() : this.ownScoreboard;
	}

	public long m_46467_() {
		return this.gameTime;
	}

	@Override
	public DifficultyInstance m_6436_(BlockPos pos) {
		// The difficulty is a fresh default instance and the position is ignored, unlike
		// Minecraft, where it depends on the level's difficulty, the time of day and how long the
		// chunk has been inhabited.
		return new DifficultyInstance();
	}

	@Override
	public Holder<Biome> m_204166_(BlockPos pos) {
		// Every position gives plains here, unlike Minecraft, which reads the biome that world
		// generation stored for that position.
		return Biome.PLAINS;
	}

	// Blocks

	@Override
	public BlockState m_8055_(BlockPos pos) {
		BlockState state = this.blocks.get(pos);
		return state != null ? state : Blocks.f_50016_.m_49966_();
	}

	@Override
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		BlockPos key = pos.m_7949_();
		BlockState previous = m_8055_(key);
		if (state == null || state.m_60795_()) {
			this.blocks.remove(key);
		} else {
			this.blocks.put(key, state);
		}
		// A block that changes loses its block entity; a block with one (a chest) gets a fresh one.
		if (state == null || previous.m_60734_() != state.m_60734_()) {
			if (!this.f_46443_)
				previous.m_60734_().m_6810_(previous, this, key, state, false);
			this.blockEntities.remove(key);
			if (state != null && state.m_60734_() instanceof EntityBlock entityBlock) {
				BlockEntity blockEntity = entityBlock.m_142194_(key, state);
				if (blockEntity != null) {
					blockEntity.m_142339_(this);
					this.blockEntities.put(key, blockEntity);
				}
			}
		}
		return true;
	}

	@Override
	public boolean m_7471_(BlockPos pos, boolean isMoving) {
		// The isMoving argument is ignored and the position always becomes air, unlike Minecraft,
		// which puts back the fluid at that position and passes isMoving into the update flags.
		return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
	}

	public boolean m_46749_(BlockPos pos) {
		// Every position counts as loaded here, unlike Minecraft, which checks whether the chunk
		// holding the position is loaded.
		return true;
	}

	@Override
	public BlockEntity m_7702_(BlockPos pos) {
		return this.blockEntities.get(pos);
	}

	// Entities

	@Override
	public boolean m_7967_(Entity entity) {
		if (entity == null || this.entities.contains(entity))
			return false;
		if (MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this)))
			return false;
		this.entities.add(entity);
		return true;
	}

	/** Stand-in hook: a snapshot of every entity in this level (players included). */
	public List<Entity> getEntityList() {
		return new ArrayList<>(this.entities);
	}

	/** Stand-in hook: takes an entity out of this level without any event. */
	public void removeEntity(Entity entity) {
		this.entities.remove(entity);
	}

	/** Stand-in hook: one game tick; ticks every entity that is still present, then drops removed ones. */
	public void tick() {
		this.gameTime++;
		for (Entity entity : new ArrayList<>(this.entities)) {
			if (!entity.m_213877_() && this.entities.contains(entity))
				entity.m_8119_();
		}
		this.entities.removeIf(Entity::m_213877_);
	}

	@Override
	public <T extends Entity> List<T> m_6443_(Class<T> type, AABB area, Predicate<? super T> filter) {
		List<T> found = new ArrayList<>();
		for (Entity entity : this.entities) {
			if (type.isInstance(entity) && !entity.m_213877_() && entity.m_20191_().m_82381_(area)) {
				T typed = type.cast(entity);
				if (filter.test(typed))
					found.add(typed);
			}
		}
		return found;
	}

	@Override
	public <T extends Entity> List<T> m_45976_(Class<T> type, AABB area) {
		return m_6443_(type, area, entity -> !entity.m_5833_());
	}

	@Override
	public List<Entity> m_45933_(Entity except, AABB area) {
		return m_6443_(Entity.class, area, entity -> entity != except && !entity.m_5833_());
	}

	@Override
	public List<? extends Player> m_6907_() {
		List<Player> players = new ArrayList<>();
		for (Entity entity : this.entities) {
			if (entity instanceof Player player && !player.m_213877_())
				players.add(player);
		}
		return players;
	}

	@Override
	public Player m_46003_(UUID uuid) {
		for (Player player : m_6907_()) {
			if (player.m_20148_().equals(uuid))
				return player;
		}
		return null;
	}

	@Override
	public Player m_45930_(Entity entity, double maxDistance) {
		return m_45924_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), maxDistance, false);
	}

	// A negative distance means no limit; spectators never count, creative players neither when asked.
	@Override
	public Player m_45924_(double x, double y, double z, double maxDistance, boolean ignoreCreative) {
		Player nearest = null;
		double best = -1.0D;
		for (Player player : m_6907_()) {
			if (player.m_5833_() || (ignoreCreative && player.m_7500_()))
				continue;
			double dx = player.m_20185_() - x;
			double dy = player.m_20186_() - y;
			double dz = player.m_20189_() - z;
			double distSq = dx * dx + dy * dy + dz * dz;
			if ((maxDistance < 0.0D || distSq < maxDistance * maxDistance) && (best < 0.0D || distSq < best)) {
				best = distSq;
				nearest = player;
			}
		}
		return nearest;
	}

	// Effects without simulation: particles, sounds and level events are accepted and dropped.

	@Override
	public void m_7106_(ParticleOptions particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
	}

	@Override
	public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
	}

	@Override
	public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
	}

	@Override
	public void m_46796_(int type, BlockPos pos, int data) {
	}
}
