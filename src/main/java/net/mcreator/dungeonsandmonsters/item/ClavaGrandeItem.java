package net.mcreator.dungeonsandmonsters.item;

import java.util.List;

import net.mcreator.dungeonsandmonsters.procedures.ClavaGrandeQuandoAFerramentaEstiverNaMaoProcedure;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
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

/**
 * Club whose hit adds a 0-25 extra hurt call, and whose handler below empties the off hand while
 * it is held in the main hand.
 */
public class ClavaGrandeItem extends AxeItem {

	public ClavaGrandeItem() {
		super(new Tier() {
			public int m_6609_() {
				return 150;
			}

			public float m_6624_() {
				return 4F;
			}

			public float m_6631_() {
				return 0F;
			}

			public int m_6604_() {
				return 2;
			}

			public int m_6601_() {
				return 2;
			}

			public Ingredient m_6282_() {
				return Ingredient.m_151265_();
			}
		}, 0F, -3F + 0.6f, new Item.Properties().m_41497_(Rarity.UNCOMMON).m_41487_(1));
	}

	@Override
	public boolean m_41470_() {
		return true;
	}

	@Override
	public ItemStack getCraftingRemainingItem(ItemStack itemstack) {
		return new ItemStack(this);
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		list.add(Component.m_237113_("§7Dano Brutal: §c0-25"));
		list.add(Component.m_237113_("§c✋ Arma de Duas Mãos"));
		list.add(Component.m_237113_(""));
		list.add(Component.m_237113_("§8Esta clava colossal"));
		list.add(Component.m_237113_("§8requer ambas as mãos para ser empunhada"));
	}

	@Override
	public boolean m_7579_(ItemStack itemstack, LivingEntity target, LivingEntity attacker) {
		// Dano extra aleatório de 0-25 pontos (além do dano base da clava)
		float danoAleatorio = (float) Mth.m_216263_(
				RandomSource.m_216327_(),  // random source
				0.0,                       // min bound (sim, 0 também!)
				25.0);                     // max bound - dano fixo de 0-25

		// Aplica o dano extra
		target.m_6469_(target.m_269291_().m_269333_(attacker), danoAleatorio);

		// Durabilidade
		if (attacker instanceof Player player)
			itemstack.m_41622_(1, player, p -> p.m_21190_(attacker.m_7655_()));
		// Always returns false. There is no zero guard, so the extra hurt call above runs even on
		// a zero roll.
		return false;
	}

	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.m_6883_(itemstack, world, entity, slot, selected);
		// The procedure runs on inventory ticks only while this stack is the selected one.
		if (selected) {
			ClavaGrandeQuandoAFerramentaEstiverNaMaoProcedure.execute(entity);
		}
	}

	// Event Handler para forçar que seja usada em duas mãos E impedir braço esquerdo
	@Mod.EventBusSubscriber
	public static class ClavaGrandeEventHandler {

		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			// Only the end phase on the server acts, so the off-hand clearing happens once per
			// tick and is not repeated on the client.
			if (event.phase == TickEvent.Phase.END && !event.player.m_9236_().m_5776_()) {
				handleTwoHandedWeapon(event.player);
			}
		}

		private static void handleTwoHandedWeapon(Player player) {
			ItemStack mainHand = player.m_21205_();
			ItemStack offHand = player.m_21206_();

			// Se está segurando uma clava grande na mão principal E há algo na mão esquerda
			if (mainHand.m_41720_() instanceof ClavaGrandeItem && !offHand.m_41619_()) {

				// Tenta mover o item da mão esquerda para o inventário
				ItemStack itemParaMover = offHand.m_41777_();
				// A copy is handed over so the inventory can take or shrink it, while the off hand
				// stays untouched until a branch below clears it.
				boolean movedToInventory = tryMoveToInventory(player, itemParaMover);

				if (movedToInventory) {
					// Remove o item da mão esquerda
					player.m_21008_(InteractionHand.OFF_HAND, ItemStack.f_41583_);

					// Mensagem informativa
					player.m_5661_(Component.m_237113_("§eItem movido para o inventário"), true);
				} else {
					// Inventário cheio - dropa o que restou do item no chão
					player.m_36176_(itemParaMover, false);
					// By now the copy holds only what did not fit into existing stacks, so only
					// that remainder is dropped, and the merged part is already in the inventory.
					player.m_21008_(InteractionHand.OFF_HAND, ItemStack.f_41583_);

					// Mensagem informativa
					player.m_5661_(Component.m_237113_("§cInventário cheio! Item dropado no chão"), true);
				}

				// This is sent after either branch, through the same call as the branch message.
				player.m_5661_(Component.m_237113_("§c✋ Esta clava não permite itens na segunda mão!"), true);
			}
		}

		// Método para tentar mover item para o inventário
		private static boolean tryMoveToInventory(Player player, ItemStack itemStack) {
			// Tenta encontrar um slot vazio no inventário principal (slots 0-35)
			for (int i = 0; i < 36; i++) {
				// The first empty slot among 0-35 receives the whole stack object in one step.
				if (player.m_150109_().m_8020_(i).m_41619_()) {
					player.m_150109_().m_6836_(i, itemStack);
					return true;
				}
			}

			// Se não encontrou slot vazio, tenta encontrar um slot com o mesmo tipo de item para empilhar
			for (int i = 0; i < 36; i++) {
				// This pass only runs when none of slots 0-35 is empty. Example: 10 items against
				// a slot at 60 of 64 move 4 and leave 6 for later slots.
				ItemStack slotStack = player.m_150109_().m_8020_(i);
				if (ItemStack.m_150942_(slotStack, itemStack)) {
					int spaceLeft = slotStack.m_41741_() - slotStack.m_41613_(); // stack max size - current count
					if (spaceLeft > 0) {
						int transferAmount = Math.min(spaceLeft, itemStack.m_41613_());
						slotStack.m_41769_(transferAmount);

						// The remaining count is shrunk in place, which is how the caller learns
						// what is left to drop.
						if (transferAmount >= itemStack.m_41613_()) {
							return true; // Todo o item foi empilhado
						} else {
							itemStack.m_41774_(transferAmount); // Continua tentando com o item restante
						}
					}
				}
			}

			// Se chegou aqui, inventário está realmente cheio
			return false;
		}
	}
}
