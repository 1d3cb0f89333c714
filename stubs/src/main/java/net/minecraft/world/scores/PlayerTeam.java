// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.world.scores;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.ChatFormatting;

public class PlayerTeam extends Team {
	private final Scoreboard scoreboard;
	private final String name;
	final Set<String> players = new LinkedHashSet<>();
	private ChatFormatting color = ChatFormatting.RESET;

	public PlayerTeam(Scoreboard scoreboard, String name) {
		this.scoreboard = scoreboard;
		this.name = name;
	}

	@Override
	public String m_5758_() {
		return name;
	}

	@Override
	public Collection<String> m_6809_() {
		return Collections.unmodifiableSet(players);
	}

	public void m_83351_(ChatFormatting color) {
		// Only stores the colour; vanilla also notifies the scoreboard that the team changed.
		this.color = color;
	}

	@Override
	public ChatFormatting m_7414_() {
		return color;
	}

	@Override
	public String toString() {
		return "PlayerTeam[" + name + "]";
	}
}
