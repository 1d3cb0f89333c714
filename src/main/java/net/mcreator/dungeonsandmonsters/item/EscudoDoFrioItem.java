package net.mcreator.dungeonsandmonsters.item;

import java.util.List;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.tags.DamageTypeTags;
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
 * Escudo do Frio - Especialização contra dano gelado
 * - Reduz em 20% o dano de frio
 * - Cria aura de neve/gelo ao redor do jogador
 */
@Mod.EventBusSubscriber
public class EscudoDoFrioItem extends ShieldItem {

    public EscudoDoFrioItem() {
        super(new Item.Properties().m_41503_(100).m_41486_());
    }

    @Override
    public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
        // The base tooltip lines are added first, so the custom lines always appear after them.
        super.m_7373_(itemstack, world, list, flag);
        // The § prefix is a Minecraft formatting code that colors the rest of the line, so it must
        // stay at the very start of the string.
        list.add(Component.m_237113_("§bProtege contra 20% do dano de Frio"));
        list.add(Component.m_237113_("§fConcede resistência a efeitos de frio"));
    }

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Player ticks fire in both the START and END phases, and filtering on END runs the aura
        // and effects once per tick. Only the stack from m_21206_ is checked, so holding the
        // shield anywhere else does nothing.
        if (event.phase == TickEvent.Phase.END && event.player.m_21206_().m_41720_() instanceof EscudoDoFrioItem) {
            Player player = event.player;
            Level world = player.m_9236_();

            // Criar partículas de neve/gelo ao redor do jogador
            spawnSnowEffects(world, player);

            // Aplicar efeitos enquanto o escudo estiver equipado
            player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 60, 0, false, false, true));
            // Both 60-tick instances are passed again every tick, so they never run out while the
            // condition holds. At 20 ticks per second, they lapse about 3 seconds after it stops
            // holding. Amplifier 0 is the first level, and the false, false, true flags mean not
            // ambient, no particles, but an icon shown.
            player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 60, 0, false, false, true)); // Resistência
        }
    }

    // Método para criar efeitos de neve/gelo ao redor do jogador
    private static void spawnSnowEffects(Level world, Player player) {
        if (world.f_46443_) { // Apenas no cliente
            // Partículas de neve em ciclo ao redor do jogador
            for (int i = 0; i < 4; i++) {
                // A fresh random angle is drawn for each particle, so the four points land at new
                // spots every tick rather than in a fixed ring.
                double angle = world.f_46441_.m_188500_() * Math.PI * 2;
                // Each point sits 0.9 blocks out horizontally. For example, angle 0 gives x + 0.9
                // and z + 0.
                double radius = 0.9;
                world.m_7106_(
                        ParticleTypes.f_175821_,
                        player.m_20185_() + Math.cos(angle) * radius,
                        player.m_20186_() + 0.5,
                        player.m_20189_() + Math.sin(angle) * radius,
                        0, 0.01, 0);
            }

            // Partículas de neve caindo (ocasionalmente)
            if (world.f_46441_.m_188503_(3) == 0) {
                // If the random values fall in [0, 1), the horizontal offset (r - 0.5) * 2 spans
                // -1 to 1 block. The particle starts 2 blocks up with a downward speed of 0.1.
                world.m_7106_(
                        ParticleTypes.f_175821_,
                        player.m_20185_() + (world.f_46441_.m_188500_() - 0.5) * 2,
                        player.m_20186_() + 2,
                        player.m_20189_() + (world.f_46441_.m_188500_() - 0.5) * 2,
                        0, -0.1, 0);
            }
        }
    }

    // Define se o item pode ser danificado pela fonte de dano
    @Override
    public boolean m_41386_(DamageSource source) {
        // Dano do tipo frio/gelo não danifica o item
        return !isColdDamage(source) && super.m_41386_(source);
    }

    // Evento que trata de 20% do dano de frio quando o jogador está usando o escudo
    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {
        // The damage type is tested before the entity type, so hits of any other type return at
        // once for every entity.
        if (event.getSource() != null && isColdDamage(event.getSource())) {
            if (event.getEntity() instanceof Player) {
                Player player = (Player) event.getEntity();
                ItemStack shieldItem = player.m_21206_();

                if (shieldItem.m_41720_() instanceof EscudoDoFrioItem) {
                    // Reduzir dano em 20%
                    float originalDamage = event.getAmount();
                    // This is a 20% cut: a 10-point hit becomes 8, and 2.5 becomes 2.0.
                    event.setAmount(originalDamage * 0.8f);

                    // Adicionar efeito de partícula de neve ao receber o dano
                    spawnBlockEffect(player.m_9236_(), player);
                }
            }
        }
    }

    // Efeito visual quando o jogador bloqueia um ataque de frio
    private static void spawnBlockEffect(Level world, Player player) {
        if (world.f_46443_) { // Apenas no cliente
            // Explosão de partículas de neve
            for (int i = 0; i < 12; i++) {
                // All 12 particles start from one point 1 block up. They spread at a horizontal
                // speed of up to ±0.1 (0.5 * 0.2) and rise at 0.1.
                world.m_7106_(
                        ParticleTypes.f_175821_,
                        player.m_20185_(),
                        player.m_20186_() + 1.0,
                        player.m_20189_(),
                        (world.f_46441_.m_188500_() - 0.5) * 0.2,
                        0.1,
                        (world.f_46441_.m_188500_() - 0.5) * 0.2);

                // Adicionar começo de gelo a partículas
                if (i % 3 == 0) {
                    // i % 3 == 0 holds for i = 0, 3, 6 and 9, so each burst adds 4 of these to the
                    // 12, making 16 in all.
                    world.m_7106_(
                            ParticleTypes.f_123796_,
                            player.m_20185_(),
                            player.m_20186_() + 1.2,
                            player.m_20189_(),
                            (world.f_46441_.m_188500_() - 0.5) * 0.1,
                            0.05,
                            (world.f_46441_.m_188500_() - 0.5) * 0.1);
                }
            }
        }
    }

    // Função para verificar se um dano é do tipo frio
    private static boolean isColdDamage(DamageSource source) {
        // Verificação baseada na mensagem de dano
        String damageMsg = source.m_19385_();
        // Matching is a case-sensitive substring test on the message id, so any id containing one
        // of these words counts. The tag check below also accepts types whose id has none of the
        // words.
        boolean isFrozenDamage = damageMsg.contains("freeze") ||
                damageMsg.contains("cold") ||
                damageMsg.contains("ice") ||
                damageMsg.contains("frost") ||
                damageMsg.contains("frio");

        // Verificar também se o dano está na tag de dano do DamageTypeTags
        return isFrozenDamage || source.m_269533_(DamageTypeTags.f_268419_);
    }
}
