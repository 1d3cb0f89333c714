/*
 * Tracks how long this curio has been worn with a tick counter kept in the stack's tag under
 * TAG_TIME_USED, and grants MobEffects.f_19606_ for whatever remains of MAX_TIME. onEquip seeds
 * the counter and starts the effect, curioTick adds one per tick and reapplies the effect with the
 * shrinking duration, and onUnequip removes it. On the tick after the counter reaches MAX_TIME,
 * curioTick calls m_41774_(1) on the stack and messages the player. The tooltip reads the same
 * counter through getTempoUsado.
 */
package net.mcreator.dungeonsandmonsters.item;

import java.util.List;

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

public class ColarDeProtecaoItem extends Item implements ICurioItem {
    private static final int MAX_TIME = 36000; // 30 minutos em ticks (1800 segundos * 20 ticks/seg)
    /**
     * Key read and written by every method here, so they all share one counter per stack.
     */
    private static final String TAG_TIME_USED = "TempoUsado";
    
    public ColarDeProtecaoItem() {
        super(new Item.Properties()
            .m_41487_(1) // 1 item stack
            .m_41497_(Rarity.COMMON)
        );
    }
    
    @Override
    public void m_7373_(ItemStack stack, Level world, List<Component> tooltip, TooltipFlag flag) {
        super.m_7373_(stack, world, tooltip, flag);
        tooltip.add(Component.m_237113_("Reduz dano recebido enquanto equipado").m_130940_(net.minecraft.ChatFormatting.GRAY));
        
        // Mostra o tempo restante no tooltip
        int tempoUsado = getTempoUsado(stack);
        // Remaining ticks become whole seconds by integer division; e.g. 12000 ticks used gives
        // (36000 - 12000) / 20 = 1200 s, which the next lines turn into 20:00.
        int tempoRestanteSegundos = (MAX_TIME - tempoUsado) / 20;
        int minutos = tempoRestanteSegundos / 60;
        int segundos = tempoRestanteSegundos % 60;
        String tempoFormatado = String.format("%02d:%02d", minutos, segundos);
        
        // A counter of 0 shows the full-time line, 1 to 35999 shows the countdown, and 36000 or
        // more shows the exhausted line.
        if (tempoUsado > 0 && tempoUsado < MAX_TIME) {
            tooltip.add(Component.m_237113_("Tempo restante: " + tempoFormatado)
                .m_130940_(net.minecraft.ChatFormatting.YELLOW));
        } else if (tempoUsado >= MAX_TIME) {
            tooltip.add(Component.m_237113_("Tempo esgotado!")
                .m_130940_(net.minecraft.ChatFormatting.RED));
        } else {
            tooltip.add(Component.m_237113_("Tempo total: 30:00")
                .m_130940_(net.minecraft.ChatFormatting.GREEN));
        }
    }
    
    @Override
    public void onEquip(SlotContext slotContext, ItemStack prevStack, ItemStack stack) {
        // State changes run only when m_5776_() is false for the wearer's level.
        if (!slotContext.entity().m_9236_().m_5776_()) {
            // Inicializa o tempo se for a primeira vez
            if (!stack.m_41782_()) {
                stack.m_41751_(new CompoundTag());
                stack.m_41783_().m_128405_(TAG_TIME_USED, 0);
            }
            
            // The duration is what is left of MAX_TIME, so re-equipping a half-used collar grants
            // only the remaining ticks, and an exhausted one gets duration 0.
            int tempoRestante = MAX_TIME - getTempoUsado(stack);
            slotContext.entity().m_7292_(new MobEffectInstance(MobEffects.f_19606_, tempoRestante, 0, false, true));
            
            // Marca o inventário como alterado
            if (slotContext.entity() instanceof Player player) {
                player.f_36095_.m_38946_();
            }
        }
    }
    
    @Override
    public void onUnequip(SlotContext slotContext, ItemStack newStack, ItemStack stack) {
        if (!slotContext.entity().m_9236_().m_5776_()) {
            // The counter is left untouched here, so wear time resumes from the same value on the
            // next equip.
            slotContext.entity().m_21195_(MobEffects.f_19606_);
            
            // Marca o inventário como alterado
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
            
            // The counter stops at MAX_TIME; below it, tempoRestante uses the value read before
            // the increment, so at 35999 the effect is given 1 tick.
            if (tempoUsado < MAX_TIME) {
                nbt.m_128405_(TAG_TIME_USED, tempoUsado + 1);
                int tempoRestante = MAX_TIME - tempoUsado;
                
                // Reaplica o efeito
                slotContext.entity().m_21195_(MobEffects.f_19606_);
                slotContext.entity().m_7292_(new MobEffectInstance(MobEffects.f_19606_, tempoRestante, 0, false, true));
                
                // Marca o inventário como alterado a cada segundo
                if (tempoUsado % 20 == 0 && slotContext.entity() instanceof Player player) {
                    // With tempoUsado % 20 == 0 this runs at counts 0, 20, 40 and so on, once per
                    // 20 ticks rather than every tick.
                    player.f_36095_.m_38946_();
                }
            }
            
            // Quando o tempo acabar, consome o item
            if (tempoUsado >= MAX_TIME) {
                // Reached on the tick after the counter was written as 36000, because the check
                // uses the value read at the top of this method.
                stack.m_41774_(1);
                if (slotContext.entity() instanceof Player player) {
                    player.m_5661_(Component.m_237113_("O tempo do colar de proteção acabou!"), true);
                    player.f_36095_.m_38946_();
                }
            }
        }
    }
    
    /**
     * Returns 0 when m_41782_() is false, so a stack never equipped reads as unused in the
     * tooltip.
     */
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
