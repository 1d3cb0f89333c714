// Stand-in for Minecraft 1.20.1 with Forge: the game's launcher (single player: client and integrated server in one JVM).
package net.minecraftforge.fml.loading;

import java.io.BufferedReader;
import java.io.IOException;
import java.lang.reflect.Field;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.stream.Stream;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.phys.Vec2;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

/**
 * Loads the mods on the class path (those whose class roots hold META-INF/mods.toml) as Forge does, fires the loading
 * events, starts the integrated server with one level and lets one player join. {@link #main} then types each line of
 * standard input into chat as that player and prints every message the player receives.
 */
public class Launcher {
	private static final String MOD = "Lnet/minecraftforge/fml/common/Mod;";
	private static final String SUBSCRIBER = "Lnet/minecraftforge/fml/common/Mod$EventBusSubscriber;";

	public final List<Object> mods = new ArrayList<>();
	public final MinecraftServer server;
	/** The joined player (a new object after each respawn). */
	public ServerPlayer player;
	private int deadTicks;
	private int printed;
	private ServerPlayer printedFor;
	private final List<String> pending = new ArrayList<>();

	@SuppressWarnings("unchecked")
	private Launcher(Path gameDir, String playerName) throws Exception {
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		for (Class<?> cls : findModClasses()) {
			Mod.EventBusSubscriber sub = cls.getAnnotation(Mod.EventBusSubscriber.class);
			if (sub != null)
				sub.bus().bus().get().register(cls);
			if (cls.isAnnotationPresent(Mod.class))
				mods.add(cls.getConstructor().newInstance());
		}
		// common loading
		SoundEvents.bootstrap();
		RegisterEvent.postAll(modBus);
		modBus.post(new RegisterCapabilitiesEvent());
		modBus.post(new EntityAttributeCreationEvent());
		modBus.post(new FMLCommonSetupEvent());
		// client loading
		Minecraft minecraft = Minecraft.m_91087_();
		minecraft.setClientThread(Thread.currentThread());
		EntityRenderersEvent.RegisterLayerDefinitions layers = new EntityRenderersEvent.RegisterLayerDefinitions();
		modBus.post(layers);
		EntityRenderersEvent.RegisterRenderers renderers = new EntityRenderersEvent.RegisterRenderers();
		modBus.post(renderers);
		minecraft.entityModels = new EntityModelSet(layers.getLayerDefinitions());
		EntityRendererProvider.Context context = new EntityRendererProvider.Context(minecraft.entityModels);
		renderers.getEntityRenderers().values().forEach(provider -> provider.m_174009_(context));
		modBus.post(new RegisterKeyMappingsEvent(minecraft.f_91066_));
		modBus.post(new RegisterParticleProvidersEvent());
		modBus.post(new FMLClientSetupEvent());
		List<ResourceKey<CreativeModeTab>> tabs = new ArrayList<>();
		for (Field field : CreativeModeTabs.class.getFields())
			if (field.getType() == ResourceKey.class)
				tabs.add((ResourceKey<CreativeModeTab>) field.get(null));
		ForgeRegistry.forKey(Registries.f_279569_).getEntries().forEach(entry -> tabs.add(entry.getKey()));
		for (ResourceKey<CreativeModeTab> tab : tabs)
			modBus.post(new BuildCreativeModeTabContentsEvent(tab));
		// the integrated server, one level
		server = new MinecraftServer(gameDir.resolve("world"));
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(server.m_129892_().m_82094_()));
		MinecraftForge.EVENT_BUS.post(new ServerStartingEvent(server));
		// one player joins: the world's operator, as in single player with cheats on
		GameProfile profile = new GameProfile(UUID.nameUUIDFromBytes(("OfflinePlayer:" + playerName).getBytes(StandardCharsets.UTF_8)), playerName);
		minecraft.f_91073_ = new ClientLevel();
		minecraft.f_91074_ = new LocalPlayer(minecraft.f_91073_, profile);
		player = new ServerPlayer(server, server.m_129783_(), profile);
		server.m_6846_().setOp(profile.getId(), true);
		server.m_6846_().addPlayer(player);
		syncClientPlayer();
	}

	/** Boots the game in the working directory with one player named {@code playerName}. */
	public static Launcher start(Path gameDir, String playerName) throws Exception {
		return new Launcher(gameDir, playerName);
	}

	/** One game tick: the server's, then the client's, whose player follows the server player's basic state. */
	public void tick() {
		server.tickServer();
		// on the death screen the player presses "Respawn" once the death animation has run
		if (player.m_21224_() && ++deadTicks >= 20) {
			deadTicks = 0;
			pending.addAll(newMessages()); // what the old player object received before the respawn
			player = server.m_6846_().respawn(player);
		}
		syncClientPlayer();
		Minecraft.m_91087_().clientTick();
	}

	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			tick();
	}

	/** Types a line into chat as the player: a command when it starts with '/', else a chat message to everyone. */
	public void type(String line) {
		if (line.startsWith("/"))
			server.m_129892_().m_230957_(new CommandSourceStack(player, player.m_20182_(), new Vec2(player.m_146909_(), player.m_146908_()), server.m_129783_(), 4,
					player.m_36316_().getName(), player.m_5446_(), server, player), line);
		else
			server.m_6846_().m_240416_(Component.m_237113_("<" + player.m_36316_().getName() + "> " + line), false);
	}

	/** The messages the player received since the last call. */
	public List<String> newMessages() {
		List<String> out = new ArrayList<>(pending);
		pending.clear();
		if (player != printedFor) { // another player object (one who left and joined again): its messages from the start
			printedFor = player;
			printed = 0;
		}
		List<Component> all = player.receivedMessages;
		for (; printed < all.size(); printed++)
			out.add(all.get(printed).getString());
		return out;
	}

	private void syncClientPlayer() {
		LocalPlayer client = Minecraft.m_91087_().f_91074_;
		client.m_6034_(player.m_20185_(), player.m_20186_(), player.m_20189_());
		client.m_21051_(net.minecraft.world.entity.ai.attributes.Attributes.f_22276_).m_22100_(player.m_21233_()); // max health, as the attribute update would
		client.m_21153_(player.m_21223_());
		client.m_36324_().m_38705_(player.m_36324_().m_38702_());
		client.f_36078_ = player.f_36078_;
		client.f_36079_ = player.f_36079_;
		client.f_36080_ = player.f_36080_;
		for (int i = 0; i < player.m_150109_().m_6643_(); i++)
			client.m_150109_().m_6836_(i, player.m_150109_().m_8020_(i).m_41777_()); // a copy: the client's stacks are its own
	}

	/** Classes of the mods on the class path that carry @Mod or @Mod.EventBusSubscriber, found without loading the others. */
	private static List<Class<?>> findModClasses() throws IOException, ClassNotFoundException {
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		List<Class<?>> found = new ArrayList<>();
		for (Path root : ModResources.roots()) {
			try (Stream<Path> files = Files.walk(root)) {
				for (Path file : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".class"))::iterator) {
					String bytes = new String(Files.readAllBytes(file), StandardCharsets.ISO_8859_1);
					if (!bytes.contains(MOD) && !bytes.contains(SUBSCRIBER))
						continue;
					String name = root.relativize(file).toString().replace('\\', '/').replace('/', '.');
					found.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, loader));
				}
			}
		}
		return found;
	}

	/** Starts the game in the working directory, then reads chat lines from standard input until it ends. */
	public static void main(String[] args) throws Exception {
		Launcher game = start(Paths.get(""), args.length > 0 ? args[0] : "Dev");
		LinkedBlockingQueue<String> lines = new LinkedBlockingQueue<>();
		Thread reader = new Thread(() -> {
			try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8))) {
				for (String line; (line = in.readLine()) != null;)
					lines.add(line);
			} catch (IOException e) {
				// standard input closed
			}
			lines.add("\u0000");
		}, "stdin");
		reader.setDaemon(true);
		reader.start();
		System.out.println("[Launcher] " + game.player.m_36316_().getName() + " entrou no mundo. Digite no chat (ex.: /grupo info).");
		while (true) {
			game.newMessages().forEach(m -> System.out.println("[Chat] " + m));
			String line = lines.poll(50, TimeUnit.MILLISECONDS);
			if (line != null && line.equals("\u0000"))
				break;
			if (line != null && !line.isBlank())
				game.type(line.strip());
			game.tick();
		}
		game.tick(20);
		game.newMessages().forEach(m -> System.out.println("[Chat] " + m));
		game.server.stopServer();
		System.exit(0);
	}
}
