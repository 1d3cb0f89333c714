/*
 * Checks which item sits in slot 0 of the player's open menu and calls m_6201_ on that slot with
 * an amount chosen per item. The slots come from f_36096_ when it is a Supplier whose get() yields
 * a Map from integer index to Slot. Only the COPPER_COIN branch also sets slots 2 to 6 to
 * ItemStack.f_41583_ and leaves slot 1 as it was, the same pattern LimparSlot2 to 6 follow for
 * their own numbered slot. Every path returns false, so the boolean carries no information.
 */
package net.mcreator.dungeonsandmonsters.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.dungeonsandmonsters.init.DungeonsAndMonstersModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;

public class LimparSlot1Procedure {

	/**
	 * Nine item tests run in order and only the first match acts before returning, so an item
	 * matching none of them leaves the menu unchanged.
	 */
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// The ternary picks the stack to test. It is slot 0's m_7993_ when the entity is a Player
		// whose f_36096_ is a Supplier of a Map, and ItemStack.f_41583_ otherwise. m_41720_ then
		// gives an item compared with == by identity, and every later test rereads slot 0 the same
		// way.
		if ((entity instanceof Player _plrCldCheck26 && _plrCldCheck26.f_36096_ instanceof Supplier _slotSup326
				&& _slotSup326.get() instanceof Map _slotMap326 ? ((Slot) _slotMap326.get(0)).m_7993_() : ItemStack.f_41583_)
						.m_41720_() == DungeonsAndMonstersModItems.COPPER_COIN.get()) {
			// Remove o custo do slot 0 e limpa os slots 2 a 6
			if (entity instanceof Player _player) {
				// The Supplier and Map guard is repeated in each block, so a menu without the slot
				// map skips that edit instead of reaching the Slot cast.
				if (_player.f_36096_ instanceof Supplier _slotSup526 && _slotSup526.get() instanceof Map _slotMap526) {
					Slot _slot = (Slot) _slotMap526.get(0);
					_slot.m_6201_(5);
					// m_38946_ follows each single slot edit, so this branch calls it six times,
					// once per changed slot.
					_player.f_36096_.m_38946_();
				}
			}
			if (entity instanceof Player _player) {
				if (_player.f_36096_ instanceof Supplier _slotSup224 && _slotSup224.get() instanceof Map _slotMap224) {
					// Worked case: a coin in slot 0 gives m_6201_(5) on slot 0, then indices 2, 3,
					// 4, 5 and 6 are each set in turn, with no block for index 1.
					Slot _slot = (Slot) _slotMap224.get(2);
					_slot.m_5852_(ItemStack.f_41583_);
					_player.f_36096_.m_38946_();
				}
			}
			if (entity instanceof Player _player) {
				if (_player.f_36096_ instanceof Supplier _slotSup225 && _slotSup225.get() instanceof Map _slotMap225) {
					Slot _slot = (Slot) _slotMap225.get(3);
					_slot.m_5852_(ItemStack.f_41583_);
					_player.f_36096_.m_38946_();
				}
			}
			if (entity instanceof Player _player) {
				if (_player.f_36096_ instanceof Supplier _slotSup226 && _slotSup226.get() instanceof Map _slotMap226) {
					Slot _slot = (Slot) _slotMap226.get(4);
					_slot.m_5852_(ItemStack.f_41583_);
					_player.f_36096_.m_38946_();
				}
			}
			if (entity instanceof Player _player) {
				if (_player.f_36096_ instanceof Supplier _slotSup227 && _slotSup227.get() instanceof Map _slotMap227) {
					Slot _slot = (Slot) _slotMap227.get(5);
					_slot.m_5852_(ItemStack.f_41583_);
					_player.f_36096_.m_38946_();
				}
			}
			if (entity instanceof Player _player) {
				if (_player.f_36096_ instanceof Supplier _slotSup228 && _slotSup228.get() instanceof Map _slotMap228) {
					Slot _slot = (Slot) _slotMap228.get(6);
					_slot.m_5852_(ItemStack.f_41583_);
					_player.f_36096_.m_38946_();
				}
			}
			// Returns false even after editing six slots, so a caller cannot learn from the result
			// whether anything changed.
			return false;
		} else if ((entity instanceof Player _plrCldCheck47 && _plrCldCheck47.f_36096_ instanceof Supplier _slotSup329
				&& _slotSup329.get() instanceof Map _slotMap329 ? ((Slot) _slotMap329.get(0)).m_7993_() : ItemStack.f_41583_)
						.m_41720_() == Blocks.f_50033_.m_5456_()) {
			// The block constant is turned into its item form with m_5456_ so it can match the
			// item from slot 0. This branch uses amount 10 and changes no other slot.
			if (entity instanceof Player _player) {
				if (_player.f_36096_ instanceof Supplier _slotSup538 && _slotSup538.get() instanceof Map _slotMap538) {
					Slot _slot = (Slot) _slotMap538.get(0);
					_slot.m_6201_(10);
					_player.f_36096_.m_38946_();
				}
			}
			return false;
		} else if ((entity instanceof Player _plrCldCheck68 && _plrCldCheck68.f_36096_ instanceof Supplier _slotSup332
				&& _slotSup332.get() instanceof Map _slotMap332 ? ((Slot) _slotMap332.get(0)).m_7993_() : ItemStack.f_41583_)
						.m_41720_() == Items.f_42423_) {
			// This and each later single-item branch change only slot 0, here with amount 1.
			if (entity instanceof Player _player) {
				if (_player.f_36096_ instanceof Supplier _slotSup540 && _slotSup540.get() instanceof Map _slotMap540) {
					Slot _slot = (Slot) _slotMap540.get(0);
					_slot.m_6201_(1);
					_player.f_36096_.m_38946_();
				}
			}
			return false;
		} else if ((entity instanceof Player _plrCldCheck89 && _plrCldCheck89.f_36096_ instanceof Supplier _slotSup335
				&& _slotSup335.get() instanceof Map _slotMap335 ? ((Slot) _slotMap335.get(0)).m_7993_() : ItemStack.f_41583_)
						.m_41720_() == Items.f_42420_) {
			if (entity instanceof Player _player) {
				if (_player.f_36096_ instanceof Supplier _slotSup542 && _slotSup542.get() instanceof Map _slotMap542) {
					Slot _slot = (Slot) _slotMap542.get(0);
					_slot.m_6201_(1);
					_player.f_36096_.m_38946_();
				}
			}
			return false;
		} else if ((entity instanceof Player _plrCldCheck110 && _plrCldCheck110.f_36096_ instanceof Supplier _slotSup338
				&& _slotSup338.get() instanceof Map _slotMap338 ? ((Slot) _slotMap338.get(0)).m_7993_() : ItemStack.f_41583_)
						.m_41720_() == Items.f_42454_) {
			// Items.f_42454_ is the one plain item branch using amount 10 rather than 1.
			if (entity instanceof Player _player) {
				if (_player.f_36096_ instanceof Supplier _slotSup544 && _slotSup544.get() instanceof Map _slotMap544) {
					Slot _slot = (Slot) _slotMap544.get(0);
					_slot.m_6201_(10);
					_player.f_36096_.m_38946_();
				}
			}
			return false;
		} else if ((entity instanceof Player _plrCldCheck131 && _plrCldCheck131.f_36096_ instanceof Supplier _slotSup341
				&& _slotSup341.get() instanceof Map _slotMap341 ? ((Slot) _slotMap341.get(0)).m_7993_() : ItemStack.f_41583_)
						.m_41720_() == Items.f_42408_) {
			if (entity instanceof Player _player) {
				if (_player.f_36096_ instanceof Supplier _slotSup546 && _slotSup546.get() instanceof Map _slotMap546) {
					Slot _slot = (Slot) _slotMap546.get(0);
					_slot.m_6201_(1);
					_player.f_36096_.m_38946_();
				}
			}
			return false;
		} else if ((entity instanceof Player _plrCldCheck152 && _plrCldCheck152.f_36096_ instanceof Supplier _slotSup344
				&& _slotSup344.get() instanceof Map _slotMap344 ? ((Slot) _slotMap344.get(0)).m_7993_() : ItemStack.f_41583_)
						.m_41720_() == Items.f_42462_) {
			if (entity instanceof Player _player) {
				if (_player.f_36096_ instanceof Supplier _slotSup548 && _slotSup548.get() instanceof Map _slotMap548) {
					Slot _slot = (Slot) _slotMap548.get(0);
					_slot.m_6201_(1);
					_player.f_36096_.m_38946_();
				}
			}
			return false;
		} else if ((entity instanceof Player _plrCldCheck173 && _plrCldCheck173.f_36096_ instanceof Supplier _slotSup347
				&& _slotSup347.get() instanceof Map _slotMap347 ? ((Slot) _slotMap347.get(0)).m_7993_() : ItemStack.f_41583_)
						.m_41720_() == Items.f_42463_) {
			if (entity instanceof Player _player) {
				if (_player.f_36096_ instanceof Supplier _slotSup550 && _slotSup550.get() instanceof Map _slotMap550) {
					Slot _slot = (Slot) _slotMap550.get(0);
					_slot.m_6201_(1);
					_player.f_36096_.m_38946_();
				}
			}
			return false;
		} else if ((entity instanceof Player _plrCldCheck194 && _plrCldCheck194.f_36096_ instanceof Supplier _slotSup350
				&& _slotSup350.get() instanceof Map _slotMap350 ? ((Slot) _slotMap350.get(0)).m_7993_() : ItemStack.f_41583_)
						.m_41720_() == Items.f_42407_) {
			if (entity instanceof Player _player) {
				if (_player.f_36096_ instanceof Supplier _slotSup552 && _slotSup552.get() instanceof Map _slotMap552) {
					Slot _slot = (Slot) _slotMap552.get(0);
					_slot.m_6201_(1);
					_player.f_36096_.m_38946_();
				}
			}
			return false;
		}
		// Reached when none of the nine tests match, and no slot is changed on this path.
		return false;
	}
}
