// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.server;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.scores.Scoreboard;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.server.ServerLifecycleHooks;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

// The integrated server: the overworld (other dimensions made when asked for by key), its players, the command dispatcher.
public class MinecraftServer implements CommandSource {
	private static final Logger LOGGER = LogManager.getLogger();
	private final Path worldFolder;
	private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
	private final PlayerList playerList;
	private final Commands commands = new Commands();
	private final Scoreboard scoreboard = new Scoreboard();
	private final Queue<Runnable> pendingTasks = new ConcurrentLinkedQueue<>();
	private volatile Thread serverThread = Thread.currentThread();
	private int tickCount;

	/** Stand-in hook: a server whose world folder is "world" under the working directory. */
	public MinecraftServer() {
		this(Paths.get("world"));
	}

	/** Stand-in hook: a server whose world (saved data) lives in worldFolder (null = memory only); it becomes the current server. */
	public MinecraftServer(Path worldFolder) {
		this.worldFolder = worldFolder;
		this.playerList = new PlayerList(this);
		m_129880_(Level.f_46428_);
		ServerLifecycleHooks.setCurrentServer(this);
	}

	public Commands m_129892_() {
		return this.commands;
	}

	public PlayerList m_6846_() {
		return this.playerList;
	}

	public Scoreboard m_129896_() {
		return this.scoreboard;
	}

	public ServerLevel m_129783_() {
		return m_129880_(Level.f_46428_);
	}

	// Levels exist only for the dimensions asked for; the overworld always.
	public synchronized ServerLevel m_129880_(ResourceKey<Level> dimension) {
		return this.levels.computeIfAbsent(dimension, key -> new ServerLevel(this, key, dataFolder(key)));
	}

	private Path dataFolder(ResourceKey<Level> dimension) {
		if (this.worldFolder == null)
			return null;
		if (dimension == Level.f_46428_)
			return this.worldFolder.resolve("data");
		return this.worldFolder.resolve("dimensions").resolve(dimension.m_135782_().m_135827_()).resolve(dimension.m_135782_().m_135815_()).resolve("data");
	}

	/** Stand-in hook: every level made so far, overworld first. */
	public synchronized List<ServerLevel> getAllLevels() {
		return new ArrayList<>(this.levels.values());
	}

	// getAllLevels: the same levels, overworld first
	public Iterable<ServerLevel> m_129785_() {
		return getAllLevels();
	}

	/** Stand-in hook: the world folder (null = memory only). */
	public Path getWorldFolder() {
		return this.worldFolder;
	}

	// The server's own command source: operator level 4, at the overworld's origin; feedback goes to the log.
	public CommandSourceStack m_129893_() {
		return new CommandSourceStack(this, new Vec3(0.0D, 64.0D, 0.0D), Vec2.f_82462_, m_129783_(), 4, "Server", Component.m_237113_("Server"), this, null);
	}

	@Override
	public void m_213846_(Component message) {
		LOGGER.info(message.getString());
	}

	@Override
	public boolean m_6999_() {
		return true;
	}

	@Override
	public boolean m_7028_() {
		return true;
	}

	@Override
	public boolean m_6102_() {
		return false;
	}

	public int m_129921_() {
		return this.tickCount;
	}

	// On the server thread the task runs at once; from another thread it waits for the next tick.
	public void execute(Runnable task) {
		if (Thread.currentThread() == this.serverThread)
			task.run();
		else
			this.pendingTasks.add(task);
	}

	/** Stand-in hook: one server tick: ServerTickEvent START, queued tasks, every level's tick (its entities), ServerTickEvent END. */
	public void tickServer() {
		this.serverThread = Thread.currentThread();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START, this));
		this.tickCount++;
		Runnable task;
		while ((task = this.pendingTasks.poll()) != null)
			task.run();
		for (ServerLevel level : getAllLevels())
			level.tick();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END, this));
	}

	/** Stand-in hook: saves every player's data and every level's dirty saved data. */
	public void saveAll() {
		this.playerList.saveAll();
		for (ServerLevel level : getAllLevels())
			level.m_8895_().save();
	}

	/** Stand-in hook: the server stops: saves, and is no longer the current server. */
	public void stopServer() {
		saveAll();
		if (ServerLifecycleHooks.getCurrentServer() == this)
			ServerLifecycleHooks.setCurrentServer(null);
	}
}
