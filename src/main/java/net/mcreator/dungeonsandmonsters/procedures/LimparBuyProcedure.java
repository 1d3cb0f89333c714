/*
 * Removes one item from slot 0 of the player's open menu, when that menu exposes its slots as a
 * Supplier of a Map keyed by index. It then broadcasts the change so that clients see it.
 */
package net.mcreator.dungeonsandmonsters.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;

public class LimparBuyProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
			((Slot) _slots.get((int) (0))).m_6201_(1);
			_player.f_36096_.m_38946_();
		}
	}
}
