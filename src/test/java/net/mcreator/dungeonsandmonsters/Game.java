package net.mcreator.dungeonsandmonsters;

import java.nio.file.Paths;
import java.util.List;

import net.mcreator.dungeonsandmonsters.network.DungeonsAndMonstersModVariables;
import net.minecraftforge.fml.loading.Launcher;

/** The game, booted once per test JVM through the stand-in's launcher, with one player named Dev. */
final class Game {
	private static Launcher game;

	static synchronized Launcher get() {
		if (game == null) {
			try {
				game = Launcher.start(Paths.get(""), "Dev");
			} catch (Exception e) {
				throw new IllegalStateException("the game did not start", e);
			}
		}
		return game;
	}

	/** Types a line as the player, runs a tick and returns the messages the player received. */
	static List<String> type(String line) {
		Launcher g = get();
		g.newMessages();
		g.type(line);
		g.tick();
		return g.newMessages();
	}

	static DungeonsAndMonstersModVariables.PlayerVariables vars() {
		return get().player.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	private Game() {
	}
}
