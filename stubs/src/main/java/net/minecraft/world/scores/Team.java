// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.world.scores;

import java.util.Collection;

import net.minecraft.ChatFormatting;

public abstract class Team {
	public abstract String m_5758_();

	public abstract Collection<String> m_6809_();

	public abstract ChatFormatting m_7414_();
}
