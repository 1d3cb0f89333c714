/*
 * A Curios ring counts its own worn ticks in the stack's tag on the server and, every 20 ticks,
 * adds 2 Mana to the wearing player and syncs it. Once the count reaches 36000, the stack shrinks
 * by one and the player gets an action-bar message. The tooltip reads the same count to show the
 * remaining time, and equipping only seeds the tag when the stack has none.
 */
package net.mcreator.dungeonsandmonsters.item;

import java.util.List;

import net.mcreator.dungeonsandmonsters.network.DungeonsAndMonstersModVariables;
import net.minecraft.ChatFormatting;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class AnelDaRegeneracaoDeManaItem extends Item implements ICurioItem {

	private static final String TAG_TIME_USED = "TempoUsado";
	private static final int MAX_TIME = 36000; // 30 minutos = 36000 ticks
	private static final int MANA_REGEN_INTERVAL = 20; // 1 segundo em ticks
	private static final int MANA_REGEN_AMOUNT = 2; // Quantidade de mana a cada intervalo

	public AnelDaRegeneracaoDeManaItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.UNCOMMON));
	}

	@Override
	public void m_7373_(ItemStack stack, Level world, List<Component> tooltip, TooltipFlag flag) {
		super.m_7373_(stack, world, tooltip, flag);
		
		// Adiciona descrição do efeito
		tooltip.add(Component.m_237113_("Regenera 2 de mana por segundo").m_130940_(ChatFormatting.GRAY));

		// Mostra o tempo restante
		int tempoUsado = getTempoUsado(stack);
		// Ticks are turned into seconds and then mm:ss; for example, 600 used ticks gives 35400 /
		// 20 = 1770 s, shown as 29:30.
		int tempoRestanteSegundos = (MAX_TIME - tempoUsado) / 20;
		int minutos = tempoRestanteSegundos / 60;
		int segundos = tempoRestanteSegundos % 60;
		String tempoFormatado = String.format("%02d:%02d", minutos, segundos);
		
		// An unused ring (count 0) shows the fixed full-time line instead of the computed value.
		if (tempoUsado > 0 && tempoUsado < MAX_TIME) {
			tooltip.add(Component.m_237113_("Tempo restante: " + tempoFormatado).m_130940_(ChatFormatting.YELLOW));
		} else if (tempoUsado >= MAX_TIME) {
			tooltip.add(Component.m_237113_("Tempo esgotado!").m_130940_(ChatFormatting.RED));
		} else {
			tooltip.add(Component.m_237113_("Tempo total: 30:00").m_130940_(ChatFormatting.GREEN));
		}
	}

	@Override
	public void onEquip(SlotContext slotContext, ItemStack prevStack, ItemStack stack) {
		// Only the server side seeds the tag, so the client never writes the counter.
		if (!slotContext.entity().m_9236_().m_5776_()) {
			// Inicializa o contador de tempo ao equipar se necessário
			if (!stack.m_41782_()) {
				stack.m_41751_(new CompoundTag());
				stack.m_41783_().m_128405_(TAG_TIME_USED, 0);
			}
		}
	}

	@Override
	public void curioTick(SlotContext slotContext, ItemStack stack) {
		if (!slotContext.entity().m_9236_().m_5776_()) {
			CompoundTag nbt = stack.m_41784_();
			// A missing key reads as 0, so a ring that never passed through onEquip still starts
			// counting from zero.
			int tempoUsado = nbt.m_128451_(TAG_TIME_USED);
			
			// Se ainda tiver tempo sobrando
			if (tempoUsado < MAX_TIME) {
				// Atualiza o contador
				nbt.m_128405_(TAG_TIME_USED, tempoUsado + 1);
				
				// Aplica regeneração de mana a cada intervalo
				if (tempoUsado % MANA_REGEN_INTERVAL == 0 && slotContext.entity() instanceof Player player) {
					// Runs when the count before incrementing is a multiple of 20, so counts 0,
					// 20, …, 35980 each grant Mana: 1800 grants, 3600 Mana in all. Without the
					// capability, a new PlayerVariables instance is used instead.
					DungeonsAndMonstersModVariables.PlayerVariables playerVariables = player.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new DungeonsAndMonstersModVariables.PlayerVariables());
					
					// Adiciona mana ao jogador
					playerVariables.Mana += MANA_REGEN_AMOUNT;
					playerVariables.syncPlayerVariables(player);
				}
			}
			
			// Quando o tempo acabar, quebrar o item
			if (tempoUsado >= MAX_TIME) {
				// The check uses the count read before incrementing, so the stack shrinks on the
				// tick after the counter reaches 36000.
				stack.m_41774_(1); // Quebra o item
				
				if (slotContext.entity() instanceof Player player) {
					player.m_5661_(Component.m_237113_("O anel da regeneração de mana se esgotou!"), true);
				}
			}
		}
	}

	/**
	 * Unlike curioTick, this only reads the tag and never creates it, so showing a tooltip leaves
	 * the stack unchanged.
	 */
	private int getTempoUsado(ItemStack stack) {
		return stack.m_41782_() ? stack.m_41783_().m_128451_(TAG_TIME_USED) : 0;
	}

	@Override
	public boolean canEquipFromUse(SlotContext slotContext, ItemStack stack) {
		// Allows the ring to go into a curio slot by using it from the hand.
		return true;
	}
}
