/*
 * Strips armor from zombies as they enter a level. onEntityJoinLevel acts only when
 * getLevel().m_5776_() is false, and only on Zombie instances that are not ZombifiedPiglin, and
 * passes them to removeArmor. removeArmor blanks the four armor slots unconditionally, but clears
 * each hand slot only when its stack matches isArmorItem. The setup, server-start and client-setup
 * handlers do no work besides creating one discarded instance.
 */
package net.mcreator.dungeonsandmonsters;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.monster.ZombifiedPiglin;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber
public class RemoverArmadurasZumbi {

    @SubscribeEvent
    public static void init(FMLCommonSetupEvent event) {
        // The instance is created and immediately discarded; nothing is registered or stored here.
        new RemoverArmadurasZumbi();
    }

    // Classe interna para eventos
    @Mod.EventBusSubscriber
    private static class ForgeBusEvents {

        @SubscribeEvent
        public static void serverLoad(ServerStartingEvent event) {
        }

        @OnlyIn(Dist.CLIENT)
        @SubscribeEvent
        public static void clientLoad(FMLClientSetupEvent event) {
        }

        @SubscribeEvent
        public static void onEntityJoinLevel(EntityJoinLevelEvent event) {
            // Any subclass of Zombie passes this instanceof check, so every such entity other than
            // a ZombifiedPiglin is stripped.
            if (!event.getLevel().m_5776_() && event.getEntity() instanceof Zombie) {
                Zombie zombie = (Zombie) event.getEntity();

                // Ignora piglins zumbificados
                if (!(zombie instanceof ZombifiedPiglin)) {
                    removeArmor(zombie);
                }
            }
        }

        private static void removeArmor(Zombie zombie) {
            // Remove todas as peças de armadura do zumbi
            zombie.m_8061_(EquipmentSlot.HEAD, ItemStack.f_41583_);
            zombie.m_8061_(EquipmentSlot.CHEST, ItemStack.f_41583_);
            zombie.m_8061_(EquipmentSlot.LEGS, ItemStack.f_41583_);
            zombie.m_8061_(EquipmentSlot.FEET, ItemStack.f_41583_);

            // Remove escudos e itens da lista da mão secundária
            if (zombie.m_21206_().m_150930_(Items.f_42740_) ||
                    isArmorItem(zombie.m_21206_())) {
                // The offhand is cleared when it holds Items.f_42740_ or anything isArmorItem
                // accepts; any other offhand item stays.
                zombie.m_8061_(EquipmentSlot.OFFHAND, ItemStack.f_41583_);
            }

            // Remove itens da lista da mão principal
            if (isArmorItem(zombie.m_21205_())) {
                // The main hand is cleared only for items in the isArmorItem list, so a zombie
                // keeps any other item it holds there.
                zombie.m_8061_(EquipmentSlot.MAINHAND, ItemStack.f_41583_);
            }
        }

        private static boolean isArmorItem(ItemStack stack) {
            // Empty stacks are rejected up front, so an empty hand never counts as a match.
            if (stack.m_41619_()) return false;

            // Compares the stack with m_150930_ against 27 fixed Items constants. Any item that is
            // not one of these constants returns false.
            return stack.m_150930_(Items.f_42407_) ||
                    stack.m_150930_(Items.f_42408_) ||
                    stack.m_150930_(Items.f_42462_) ||
                    stack.m_150930_(Items.f_42463_) ||
                    stack.m_150930_(Items.f_42464_) ||
                    stack.m_150930_(Items.f_42465_) ||
                    stack.m_150930_(Items.f_42466_) ||
                    stack.m_150930_(Items.f_42467_) ||
                    stack.m_150930_(Items.f_42468_) ||
                    stack.m_150930_(Items.f_42469_) ||
                    stack.m_150930_(Items.f_42470_) ||
                    stack.m_150930_(Items.f_42471_) ||
                    stack.m_150930_(Items.f_42476_) ||
                    stack.m_150930_(Items.f_42477_) ||
                    stack.m_150930_(Items.f_42478_) ||
                    stack.m_150930_(Items.f_42479_) ||
                    stack.m_150930_(Items.f_42472_) ||
                    stack.m_150930_(Items.f_42473_) ||
                    stack.m_150930_(Items.f_42474_) ||
                    stack.m_150930_(Items.f_42475_) ||
                    stack.m_150930_(Items.f_42480_) ||
                    stack.m_150930_(Items.f_42481_) ||
                    stack.m_150930_(Items.f_42482_) ||
                    stack.m_150930_(Items.f_42483_) ||
                    stack.m_150930_(Items.f_42354_) ||
                    stack.m_150930_(Items.f_42740_) ||
                    stack.m_150930_(Items.f_42741_);
        }
    }
}
