/*
 * Defines an axe item that deals an extra random amount between 0 and 25 on each hit, plus a Forge
 * event subscriber that keeps the holder's off-hand empty. The item and the handler share no
 * state. On each qualifying player tick the handler checks whether the main-hand item is a
 * LancaOrcItem. If it is, the off-hand stack goes into an empty slot among indexes 0–35, is merged
 * into matching stacks, or is dropped, and the off-hand is then cleared.
 */
package net.mcreator.dungeonsandmonsters.item;

import java.util.List;
import java.util.Random;

import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class LancaOrcItem extends AxeItem {

	private static final Random RANDOM = new Random();

	public LancaOrcItem() {
		super(new Tier() {
			@Override
			public int m_6609_() {
				return 300;
			}

			@Override
			public float m_6624_() {
				return 4f;
			}

			@Override
			public float m_6631_() {
				return 0f;
			}

			@Override
			public int m_6604_() {
				return 2;
			}

			@Override
			public int m_6601_() {
				return 10;
			}

			@Override
			public Ingredient m_6282_() {
				return Ingredient.m_151265_();
			}
		}, 0f, -2.4f, new Item.Properties().m_41497_(Rarity.UNCOMMON).m_41487_(1));
	}

	@Override
	public boolean m_41470_() {
		return true;
	}

	@Override
	public ItemStack getCraftingRemainingItem(ItemStack itemstack) {
		// Ignores its argument and returns a new stack of this item as the crafting remainder.
		return new ItemStack(this);
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		list.add(Component.m_237113_("§7Dano Brutal: §c0-25"));
		list.add(Component.m_237113_("§c✋ Arma de Duas Mãos"));
		list.add(Component.m_237113_(""));
		list.add(Component.m_237113_("§8Esta lança colossal de orc"));
		list.add(Component.m_237113_("§8requer ambas as mãos para ser empunhada"));
	}

	@Override
	public boolean m_7579_(ItemStack itemstack, LivingEntity target, LivingEntity attacker) {
		float danoAleatorio = (float) Mth.m_216263_(RandomSource.m_216327_(), 0.0, 25.0);
		// The m_6469_ result is ignored, and the amount is applied with no zero check.
		target.m_6469_(target.m_269291_().m_269333_(attacker), danoAleatorio);

		if (attacker instanceof Player player) {
			itemstack.m_41622_(1, player, p -> p.m_21190_(attacker.m_7655_()));
		}

		// Always returns false, whatever damage was dealt.
		return false;
	}

	// Evento para impedir item na mão secundária
	@Mod.EventBusSubscriber
	public static class LancaOrcEventHandler {

		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			// Acts only in the END phase and only when m_5776_() is false; it runs every tick, so
			// the check is enforced continuously rather than once.
			if (event.phase == TickEvent.Phase.END && !event.player.m_9236_().m_5776_()) {
				Player player = event.player;
				ItemStack mainHand = player.m_21205_();
				ItemStack offHand = player.m_21206_();

				// Se a arma estiver na mão principal e houver algo na secundária
				if (mainHand.m_41720_() instanceof LancaOrcItem && !offHand.m_41619_()) {
					// Tenta colocar o item no inventário
					boolean movedToInventory = false;

					// Procura um slot vazio no inventário
					for (int i = 0; i < 36; i++) {
						if (player.m_150109_().m_8020_(i).m_41619_()) {
							// The first slot that passes the test wins and the loop stops; the
							// off-hand is cleared afterwards so the item is not left both there
							// and in the slot.
							player.m_150109_().m_6836_(i, offHand.m_41777_());
							movedToInventory = true;
							break;
						}
					}

					// Se não tiver espaço vazio, tenta empilhar
					if (!movedToInventory) {
						// Merge pass, reached only when no slot among indexes 0–35 passed the
						// first test. Example: m_41741_ of 64 and m_41613_ of 60 give spaceLeft 4;
						// for an off-hand m_41613_ of 10, transferAmount is 4, which is below 10,
						// so m_41774_(4) is applied to offHand and the scan moves to the next
						// matching slot.
						for (int i = 0; i < 36; i++) {
							ItemStack slotStack = player.m_150109_().m_8020_(i);
							if (ItemStack.m_150942_(slotStack, offHand)) {
								int spaceLeft = slotStack.m_41741_() - slotStack.m_41613_();
								if (spaceLeft > 0) {
									int transferAmount = Math.min(spaceLeft, offHand.m_41613_());
									slotStack.m_41769_(transferAmount);

									if (transferAmount >= offHand.m_41613_()) {
										movedToInventory = true;
										break;
									} else {
										offHand.m_41774_(transferAmount);
									}
								}
							}
						}
					}

					// Se conseguiu mover, limpa a mão secundária
					if (movedToInventory) {
						player.m_21008_(InteractionHand.OFF_HAND, ItemStack.f_41583_);
						player.m_5661_(Component.m_237113_("§eItem movido para o inventário"), true);
					} else {
						// Se não tiver espaço, dropa o item no chão
						player.m_36176_(offHand, false);
						player.m_21008_(InteractionHand.OFF_HAND, ItemStack.f_41583_);
						player.m_5661_(Component.m_237113_("§cInventário cheio! Item dropado no chão"), true);
					}

					// Sent in both branches, after the move or drop message; any item put back
					// into the off-hand is handled again on the next tick.
					player.m_5661_(Component.m_237113_("§c✋ Esta arma não permite itens na segunda mão!"), true);
				}
			}
		}
	}
}
