/*
 * Empties slots 1 through 6 of the player's open menu, leaving slot 0 as it is, when the menu
 * exposes its slots through a Supplier that returns a Map keyed by index. Each slot repeats the
 * same type checks, is set to the empty stack, and has its change broadcast right away, so clients
 * receive six separate updates.
 */
package net.mcreator.dungeonsandmonsters.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class LimparSlot0Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The int index is boxed to an Integer for the Map lookup, so it must match the key the
		// menu stored for that slot.
		if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
			((Slot) _slots.get((int) (1))).m_5852_(ItemStack.f_41583_);
			_player.f_36096_.m_38946_();
		}
		if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
			((Slot) _slots.get((int) (2))).m_5852_(ItemStack.f_41583_);
			_player.f_36096_.m_38946_();
		}
		if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
			((Slot) _slots.get((int) (3))).m_5852_(ItemStack.f_41583_);
			_player.f_36096_.m_38946_();
		}
		if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
			((Slot) _slots.get((int) (4))).m_5852_(ItemStack.f_41583_);
			_player.f_36096_.m_38946_();
		}
		if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
			((Slot) _slots.get((int) (5))).m_5852_(ItemStack.f_41583_);
			_player.f_36096_.m_38946_();
		}
		// Slot 6 is the last one cleared, and any higher index is left untouched.
		if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
			((Slot) _slots.get((int) (6))).m_5852_(ItemStack.f_41583_);
			_player.f_36096_.m_38946_();
		}
	}
}
