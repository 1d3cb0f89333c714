package net.mcreator.dungeonsandmonsters;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Comparator;
import java.util.stream.Stream;
import java.util.List;

import net.mcreator.dungeonsandmonsters.network.DungeonsAndMonstersModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.loading.Launcher;

/** The game, booted once per test JVM through the stand-in's launcher, with one player named Dev, and what a player does in it. */
final class Game {
	private static Launcher game;

	static synchronized Launcher get() {
		if (game == null) {
			try {
				// a new game each run: no files left by an earlier one
				for (String dir : new String[] { "config", "world" })
					if (Files.exists(Paths.get(dir)))
						try (Stream<Path> files = Files.walk(Paths.get(dir))) {
							files.sorted(Comparator.reverseOrder()).forEach(f -> f.toFile().delete());
						}
				game = Launcher.start(Paths.get(""), "Dev");
			} catch (Exception e) {
				throw new IllegalStateException("the game did not start", e);
			}
		}
		return game;
	}

	static ServerPlayer player() {
		return get().player;
	}

	static ServerLevel level() {
		return get().server.m_129783_();
	}

	/** The Nether, made when first asked for. */
	static ServerLevel nether() {
		return get().server.m_129880_(ResourceKey.m_135785_(ResourceKey.<Level>m_135788_(new ResourceLocation("dimension")), new ResourceLocation("the_nether")));
	}

	/** Types a line as the player, runs a tick and returns the messages the player received meanwhile. */
	static List<String> type(String line) {
		Launcher g = get();
		g.newMessages();
		g.type(line);
		g.tick();
		return g.newMessages();
	}

	/** The server side's player variables. */
	static DungeonsAndMonstersModVariables.PlayerVariables vars() {
		return player().getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	/** Back to a fresh character: default variables, empty inventory, full health, no effects, no open screen. */
	static void reset() {
		ServerPlayer p = player();
		vars().readNBT(new DungeonsAndMonstersModVariables.PlayerVariables().writeNBT());
		p.m_150109_().m_6211_();
		new java.util.ArrayList<>(p.m_21220_()).forEach(effect -> p.m_21195_(effect.m_19544_()));
		p.m_21153_(p.m_21233_());
		p.m_6915_();
		get().tick();
		get().newMessages();
	}

	/** Out of the account again: no account data (dungeons_*), survival, no flight. */
	static void logOut() {
		ServerPlayer p = player();
		for (String key : new java.util.ArrayList<>(p.getPersistentData().m_128431_()))
			if (key.startsWith("dungeons_"))
				p.getPersistentData().m_128473_(key);
		p.m_143403_(net.minecraft.world.level.GameType.SURVIVAL);
		p.m_150110_().f_35935_ = false;
		p.m_150110_().f_35936_ = false;
	}

	/** How many of the item the player has, in all his inventory's slots. */
	static int count(Item item) {
		int n = 0;
		for (int i = 0; i < player().m_150109_().m_6643_(); i++)
			if (player().m_150109_().m_8020_(i).m_41720_() == item)
				n += player().m_150109_().m_8020_(i).m_41613_();
		return n;
	}

	/** Right-clicks with the stack put in the main hand. */
	static InteractionResult use(ItemStack stack) {
		ServerPlayer p = player();
		p.m_21008_(InteractionHand.MAIN_HAND, stack);
		return p.f_8941_.m_6261_(p, p.m_9236_(), stack, InteractionHand.MAIN_HAND);
	}

	/** Spawns an entity of the type next to the player. */
	static <T extends Entity> T spawn(EntityType<T> type) {
		T entity = type.m_20615_(level());
		entity.m_6034_(player().m_20185_() + 1, player().m_20186_(), player().m_20189_());
		level().m_7967_(entity);
		return entity;
	}

	/** The player right-clicks the entity. */
	static InteractionResult interact(Entity entity) {
		return player().m_36157_(entity, InteractionHand.MAIN_HAND);
	}

	/** The client's open screen, or null. */
	static Screen screen() {
		return Minecraft.m_91087_().f_91080_;
	}

	/** Clicks the open screen's widget whose label contains the text. */
	static void click(String label) {
		Screen screen = screen();
		if (screen == null)
			throw new AssertionError("no screen is open");
		for (AbstractWidget widget : screen.getWidgets()) {
			if (widget.m_6035_().getString().contains(label)) {
				screen.click(widget);
				get().tick();
				return;
			}
		}
		throw new AssertionError("no widget labelled '" + label + "' on " + screen.getClass().getSimpleName());
	}

	private Game() {
	}
}
