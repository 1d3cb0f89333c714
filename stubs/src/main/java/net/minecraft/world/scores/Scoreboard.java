// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.world.scores;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

// Teams only (no objectives): players are named by their scoreboard name (Entity.m_6302_()).
public class Scoreboard {
	private final Map<String, PlayerTeam> teams = new LinkedHashMap<>();
	private final Map<String, PlayerTeam> teamsByPlayer = new HashMap<>();

	@Nullable
	public PlayerTeam m_83489_(String name) {
		return teams.get(name);
	}

	/**
	 * Unlike Minecraft, whose scoreboard calls onTeamAdded after storing a new team so a server
	 * scoreboard can inform clients, this stub only stores the team and notifies nothing.
	 */
	public PlayerTeam m_83492_(String name) {
		if (teams.containsKey(name))
			throw new IllegalArgumentException("A team with the name '" + name + "' already exists!");
		PlayerTeam team = new PlayerTeam(this, name);
		teams.put(name, team);
		return team;
	}

	public boolean m_6546_(String player, PlayerTeam team) {
		if (m_83500_(player) != null)
			m_83495_(player);
		teamsByPlayer.put(player, team);
		return team.players.add(player);
	}

	public boolean m_83495_(String player) {
		PlayerTeam team = m_83500_(player);
		if (team == null)
			return false;
		m_6519_(player, team);
		return true;
	}

	public void m_6519_(String player, PlayerTeam team) {
		if (m_83500_(player) != team)
			throw new IllegalStateException("Player is either on another team or not on any team. Cannot remove from team '" + team.m_5758_() + "'.");
		teamsByPlayer.remove(player);
		team.players.remove(player);
	}

	@Nullable
	public PlayerTeam m_83500_(String player) {
		return teamsByPlayer.get(player);
	}
}
