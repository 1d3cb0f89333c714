/*
 * A two-handed axe: its hit handler adds a random extra hit of 0 to 25, and a nested tick handler
 * keeps the off hand empty while the axe is in the main hand. Each server tick, anything in the
 * off hand is moved into the first 36 inventory slots, either whole into an empty slot or by
 * topping up matching stacks. Whatever does not fit is dropped. Either way the off hand is then
 * emptied and the player sees a short message.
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

public class GradeMachadoOrcItem extends AxeItem {

    public GradeMachadoOrcItem() {
        // Tier returning 300, 4.0, 0.0, 2 and 10, with the ingredient from Ingredient.m_151265_;
        // the constructor adds 1.0 and -3.5.
        super(new Tier() {
            public int m_6609_() {
                return 300;
            }

            public float m_6624_() {
                return 4.0F;
            }

            public float m_6631_() {
                return 0.0F;
            }

            public int m_6604_() {
                return 2;
            }

            public int m_6601_() {
                return 10;
            }

            public Ingredient m_6282_() {
                return Ingredient.m_151265_();
            }
        }, 1.0F, -3.5F, new Item.Properties().m_41497_(Rarity.UNCOMMON).m_41487_(1));
    }

    @Override
    public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
        super.m_7373_(itemstack, world, list, flag);
        list.add(Component.m_237113_("§7Dano Brutal: §c0-25"));
        list.add(Component.m_237113_("§c✋ Machado de Duas Mãos"));
        list.add(Component.m_237113_("§8Não permite itens na segunda mão"));
    }

    @Override
    public boolean m_7579_(ItemStack itemstack, LivingEntity target, LivingEntity attacker) {

        // Fresh random source per hit, with a uniform roll over 0 to 25; unlike the serpent sword,
        // this handler returns true.
        float danoAleatorio = (float) Mth.m_216263_(RandomSource.m_216327_(), 0.00, 25.00);

        target.m_6469_(target.m_269291_().m_269333_(attacker), danoAleatorio);
        if (attacker instanceof Player player) {
            itemstack.m_41622_(1, player, _stkprov -> _stkprov.m_21190_(attacker.m_7655_()));
        }

        return true;
    }

    /**
     * Registered through its own annotation; the outer item class carries none.
     */
    @Mod.EventBusSubscriber
    public static class EventHandler {
        private static final Random RANDOM = new Random();

        @SubscribeEvent
        public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
            // Skipping the START phase and the client keeps inventory changes to once per tick, on
            // the server.
            if (event.phase != TickEvent.Phase.END)
                return;

            Player player = event.player;

            // Verificar se está no servidor
            if (player.m_9236_().m_5776_())
                return;

            ItemStack mainHandItem = player.m_21205_();
            ItemStack offHandItem = player.m_21206_();

            // Se equipou machado orc e tem item na segunda mão
            if (mainHandItem.m_41720_() instanceof GradeMachadoOrcItem && !offHandItem.m_41619_()) {
                // Tentar mover para o inventário
                boolean movedToInventory = false;

                // Primeiro, procurar slot vazio
                for (int i = 0; i < 36; i++) {
                    // First pass: the first empty slot takes a copy of the whole off-hand stack,
                    // so the slot does not share the object about to be replaced in the off hand.
                    if (player.m_150109_().m_8020_(i).m_41619_()) {
                        player.m_150109_().m_6836_(i, offHandItem.m_41777_());
                        movedToInventory = true;
                        break;
                    }
                }

                // Se não tem slot vazio, tentar empilhar com itens iguais
                if (!movedToInventory) {
                    for (int i = 0; i < 36; i++) {
                        ItemStack slotStack = player.m_150109_().m_8020_(i);
                        // Second pass, only with no empty slot: tops up stacks with the same item
                        // and tags, shrinking the off-hand stack by each amount moved. Example: 20
                        // items into slots at 60/64 and 50/64 moves 4 then 14, leaving 2; a later
                        // 10/64 slot takes those 2 and marks the move complete.
                        if (ItemStack.m_150942_(slotStack, offHandItem)) {
                            int spaceLeft = slotStack.m_41741_() - slotStack.m_41613_();
                            if (spaceLeft > 0) {
                                int transferAmount = Math.min(spaceLeft, offHandItem.m_41613_());
                                slotStack.m_41769_(transferAmount);
                                // The off-hand stack is not shrunk on the final transfer, because
                                // it is replaced by an empty stack right after.
                                if (transferAmount >= offHandItem.m_41613_()) {
                                    movedToInventory = true;
                                    break;
                                }
                                offHandItem.m_41774_(transferAmount);
                            }
                        }
                    }
                }

                // Se conseguiu mover, limpar a segunda mão
                if (movedToInventory) {
                    // m_5661_ with true shows the message above the hotbar rather than in chat.
                    player.m_21008_(InteractionHand.OFF_HAND, ItemStack.f_41583_);
                    player.m_5661_(Component.m_237113_("§e✋ Item movido para o inventário!"), true);
                } else {
                    // Se inventário cheio, dropar o item
                    player.m_36176_(offHandItem, false);
                    // Whatever was not merged goes to m_36176_ first; the off hand is then cleared
                    // whether or not any of it fit.
                    player.m_21008_(InteractionHand.OFF_HAND, ItemStack.f_41583_);
                    player.m_5661_(Component.m_237113_("§c✋ Inventário cheio! Item dropado no chão!"), true);
                }
            }
        }
    }
}
