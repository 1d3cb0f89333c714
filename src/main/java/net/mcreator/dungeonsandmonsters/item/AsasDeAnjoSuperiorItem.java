/*
 * Meters how long a stackable EPIC-rarity wing item is worn and consumes one item when its tick
 * budget is spent. The budget is counted in the stack's tag under TAG_TIME_USED. curioTick calls
 * VooAsasDeAnjoSuperiorProcedure on every call. When the level's m_5776_ check is false, curioTick
 * also increments the counter, and the tooltip method turns the same counter into a mm:ss display.
 * onEquip seeds the counter if the stack has no tag, and onUnequip resets two flags from m_150110_
 * after running the procedure. GeckoLib plays a looping fly animation unless animationprocedure
 * names a one-shot animation.
 */
package net.mcreator.dungeonsandmonsters.item;

import java.util.List;

import net.mcreator.dungeonsandmonsters.procedures.VooAsasDeAnjoSuperiorProcedure;
import net.minecraft.ChatFormatting;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class AsasDeAnjoSuperiorItem extends Item implements ICurioItem, GeoItem {
    /**
     * The counter lives in the stack's tag, so one stack of several items runs a single shared
     * count.
     */
    private static final String TAG_TIME_USED = "TempoUsado";
    private static final int MAX_TIME = 36000; // 30 minutos em ticks
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    /**
     * This public field is read by both animation predicates, with "empty" as the idle value. It
     * belongs to the item object, not to any one stack.
     */
    public String animationprocedure = "empty";

    public AsasDeAnjoSuperiorItem() {
        super(new Item.Properties().m_41487_(64).m_41497_(Rarity.EPIC));
    }

    @Override
    public void m_7373_(ItemStack stack, Level world, List<Component> tooltip, TooltipFlag flag) {
        super.m_7373_(stack, world, tooltip, flag);
        int tempoUsado = getTempoUsado(stack);
        // Ticks are floored to whole seconds, then split: 24000 ticks used leaves (36000 - 24000)
        // / 20 = 600 seconds, shown as 10:00.
        int tempoRestanteSegundos = (MAX_TIME - tempoUsado) / 20;
        int minutos = tempoRestanteSegundos / 60;
        int segundos = tempoRestanteSegundos % 60;
        String tempoFormatado = String.format("%02d:%02d", minutos, segundos);

        // The yellow countdown needs a count above 0 and below MAX_TIME, and the red line needs
        // MAX_TIME or more. Anything else, including a stack with no tag, gets the green line.
        if (tempoUsado > 0 && tempoUsado < MAX_TIME) {
            tooltip.add(Component.m_237113_("Tempo restante: " + tempoFormatado).m_130940_(ChatFormatting.YELLOW));
        } else if (tempoUsado >= MAX_TIME) {
            tooltip.add(Component.m_237113_("Tempo esgotado!").m_130940_(ChatFormatting.RED));
        } else {
            tooltip.add(Component.m_237113_("Tempo total: 10:00").m_130940_(ChatFormatting.GREEN));
        }
    }

    @Override
    public void onEquip(SlotContext slotContext, ItemStack prevStack, ItemStack stack) {
        if (!slotContext.entity().m_9236_().m_5776_()) {
            // A fresh tag with a zero count is attached only to a stack that has no tag, so a
            // partly used stack keeps its progress.
            if (!stack.m_41782_()) {
                stack.m_41751_(new net.minecraft.nbt.CompoundTag());
                stack.m_41783_().m_128405_(TAG_TIME_USED, 0);
            }
            VooAsasDeAnjoSuperiorProcedure.execute(slotContext.entity());
            if (slotContext.entity() instanceof Player player) {
                player.f_36095_.m_38946_();
            }
        }
    }

    @Override
    public void onUnequip(SlotContext slotContext, ItemStack newStack, ItemStack stack) {
        if (!slotContext.entity().m_9236_().m_5776_() && slotContext.entity() instanceof Player player) {
            VooAsasDeAnjoSuperiorProcedure.execute(player);
            // The flags are reset after the procedure call, so their final value here is false
            // regardless of what the procedure did.
            player.m_150110_().f_35935_ = false;
            player.m_150110_().f_35936_ = false;
            player.m_6885_();
            player.f_36095_.m_38946_();
        }
    }

    @Override
    public void curioTick(SlotContext slotContext, ItemStack stack) {
        // The procedure runs on each tick call whatever the m_5776_ result, while the counter
        // logic below runs only when that check is false.
        VooAsasDeAnjoSuperiorProcedure.execute(slotContext.entity());
        if (!slotContext.entity().m_9236_().m_5776_()) {
            CompoundTag nbt = stack.m_41784_();
            int tempoUsado = nbt.m_128451_(TAG_TIME_USED);

            if (tempoUsado < MAX_TIME) {
                nbt.m_128405_(TAG_TIME_USED, tempoUsado + 1);
                // Because the pre-increment value is tested, the refresh fires once every 20
                // calls, starting at count 0.
                if (tempoUsado % 20 == 0 && slotContext.entity() instanceof Player player) {
                    player.f_36095_.m_38946_();
                }
            }

            // The limit is acted on one call late: the call reading 35999 writes 36000, and the
            // following call reads 36000, shrinks the stack by one and sets the count back to 0.
            if (tempoUsado >= MAX_TIME) {
                stack.m_41774_(1);
                nbt.m_128405_(TAG_TIME_USED, 0); // Reinicia o tempo para o próximo item da pilha
                if (slotContext.entity() instanceof Player player) {
                    player.m_5661_(Component.m_237113_("O tempo das asas de anjo superior acabou!"), true);
                    player.f_36095_.m_38946_();
                }
            }
        }
    }

    private int getTempoUsado(ItemStack stack) {
        // A stack without a tag reports 0 used, which the tooltip shows as the green line.
        if (!stack.m_41782_()) return 0;
        return stack.m_41783_().m_128451_(TAG_TIME_USED);
    }

    @Override
    public boolean canEquipFromUse(SlotContext slotContext, ItemStack stack) {
        return true;
    }

    private PlayState predicate(AnimationState event) {
        // While nothing is pending, "fly" loops. When a name is set, this controller stops and
        // leaves the model to procedureController.
        if (this.animationprocedure.equals("empty")) {
            event.getController().setAnimation(RawAnimation.begin().thenLoop("fly"));
            return PlayState.CONTINUE;
        }
        return PlayState.STOP;
    }

    private PlayState procedurePredicate(AnimationState event) {
        // Only a stopped controller with a pending name gets the one-shot animation. If the
        // controller is still stopped right after setAnimation, the name is cleared and the
        // controller is reset, returning to the fly loop.
        if (!animationprocedure.equals("empty") && event.getController().getAnimationState() == AnimationController.State.STOPPED) {
            event.getController().setAnimation(RawAnimation.begin().thenPlay(this.animationprocedure));
            if (event.getController().getAnimationState() == AnimationController.State.STOPPED) {
                this.animationprocedure = "empty";
                event.getController().forceAnimationReset();
            }
            return PlayState.CONTINUE;
        }
        return PlayState.CONTINUE;
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar data) {
        data.add(new AnimationController<>(this, "controller", 5, this::predicate));
        data.add(new AnimationController<>(this, "procedureController", 5, this::procedurePredicate));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }
}
