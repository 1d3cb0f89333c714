/*
 * Keeps a player's damageable items from staying worn. Attack, block-break and
 * right-click-on-block events reset only the main hand. Every end-of-tick pass resets both hands
 * and the m_6168_ stacks, and once every 20 ticks each slot of m_150109_. A stack is changed only
 * when m_41619_ is false, m_41763_ is true and m_41773_ is above zero; m_41721_ then receives 0.
 * Players for whom m_7500_ is true are skipped on every path.
 */
package net.mcreator.dungeonsandmonsters;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ItensSemQuebrar {

    /**
     * Each method reference lets addListener infer the event type from the handler's parameter.
     * Deleting one of these lines silences that handler entirely.
     */
    @SubscribeEvent
    public static void init(FMLCommonSetupEvent event) {
        // Registra os event handlers
        MinecraftForge.EVENT_BUS.addListener(ItensSemQuebrar::onPlayerTick);
        MinecraftForge.EVENT_BUS.addListener(ItensSemQuebrar::onLivingAttack);
        MinecraftForge.EVENT_BUS.addListener(ItensSemQuebrar::onBlockBreak);
        MinecraftForge.EVENT_BUS.addListener(ItensSemQuebrar::onItemUse);

        event.enqueueWork(() -> {
            System.out.println("[ItensSemQuebrar] Mod inicializado - Itens infinitos ativados!");
        });
    }

    // Previne dano em itens ao atacar entidades
    public static void onLivingAttack(LivingAttackEvent event) {
        // Only attacks whose source m_7640_ is a Player get through. The reset then acts on the
        // attacker's main hand, not on the entity being hit.
        if (event.getSource().m_7640_() instanceof Player player) {
            preventItemDamage(player);
        }
    }

    // Previne dano em itens ao quebrar blocos
    public static void onBlockBreak(BlockEvent.BreakEvent event) {
        Player player = event.getPlayer();
        if (player != null) {
            preventItemDamage(player);
        }
    }

    // Previne dano em itens ao usar no bloco
    public static void onItemUse(PlayerInteractEvent.RightClickBlock event) {
        Player player = event.getEntity();
        if (player != null) {
            preventItemDamage(player);
        }
    }

    // Monitoramento constante - FORÇA o reparo
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // The END filter limits the work to one pass per tick, since the handler is otherwise
        // called for both phases.
        if (event.phase == TickEvent.Phase.END && !event.player.m_7500_()) {
            forceRepairAllItems(event.player);
        }
    }

    /**
     * This writes the NoDamage tag into the main-hand m_41784_ compound every time it runs, even
     * when m_41773_ is already 0. The off hand and m_6168_ stacks are left to the tick pass.
     */
    private static void preventItemDamage(Player player) {
        if (player.m_7500_()) return;

        ItemStack mainHand = player.m_21205_();
        if (!mainHand.m_41619_() && mainHand.m_41763_()) {
            mainHand.m_41784_().m_128379_("NoDamage", true);
            if (mainHand.m_41773_() > 0) {
                mainHand.m_41721_(0);
            }
        }
    }

    private static void forceRepairAllItems(Player player) {
        if (player.m_7500_()) return;

        // Repara item na mão principal
        ItemStack mainHand = player.m_21205_();
        if (!mainHand.m_41619_() && mainHand.m_41763_()) {
            if (mainHand.m_41773_() > 0) {
                mainHand.m_41721_(0);
            }
        }

        // Repara item na mão secundária
        ItemStack offHand = player.m_21206_();
        if (!offHand.m_41619_() && offHand.m_41763_()) {
            if (offHand.m_41773_() > 0) {
                offHand.m_41721_(0);
            }
        }

        // Repara armaduras
        for (ItemStack armor : player.m_6168_()) {
            if (!armor.m_41619_() && armor.m_41763_()) {
                if (armor.m_41773_() > 0) {
                    armor.m_41721_(0);
                }
            }
        }

        // Repara itens no inventário (verifica a cada 20 ticks)
        if (player.f_19797_ % 20 == 0) {
            for (int i = 0; i < player.m_150109_().m_6643_(); i++) {
                ItemStack item = player.m_150109_().m_8020_(i);
                if (!item.m_41619_() && item.m_41763_()) {
                    if (item.m_41773_() > 0) {
                        item.m_41721_(0);
                    }
                }
            }
        }
    }

    /**
     * The default bus lets serverLoad attach to the Forge bus without manual registration, and it
     * only logs.
     */
    @Mod.EventBusSubscriber
    private static class ForgeBusEvents {
        @SubscribeEvent
        public static void serverLoad(ServerStartingEvent event) {
            System.out.println("[ItensSemQuebrar] Servidor pronto - Itens não quebram!");
        }
    }
}
