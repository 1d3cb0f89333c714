package net.mcreator.dungeonsandmonsters.item;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class AnelDaDestrezaItem extends Item implements ICurioItem {

	private static final String TAG_TIME_USED = "TempoUsado";
	private static final int MAX_TIME = 24000; // 20 minutos = 24000 ticks

	public AnelDaDestrezaItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.UNCOMMON));
	}

	@Override
	public void m_7373_(ItemStack stack, Level world, List<Component> tooltip, TooltipFlag flag) {
		super.m_7373_(stack, world, tooltip, flag);
		
		// Adiciona descrição do efeito
		tooltip.add(Component.m_237113_("Fornece destreza aprimorada enquanto equipado").m_130940_(ChatFormatting.GRAY));

		// Mostra o tempo restante
		int tempoUsado = getTempoUsado(stack);
		int tempoRestanteSegundos = (MAX_TIME - tempoUsado) / 20;
		int minutos = tempoRestanteSegundos / 60;
		int segundos = tempoRestanteSegundos % 60;
		String tempoFormatado = String.format("%02d:%02d", minutos, segundos);
		
		if (tempoUsado > 0 && tempoUsado < MAX_TIME) {
			tooltip.add(Component.m_237113_("Tempo restante: " + tempoFormatado).m_130940_(ChatFormatting.YELLOW));
		} else if (tempoUsado >= MAX_TIME) {
			tooltip.add(Component.m_237113_("Tempo esgotado!").m_130940_(ChatFormatting.RED));
		} else {
			tooltip.add(Component.m_237113_("Tempo total: 20:00").m_130940_(ChatFormatting.GREEN));
		}
	}

	@Override
	public void onEquip(SlotContext slotContext, ItemStack prevStack, ItemStack stack) {
		if (!slotContext.entity().m_9236_().m_5776_()) {
			// Inicializa o contador de tempo ao equipar se necessário
			if (!stack.m_41782_()) {
				stack.m_41751_(new CompoundTag());
				stack.m_41783_().m_128405_(TAG_TIME_USED, 0);
			}
			
			// Aplica efeito de destreza imediatamente quando equipado
			int tempoRestante = MAX_TIME - getTempoUsado(stack);
			slotContext.entity().m_7292_(new MobEffectInstance(MobEffects.f_19596_, tempoRestante, 0, false, true));
			
			// Força a atualização do inventário para sincronizar com o cliente
			if (slotContext.entity() instanceof Player player) {
				player.f_36095_.m_38946_();
			}
		}
	}

	@Override
	public void onUnequip(SlotContext slotContext, ItemStack newStack, ItemStack stack) {
		if (!slotContext.entity().m_9236_().m_5776_()) {
			// Remove o efeito de destreza quando desequipado
			slotContext.entity().m_21195_(MobEffects.f_19596_);
			
			// Força a atualização do inventário para sincronizar com o cliente
			if (slotContext.entity() instanceof Player player) {
				player.f_36095_.m_38946_();
			}
		}
	}

	@Override
	public void curioTick(SlotContext slotContext, ItemStack stack) {
		if (!slotContext.entity().m_9236_().m_5776_()) {
			CompoundTag nbt = stack.m_41784_();
			int tempoUsado = nbt.m_128451_(TAG_TIME_USED);
			
			// Se ainda tiver tempo sobrando
			if (tempoUsado < MAX_TIME) {
				// Atualiza o contador
				nbt.m_128405_(TAG_TIME_USED, tempoUsado + 1);
				
				// Calcula duração restante
				int tempoRestante = MAX_TIME - tempoUsado;
				
				// Reaplica o efeito com duração atualizada
				slotContext.entity().m_21195_(MobEffects.f_19596_);
				slotContext.entity().m_7292_(new MobEffectInstance(MobEffects.f_19596_, tempoRestante, 0, false, true));
				
				// Força a atualização do inventário a cada segundo
				if (tempoUsado % 20 == 0 && slotContext.entity() instanceof Player player) {
					player.f_36095_.m_38946_();
				}
			}
			
			// Quando o tempo acabar, quebrar o item
			if (tempoUsado >= MAX_TIME) {
				stack.m_41774_(1); // Quebra o item
				
				if (slotContext.entity() instanceof Player player) {
					// Envia mensagem ao jogador quando o item quebra
					player.m_5661_(Component.m_237113_("O tempo do anel da destreza acabou!"), true);
					
					// Força a atualização do inventário
					player.f_36095_.m_38946_();
				}
			}
		}
	}

	private int getTempoUsado(ItemStack stack) {
		if (!stack.m_41782_()) {
			return 0;
		}
		return stack.m_41783_().m_128451_(TAG_TIME_USED);
	}

	@Override
	public boolean canEquipFromUse(SlotContext slotContext, ItemStack stack) {
		return true;
	}
}
