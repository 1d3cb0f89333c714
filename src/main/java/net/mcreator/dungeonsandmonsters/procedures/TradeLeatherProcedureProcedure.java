/*
 * Drives a coin trading screen through the player's open menu, where slot 0 is the input and slots
 * 1 to 6 are outputs. When slot 0 holds COPPER_COIN, the coin amount unlocks items tier by tier: 5
 * or more fills slots 1 to 3, 6 fills slot 4, 8 fills slot 5 and 10 fills slot 6, and every locked
 * slot is set to the empty stack. When slot 0 holds anything else, all six outputs are emptied and
 * slot 1 may then receive a coin payout chosen by that item. Slot 0 is read but never written
 * here.
 */
package net.mcreator.dungeonsandmonsters.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.dungeonsandmonsters.init.DungeonsAndMonstersModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;

public class TradeLeatherProcedureProcedure {
	
	/**
	 * Every read and write goes through the same path. The player's open menu f_36096_ must
	 * implement Supplier, and its get() must yield a Map from slot index to Slot. If any step
	 * fails, amounts read as 0, item tests see the empty stack, and writes are skipped.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// getAmount returns the amount in the given slot, or 0 when the entity is not a player or
		// the menu has no slot map. Each threshold test below builds its own copy of this helper
		// and always asks about slot 0. This first test gates the whole procedure: if slot 0 holds
		// fewer than 1, nothing is written and the outputs keep their last contents.
		if (new Object() {
			public int getAmount(int sltid) {
				if (entity instanceof Player _player) {
					AbstractContainerMenu _menu = _player.f_36096_;
					if (_menu instanceof Supplier) {
						Object _slotobj = ((Supplier) _menu).get();
						if (_slotobj instanceof Map _slots) {
							// The map value is cast directly to Slot, and its stack supplies the
							// amount; a null stack counts as 0.
							ItemStack _stk = ((Slot) _slots.get(sltid)).m_7993_();
							if (_stk != null) {
								return _stk.m_41613_();
							}
						}
					}
				}
				return 0;
			}
		}.getAmount(0) >= 1) {
			// Without a player or a slot map, this test falls back to ItemStack.f_41583_. That is
			// never the coin item, so control goes to the clearing branch.
			if (((entity instanceof Player _ent0 && _ent0.f_36096_ instanceof Supplier _split1 && _split1.get() instanceof Map _slots1 ? ((Slot) _slots1.get(0)).m_7993_() : ItemStack.f_41583_))
					.m_41720_() == DungeonsAndMonstersModItems.COPPER_COIN.get()) {
				// Buying tiers start here. Each tier is tested on its own, so a larger pile also
				// fills every lower tier. For example, 7 coins pass the 5 and 6 tests but fail 8
				// and 10, so slots 1 to 4 hold items while slots 5 and 6 are emptied.
				if (new Object() {
					public int getAmount(int sltid) {
						if (entity instanceof Player) {
							Player _player = (Player) entity;
							AbstractContainerMenu _menu = _player.f_36096_;
							if (_menu instanceof Supplier) {
								Object _slotobj = ((Supplier) _menu).get();
								if (_slotobj instanceof Map _slots) {
									ItemStack _stk = ((Slot) _slots.get(sltid)).m_7993_();
									if (_stk != null) {
										return _stk.m_41613_();
									}
								}
							}
						}
						return 0;
					}
				}.getAmount(0) >= 5) {
					// Each unlocked output gets a fresh one-item stack, so repeated calls
					// overwrite the slot instead of adding to it.
					if (entity instanceof Player _player) {
						AbstractContainerMenu _menu2 = _player.f_36096_;
						if (_menu2 instanceof Supplier) {
							Object _slotobj = ((Supplier) _menu2).get();
							if (_slotobj instanceof Map _slots) {
								// Slot numbers are keys into the menu supplier's map, not indexes
								// into the player's inventory.
								ItemStack _setstack = new ItemStack(Items.f_42407_);
								_setstack.m_41764_(1);
								((Slot) _slots.get(1)).m_5852_(_setstack);
								_player.f_36096_.m_38946_();
							}
						}
					}
					if (entity instanceof Player _player) {
						AbstractContainerMenu _menu2 = _player.f_36096_;
						if (_menu2 instanceof Supplier) {
							Object _slotobj = ((Supplier) _menu2).get();
							if (_slotobj instanceof Map _slots) {
								ItemStack _setstack = new ItemStack(Items.f_42463_);
								_setstack.m_41764_(1);
								((Slot) _slots.get(2)).m_5852_(_setstack);
								_player.f_36096_.m_38946_();
							}
						}
					}
					if (entity instanceof Player _player) {
						AbstractContainerMenu _menu2 = _player.f_36096_;
						if (_menu2 instanceof Supplier) {
							Object _slotobj = ((Supplier) _menu2).get();
							if (_slotobj instanceof Map _slots) {
								ItemStack _setstack = new ItemStack(Items.f_42420_);
								_setstack.m_41764_(1);
								((Slot) _slots.get(3)).m_5852_(_setstack);
								_player.f_36096_.m_38946_();
							}
						}
					}
				} else {
					// Under 5 coins, the first three outputs are cleared together, so items shown
					// for a bigger pile disappear once slot 0 drops below 5.
					if (entity instanceof Player _player) {
						AbstractContainerMenu _menu2 = _player.f_36096_;
						if (_menu2 instanceof Supplier) {
							Object _slotobj = ((Supplier) _menu2).get();
							if (_slotobj instanceof Map _slots) {
								((Slot) _slots.get(1)).m_5852_(ItemStack.f_41583_);
								((Slot) _slots.get(2)).m_5852_(ItemStack.f_41583_);
								((Slot) _slots.get(3)).m_5852_(ItemStack.f_41583_);
								_player.f_36096_.m_38946_();
							}
						}
					}
				}
				// Slot 4 needs at least 6 coins; below that it is reset to the empty stack.
				if (new Object() {
					public int getAmount(int sltid) {
						if (entity instanceof Player) {
							Player _player = (Player) entity;
							AbstractContainerMenu _menu = _player.f_36096_;
							if (_menu instanceof Supplier) {
								Object _slotobj = ((Supplier) _menu).get();
								if (_slotobj instanceof Map _slots) {
									ItemStack _stk = ((Slot) _slots.get(sltid)).m_7993_();
									if (_stk != null) {
										return _stk.m_41613_();
									}
								}
							}
						}
						return 0;
					}
				}.getAmount(0) >= 6) {
					// Slot 4 offers Items.f_42423_, which the selling checks further down buy back
					// for 2 coins.
					if (entity instanceof Player _player) {
						AbstractContainerMenu _menu2 = _player.f_36096_;
						if (_menu2 instanceof Supplier) {
							Object _slotobj = ((Supplier) _menu2).get();
							if (_slotobj instanceof Map _slots) {
								ItemStack _setstack = new ItemStack(Items.f_42423_);
								_setstack.m_41764_(1);
								((Slot) _slots.get(4)).m_5852_(_setstack);
								_player.f_36096_.m_38946_();
							}
						}
					}
				} else {
					if (entity instanceof Player _player) {
						AbstractContainerMenu _menu2 = _player.f_36096_;
						if (_menu2 instanceof Supplier) {
							Object _slotobj = ((Supplier) _menu2).get();
							if (_slotobj instanceof Map _slots) {
								((Slot) _slots.get(4)).m_5852_(ItemStack.f_41583_);
								_player.f_36096_.m_38946_();
							}
						}
					}
				}
				// Slot 5 needs at least 8 coins; below that it is emptied.
				if (new Object() {
					public int getAmount(int sltid) {
						if (entity instanceof Player) {
							Player _player = (Player) entity;
							AbstractContainerMenu _menu = _player.f_36096_;
							if (_menu instanceof Supplier) {
								Object _slotobj = ((Supplier) _menu).get();
								if (_slotobj instanceof Map _slots) {
									ItemStack _stk = ((Slot) _slots.get(sltid)).m_7993_();
									if (_stk != null) {
										return _stk.m_41613_();
									}
								}
							}
						}
						return 0;
					}
				}.getAmount(0) >= 8) {
					if (entity instanceof Player _player) {
						AbstractContainerMenu _menu2 = _player.f_36096_;
						if (_menu2 instanceof Supplier) {
							Object _slotobj = ((Supplier) _menu2).get();
							if (_slotobj instanceof Map _slots) {
								ItemStack _setstack = new ItemStack(Items.f_42462_);
								_setstack.m_41764_(1);
								((Slot) _slots.get(5)).m_5852_(_setstack);
								_player.f_36096_.m_38946_();
							}
						}
					}
				} else {
					if (entity instanceof Player _player) {
						AbstractContainerMenu _menu2 = _player.f_36096_;
						if (_menu2 instanceof Supplier) {
							Object _slotobj = ((Supplier) _menu2).get();
							if (_slotobj instanceof Map _slots) {
								((Slot) _slots.get(5)).m_5852_(ItemStack.f_41583_);
								_player.f_36096_.m_38946_();
							}
						}
					}
				}
				// Slot 6 is the top tier and needs at least 10 coins.
				if (new Object() {
					public int getAmount(int sltid) {
						if (entity instanceof Player) {
							Player _player = (Player) entity;
							AbstractContainerMenu _menu = _player.f_36096_;
							if (_menu instanceof Supplier) {
								Object _slotobj = ((Supplier) _menu).get();
								if (_slotobj instanceof Map _slots) {
									ItemStack _stk = ((Slot) _slots.get(sltid)).m_7993_();
									if (_stk != null) {
										return _stk.m_41613_();
									}
								}
							}
						}
						return 0;
					}
				}.getAmount(0) >= 10) {
					if (entity instanceof Player _player) {
						AbstractContainerMenu _menu2 = _player.f_36096_;
						if (_menu2 instanceof Supplier) {
							Object _slotobj = ((Supplier) _menu2).get();
							if (_slotobj instanceof Map _slots) {
								ItemStack _setstack = new ItemStack(Items.f_42408_);
								_setstack.m_41764_(1);
								((Slot) _slots.get(6)).m_5852_(_setstack);
								_player.f_36096_.m_38946_();
							}
						}
					}
				} else {
					if (entity instanceof Player _player) {
						AbstractContainerMenu _menu2 = _player.f_36096_;
						if (_menu2 instanceof Supplier) {
							Object _slotobj = ((Supplier) _menu2).get();
							if (_slotobj instanceof Map _slots) {
								((Slot) _slots.get(6)).m_5852_(ItemStack.f_41583_);
								_player.f_36096_.m_38946_();
							}
						}
					}
				}
			} else {
				// Any non-coin item in slot 0 first wipes all six outputs. The selling checks
				// therefore run after this block, so a payout they write into slot 1 is not erased
				// again in the same call.
				if (entity instanceof Player _player) {
					AbstractContainerMenu _menu2 = _player.f_36096_;
					if (_menu2 instanceof Supplier) {
						Object _slotobj = ((Supplier) _menu2).get();
						if (_slotobj instanceof Map _slots) {
							((Slot) _slots.get(1)).m_5852_(ItemStack.f_41583_);
							_player.f_36096_.m_38946_();
						}
					}
				}
				if (entity instanceof Player _player) {
					AbstractContainerMenu _menu2 = _player.f_36096_;
					if (_menu2 instanceof Supplier) {
						Object _slotobj = ((Supplier) _menu2).get();
						if (_slotobj instanceof Map _slots) {
							((Slot) _slots.get(2)).m_5852_(ItemStack.f_41583_);
							_player.f_36096_.m_38946_();
						}
					}
				}
				if (entity instanceof Player _player) {
					AbstractContainerMenu _menu2 = _player.f_36096_;
					if (_menu2 instanceof Supplier) {
						Object _slotobj = ((Supplier) _menu2).get();
						if (_slotobj instanceof Map _slots) {
							((Slot) _slots.get(3)).m_5852_(ItemStack.f_41583_);
							_player.f_36096_.m_38946_();
						}
					}
				}
				if (entity instanceof Player _player) {
					AbstractContainerMenu _menu2 = _player.f_36096_;
					if (_menu2 instanceof Supplier) {
						Object _slotobj = ((Supplier) _menu2).get();
						if (_slotobj instanceof Map _slots) {
							((Slot) _slots.get(4)).m_5852_(ItemStack.f_41583_);
							_player.f_36096_.m_38946_();
						}
					}
				}
				if (entity instanceof Player _player) {
					AbstractContainerMenu _menu2 = _player.f_36096_;
					if (_menu2 instanceof Supplier) {
						Object _slotobj = ((Supplier) _menu2).get();
						if (_slotobj instanceof Map _slots) {
							((Slot) _slots.get(5)).m_5852_(ItemStack.f_41583_);
							_player.f_36096_.m_38946_();
						}
					}
				}
				if (entity instanceof Player _player) {
					AbstractContainerMenu _menu2 = _player.f_36096_;
					if (_menu2 instanceof Supplier) {
						Object _slotobj = ((Supplier) _menu2).get();
						if (_slotobj instanceof Map _slots) {
							((Slot) _slots.get(6)).m_5852_(ItemStack.f_41583_);
							_player.f_36096_.m_38946_();
						}
					}
				}
			}
			// The selling checks are separate ifs, not else-ifs, and they run for any non-empty
			// slot 0, coins included; a coin stack matches none of them. Every match writes only
			// slot 1, so the last matching check decides the payout.
			if (((entity instanceof Player _ent0 && _ent0.f_36096_ instanceof Supplier _split9 && _split9.get() instanceof Map _slots9 ? ((Slot) _slots9.get(0)).m_7993_() : ItemStack.f_41583_))
					.m_41720_() == Blocks.f_50033_.m_5456_()) {
				// This item pays only when slot 0 holds at least 10. For example, 12 gives 2 coins
				// in slot 1, while 9 leaves slot 1 empty after the clearing above.
				if (new Object() {
					public int getAmount(int sltid) {
						if (entity instanceof Player) {
							Player _player = (Player) entity;
							AbstractContainerMenu _menu = _player.f_36096_;
							if (_menu instanceof Supplier) {
								Object _slotobj = ((Supplier) _menu).get();
								if (_slotobj instanceof Map _slots) {
									ItemStack _stk = ((Slot) _slots.get(sltid)).m_7993_();
									if (_stk != null) {
										return _stk.m_41613_();
									}
								}
							}
						}
						return 0;
					}
				}.getAmount(0) >= 10) {
					if (entity instanceof Player _player) {
						AbstractContainerMenu _menu2 = _player.f_36096_;
						if (_menu2 instanceof Supplier) {
							Object _slotobj = ((Supplier) _menu2).get();
							if (_slotobj instanceof Map _slots) {
								// Every payout is a COPPER_COIN stack of 1 to 3 coins placed in
								// slot 1.
								ItemStack _setstack = new ItemStack(DungeonsAndMonstersModItems.COPPER_COIN.get());
								_setstack.m_41764_(2);
								((Slot) _slots.get(1)).m_5852_(_setstack);
								_player.f_36096_.m_38946_();
							}
						}
					}
				}
			}
			// Items.f_42420_ pays 1 coin at any amount. It is also the slot 3 offer at the 5-coin
			// tier.
			if (((entity instanceof Player _ent0 && _ent0.f_36096_ instanceof Supplier _split13 && _split13.get() instanceof Map _slots13 ? ((Slot) _slots13.get(0)).m_7993_() : ItemStack.f_41583_))
					.m_41720_() == Items.f_42420_) {
				if (entity instanceof Player _player) {
					AbstractContainerMenu _menu14 = _player.f_36096_;
					if (_menu14 instanceof Supplier) {
						Object _slotobj = ((Supplier) _menu14).get();
						if (_slotobj instanceof Map _slots) {
							{
								ItemStack _setstack = new ItemStack(DungeonsAndMonstersModItems.COPPER_COIN.get());
								_setstack.m_41764_(1);
								((Slot) _slots.get(1)).m_5852_(_setstack);
							}
							_player.f_36096_.m_38946_();
						}
					}
				}
			}
			// Items.f_42423_, the slot 4 offer at the 6-coin tier, pays 2 coins at any amount.
			if (((entity instanceof Player _ent0 && _ent0.f_36096_ instanceof Supplier _split17 && _split17.get() instanceof Map _slots17 ? ((Slot) _slots17.get(0)).m_7993_() : ItemStack.f_41583_))
					.m_41720_() == Items.f_42423_) {
				if (entity instanceof Player _player) {
					AbstractContainerMenu _menu18 = _player.f_36096_;
					if (_menu18 instanceof Supplier) {
						Object _slotobj = ((Supplier) _menu18).get();
						if (_slotobj instanceof Map _slots) {
							{
								ItemStack _setstack = new ItemStack(DungeonsAndMonstersModItems.COPPER_COIN.get());
								_setstack.m_41764_(2);
								((Slot) _slots.get(1)).m_5852_(_setstack);
							}
							_player.f_36096_.m_38946_();
						}
					}
				}
			}
			// Like the earlier 10-item check, Items.f_42454_ pays 2 coins only when slot 0 holds
			// 10 or more.
			if (((entity instanceof Player _ent0 && _ent0.f_36096_ instanceof Supplier _split21 && _split21.get() instanceof Map _slots21 ? ((Slot) _slots21.get(0)).m_7993_() : ItemStack.f_41583_))
					.m_41720_() == Items.f_42454_) {
				if (new Object() {
					public int getAmount(int sltid) {
						if (entity instanceof Player) {
							Player _player = (Player) entity;
							AbstractContainerMenu _menu = _player.f_36096_;
							if (_menu instanceof Supplier) {
								Object _slotobj = ((Supplier) _menu).get();
								if (_slotobj instanceof Map _slots) {
									ItemStack _stk = ((Slot) _slots.get(sltid)).m_7993_();
									if (_stk != null) {
										return _stk.m_41613_();
									}
								}
							}
						}
						return 0;
					}
				}.getAmount(0) >= 10) {
					if (entity instanceof Player _player) {
						AbstractContainerMenu _menu18 = _player.f_36096_;
						if (_menu18 instanceof Supplier) {
							Object _slotobj = ((Supplier) _menu18).get();
							if (_slotobj instanceof Map _slots) {
								{
									ItemStack _setstack = new ItemStack(DungeonsAndMonstersModItems.COPPER_COIN.get());
									_setstack.m_41764_(2);
									((Slot) _slots.get(1)).m_5852_(_setstack);
								}
								_player.f_36096_.m_38946_();
							}
						}
					}
				}
			}
			// Items.f_42408_, offered in slot 6 at the 10-coin tier, gives the largest payout
			// here: 3 coins.
			if (((entity instanceof Player _ent0 && _ent0.f_36096_ instanceof Supplier _split27 && _split27.get() instanceof Map _slots27 ? ((Slot) _slots27.get(0)).m_7993_() : ItemStack.f_41583_))
					.m_41720_() == Items.f_42408_) {
				if (entity instanceof Player _player) {
					AbstractContainerMenu _menu28 = _player.f_36096_;
					if (_menu28 instanceof Supplier) {
						Object _slotobj = ((Supplier) _menu28).get();
						if (_slotobj instanceof Map _slots) {
							{
								ItemStack _setstack = new ItemStack(DungeonsAndMonstersModItems.COPPER_COIN.get());
								_setstack.m_41764_(3);
								((Slot) _slots.get(1)).m_5852_(_setstack);
							}
							_player.f_36096_.m_38946_();
						}
					}
				}
			}
			// Items.f_42462_, the slot 5 offer at 8 coins, pays 2 coins at any amount.
			if (((entity instanceof Player _ent0 && _ent0.f_36096_ instanceof Supplier _split31 && _split31.get() instanceof Map _slots31 ? ((Slot) _slots31.get(0)).m_7993_() : ItemStack.f_41583_))
					.m_41720_() == Items.f_42462_) {
				if (entity instanceof Player _player) {
					AbstractContainerMenu _menu32 = _player.f_36096_;
					if (_menu32 instanceof Supplier) {
						Object _slotobj = ((Supplier) _menu32).get();
						if (_slotobj instanceof Map _slots) {
							{
								ItemStack _setstack = new ItemStack(DungeonsAndMonstersModItems.COPPER_COIN.get());
								_setstack.m_41764_(2);
								((Slot) _slots.get(1)).m_5852_(_setstack);
							}
							_player.f_36096_.m_38946_();
						}
					}
				}
			}
			// Items.f_42463_, the slot 2 offer, pays 1 coin at any amount.
			if (((entity instanceof Player _ent0 && _ent0.f_36096_ instanceof Supplier _split35 && _split35.get() instanceof Map _slots35 ? ((Slot) _slots35.get(0)).m_7993_() : ItemStack.f_41583_))
					.m_41720_() == Items.f_42463_) {
				if (entity instanceof Player _player) {
					AbstractContainerMenu _menu36 = _player.f_36096_;
					if (_menu36 instanceof Supplier) {
						Object _slotobj = ((Supplier) _menu36).get();
						if (_slotobj instanceof Map _slots) {
							{
								ItemStack _setstack = new ItemStack(DungeonsAndMonstersModItems.COPPER_COIN.get());
								_setstack.m_41764_(1);
								((Slot) _slots.get(1)).m_5852_(_setstack);
							}
							_player.f_36096_.m_38946_();
						}
					}
				}
			}
			// Items.f_42407_, the slot 1 offer, pays 1 coin. Like every payout, this coin stack
			// replaces whatever slot 1 held before.
			if (((entity instanceof Player _ent0 && _ent0.f_36096_ instanceof Supplier _split39 && _split39.get() instanceof Map _slots39 ? ((Slot) _slots39.get(0)).m_7993_() : ItemStack.f_41583_))
					.m_41720_() == Items.f_42407_) {
				if (entity instanceof Player _player) {
					AbstractContainerMenu _menu40 = _player.f_36096_;
					if (_menu40 instanceof Supplier) {
						Object _slotobj = ((Supplier) _menu40).get();
						if (_slotobj instanceof Map _slots) {
							{
								ItemStack _setstack = new ItemStack(DungeonsAndMonstersModItems.COPPER_COIN.get());
								_setstack.m_41764_(1);
								((Slot) _slots.get(1)).m_5852_(_setstack);
							}
							_player.f_36096_.m_38946_();
						}
					}
				}
			}
		}
	}
}
