/*
 * Turns a player's stored XP into a level on a cubic total-XP curve capped at level 200. It also
 * precomputes the XP gap between each pair of consecutive levels.
 */
package net.mcreator.dungeonsandmonsters;

import net.mcreator.dungeonsandmonsters.network.DungeonsAndMonstersModVariables;
import net.minecraft.world.entity.player.Player;

import java.util.HashMap;
import java.util.Map;

// Curva de níveis (estilo Tibia): XP total para o nível N = 50/3 * (N³ - 6N² + 17N - 12).
public class NiveisPlayers {
	public static final int NIVEL_MAXIMO = 200;
	// XP que cada nível exige para chegar ao próximo
	public static final Map<Integer, Integer> XP_POR_NIVEL = new HashMap<>();

	static {
		// Keys run from 1 to 199. For example, level 1 needs 100, level 2 needs 200 and level 3
		// needs 400.
		for (int nivel = 1; nivel < NIVEL_MAXIMO; nivel++)
			XP_POR_NIVEL.put(nivel, getXpTotalParaNivel(nivel + 1) - getXpTotalParaNivel(nivel));
	}

	public static int getXpTotalParaNivel(int nivel) {
		if (nivel <= 1)
			return 0;
		// Long arithmetic and the clamp at 200 keep the result in int range. Level 200 totals
		// 129,389,800.
		long n = Math.min(nivel, NIVEL_MAXIMO);
		return (int) (50 * (n * n * n - 6 * n * n + 17 * n - 12) / 3);
	}

	public static int calcularNivel(int xpTotal) {
		int nivel = 1;
		// This is a linear walk. 150 XP passes level 2's 100 but not level 3's 200, giving 2, and
		// negative XP stays at 1.
		while (nivel < NIVEL_MAXIMO && xpTotal >= getXpTotalParaNivel(nivel + 1))
			nivel++;
		return nivel;
	}

	public static int getNivel(Player player) {
		return calcularNivel(getXp(player));
	}

	public static int getXp(Player player) {
		// When the capability is absent, a fresh PlayerVariables supplies the XP. The double is
		// rounded to the nearest int.
		return (int) Math.round(player.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DungeonsAndMonstersModVariables.PlayerVariables()).XP);
	}
}
