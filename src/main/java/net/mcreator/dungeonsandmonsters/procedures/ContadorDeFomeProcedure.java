/*
 * Returns the player's m_36324_().m_38702_() value cut to an int as text, or an empty string for a
 * null or non-player entity.
 */
package net.mcreator.dungeonsandmonsters.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class ContadorDeFomeProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		if (entity instanceof Player _plr) {
			int _value = (int) (_plr.m_36324_().m_38702_());
			return String.valueOf(_value);
		}
		return "";
	}
}
