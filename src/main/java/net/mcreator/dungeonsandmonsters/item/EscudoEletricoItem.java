package net.mcreator.dungeonsandmonsters.item;

import java.util.List;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShieldItem;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Escudo Elétrico - Especialização contra dano elétrico
 * - Reduz em 20% o dano elétrico
 * - Emite faíscas elétricas ao redor do jogador
 */
@Mod.EventBusSubscriber
public class EscudoEletricoItem extends ShieldItem {

    public EscudoEletricoItem() {
        super(new Item.Properties().m_41503_(100));
    }

    @Override
    public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
        // The base tooltip lines come first and the custom lines follow.
        super.m_7373_(itemstack, world, list, flag);
        list.add(Component.m_237113_("§aProtege contra 20% do dano Elétrico"));
        list.add(Component.m_237113_("§eEmite faíscas elétricas quando equipado"));
    }

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Filtering on END runs this once per tick rather than twice. The 40-tick Resistência is
        // renewed each tick, so it lapses about 2 seconds after the stack from m_21206_ stops
        // matching.
        if (event.phase == TickEvent.Phase.END && event.player.m_21206_().m_41720_() instanceof EscudoEletricoItem) {
            Player player = event.player;
            Level world = player.m_9236_();

            // Criar partículas elétricas ao redor do jogador
            spawnElectricEffects(world, player);

            // Aplicar resistência enquanto o escudo estiver equipado
            player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 40, 0, true, false)); // Resistência
        }
    }

    // Método para criar faíscas elétricas ao redor do jogador
    private static void spawnElectricEffects(Level world, Player player) {
        if (world.f_46443_) { // Apenas no cliente
            // Partículas de faísca elétrica em ciclo ao redor do jogador
            for (int i = 0; i < 4; i++) {
                // A random angle is drawn per particle, so the spark positions jump around the
                // circle instead of forming a fixed ring.
                double angle = world.f_46441_.m_188500_() * Math.PI * 2;
                double radius = 0.9;
                // Four sparks per tick, each 0.9 blocks from the player horizontally, rising
                // slowly at 0.01.
                world.m_7106_(
                        ParticleTypes.f_175830_,
                        player.m_20185_() + Math.cos(angle) * radius,
                        player.m_20186_() + 0.5,
                        player.m_20189_() + Math.sin(angle) * radius,
                        0, 0.01, 0);
            }

            // Efeito de "choque" ocasional
            if (world.f_46441_.m_188503_(3) == 0) {
                // If the random values are in [0, 1), this spark appears within ±0.5 block
                // horizontally and 0 to 1 block up. It moves at up to ±0.05 sideways and 0.1
                // upward.
                world.m_7106_(
                        ParticleTypes.f_175830_,
                        player.m_20185_() + (world.f_46441_.m_188500_() - 0.5),
                        player.m_20186_() + world.f_46441_.m_188500_(),
                        player.m_20189_() + (world.f_46441_.m_188500_() - 0.5),
                        (world.f_46441_.m_188500_() - 0.5) * 0.1,
                        0.1,
                        (world.f_46441_.m_188500_() - 0.5) * 0.1);
            }
        }
    }

    // Define se o item pode ser danificado pela fonte de dano
    @Override
    public boolean m_41386_(DamageSource source) {
        // Dano do tipo elétrico não danifica o item
        return !isElectricDamage(source) && super.m_41386_(source);
    }

    // Evento que trata de 20% do dano elétrico quando o jogador está usando o
    // escudo
    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {
        // The damage type is checked before the entity, so only electric-matching hits reach the
        // shield lookup.
        if (event.getSource() != null && isElectricDamage(event.getSource())) {
            if (event.getEntity() instanceof Player) {
                Player player = (Player) event.getEntity();
                ItemStack shieldItem = player.m_21206_();

                if (shieldItem.m_41720_() instanceof EscudoEletricoItem) {
                    // Reduzir dano em 20%
                    float originalDamage = event.getAmount();
                    // A 5-point hit becomes 4, and 12 becomes 9.6.
                    event.setAmount(originalDamage * 0.8f);

                    // Adicionar efeito de partícula de faísca ao receber o dano
                    spawnBlockEffect(player.m_9236_(), player);
                }
            }
        }
    }

    // Efeito visual quando o jogador bloqueia um ataque elétrico
    private static void spawnBlockEffect(Level world, Player player) {
        if (world.f_46443_) { // Apenas no cliente
            // Explosão de partículas de faísca
            for (int i = 0; i < 15; i++) {
                // Fifteen sparks leave one point 1 block up, at a sideways speed of up to ±0.15
                // and an upward speed of 0.2.
                world.m_7106_(
                        ParticleTypes.f_175830_,
                        player.m_20185_(),
                        player.m_20186_() + 1.0,
                        player.m_20189_(),
                        (world.f_46441_.m_188500_() - 0.5) * 0.3,
                        0.2,
                        (world.f_46441_.m_188500_() - 0.5) * 0.3);

                // Adicionar efeitos elétricos de energia
                if (i % 3 == 0) {
                    // i % 3 == 0 for i = 0, 3, 6, 9 and 12, which adds 5 particles, so a burst has
                    // 20 in all.
                    world.m_7106_(
                            ParticleTypes.f_123809_,
                            player.m_20185_(),
                            player.m_20186_() + 1.2,
                            player.m_20189_(),
                            (world.f_46441_.m_188500_() - 0.5) * 0.2,
                            0.15,
                            (world.f_46441_.m_188500_() - 0.5) * 0.2);
                }
            }
        }
    }

    // Função para verificar se um dano é do tipo elétrico
    private static boolean isElectricDamage(DamageSource source) {
        // Verificação baseada na mensagem de dano
        String damageMsg = source.m_19385_();
        // Only the message id is tested, with no tag lookup and case-sensitive substrings. The
        // m_41386_ override relies on this same test, so a source must be non-null here.
        return damageMsg.contains("eletrico") ||
                damageMsg.contains("lightning") ||
                damageMsg.contains("electric") ||
                damageMsg.contains("shock") ||
                damageMsg.contains("raio");
    }
}
