/*
 * Replaces player damage with a flat armor subtraction. For each hurt event on a Player, the
 * m_21230_() value is subtracted from the amount, floored at 0. If the source is in tag
 * DamageTypeTags.f_268490_, the amount passes through unchanged.
 */
package net.mcreator.dungeonsandmonsters;

import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SistemaDeDefesa {
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void onLivingHurt(LivingHurtEvent event) {
        if (event.getEntity() instanceof Player) {
            Player player = (Player) event.getEntity();
            float danoBruto = event.getAmount(); // Sem reduções

            // Obter valor de armadura
            int armadura = player.m_21230_();

            System.out.println("[DANO] Bruto recebido: " + danoBruto);

            // Calcular dano final após reduções de armadura
            float danoFinal = event.getSource().m_269533_(DamageTypeTags.f_268490_) ? danoBruto : Math.max(0f, danoBruto - (armadura));

            // For example, 10 raw damage with armor 4 becomes 6, and with armor 12 it becomes 0.
            event.setAmount(danoFinal);

            System.out.println("[DANO] Após defesa: " + danoFinal);
            System.out.println("Tipo de dano: " + event.getSource().m_19385_());
        }
    }
}
