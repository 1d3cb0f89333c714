/*
 * Uses the same slot-0 amount as LimparSlot2, calling m_6201_ with 5 on slot 0. It then sets slots
 * 1, 2, 4, 5 and 6 to ItemStack.f_41583_, so slot 3 keeps its contents. Each step independently
 * checks that the player's f_36096_ is a Supplier whose get() is a Map of index to Slot, then
 * calls m_38946_ on the menu after its edit.
 */
package net.mcreator.dungeonsandmonsters.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class LimparSlot3Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _player) {
			if (_player.f_36096_ instanceof Supplier _slotSup) {
				if (_slotSup.get() instanceof Map _slotMap) {
					Slot _slot = (Slot) _slotMap.get(0);
					_slot.m_6201_(5);
					_player.f_36096_.m_38946_();
				}
			}
		}
		if (entity instanceof Player _player) {
			if (_player.f_36096_ instanceof Supplier _slotSup) {
				if (_slotSup.get() instanceof Map _slotMap) {
					Slot _slot = (Slot) _slotMap.get(1);
					_slot.m_5852_(ItemStack.f_41583_);
					_player.f_36096_.m_38946_();
				}
			}
		}
		if (entity instanceof Player _player) {
			if (_player.f_36096_ instanceof Supplier _slotSup) {
				if (_slotSup.get() instanceof Map _slotMap) {
					// Index 2 is cleared here and the next block moves on to 4, leaving index 3 as
					// the one slot this procedure preserves besides slot 0's reduced stack.
					Slot _slot = (Slot) _slotMap.get(2);
					_slot.m_5852_(ItemStack.f_41583_);
					_player.f_36096_.m_38946_();
				}
			}
		}
		if (entity instanceof Player _player) {
			if (_player.f_36096_ instanceof Supplier _slotSup) {
				if (_slotSup.get() instanceof Map _slotMap) {
					Slot _slot = (Slot) _slotMap.get(4);
					_slot.m_5852_(ItemStack.f_41583_);
					_player.f_36096_.m_38946_();
				}
			}
		}
		if (entity instanceof Player _player) {
			if (_player.f_36096_ instanceof Supplier _slotSup) {
				if (_slotSup.get() instanceof Map _slotMap) {
					Slot _slot = (Slot) _slotMap.get(5);
					_slot.m_5852_(ItemStack.f_41583_);
					_player.f_36096_.m_38946_();
				}
			}
		}
		if (entity instanceof Player _player) {
			if (_player.f_36096_ instanceof Supplier _slotSup) {
				if (_slotSup.get() instanceof Map _slotMap) {
					Slot _slot = (Slot) _slotMap.get(6);
					_slot.m_5852_(ItemStack.f_41583_);
					_player.f_36096_.m_38946_();
				}
			}
		}
	}
}
