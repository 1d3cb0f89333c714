package net.mcreator.dungeonsandmonsters.item;

import java.util.List;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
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
 * Escudo Necrótico - Especialização contra dano Radiante
 * - Reduz em 20% o dano Radiante
 * - Cria aura de proteção sombria ao redor do jogador
 */
@Mod.EventBusSubscriber
public class EscudoNecroticoItem extends ShieldItem {

    public EscudoNecroticoItem() {
        super(new Item.Properties().m_41503_(100));
    }

    @Override
    public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
        super.m_7373_(itemstack, world, list, flag);
        // The § code at the start sets the color of the whole line.
        list.add(Component.m_237113_("§8Protege contra 20% do dano Radiante"));
        list.add(Component.m_237113_("§5Emite aura de proteção sombria quando equipado"));
    }

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // The aura and the 40-tick Resistência run once per tick, in the END phase, while the
        // stack from m_21206_ is this item. The effect lapses about 2 seconds after that stops.
        if (event.phase == TickEvent.Phase.END && event.player.m_21206_().m_41720_() instanceof EscudoNecroticoItem) {
            Player player = event.player;
            Level world = player.m_9236_();

            // Criar partículas necróticas/sombrias ao redor do jogador
            spawnNecroticEffects(world, player);

            // Aplicar resistência enquanto o escudo estiver equipado
            player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 40, 0, false, false, true)); // Resistência
        }
    }

    // Método para criar partículas necróticas/sombrias ao redor do jogador
    private static void spawnNecroticEffects(Level world, Player player) {
        if (world.f_46443_) { // Apenas no cliente
            // Partículas de aura sombria em ciclo ao redor do jogador
            for (int i = 0; i < 4; i++) {
                // A random angle per particle scatters the four aura points 0.9 blocks out around
                // the player.
                double angle = world.f_46441_.m_188500_() * Math.PI * 2;
                double radius = 0.9;
                world.m_7106_(
                        ParticleTypes.f_123746_,
                        player.m_20185_() + Math.cos(angle) * radius,
                        player.m_20186_() + 0.5,
                        player.m_20189_() + Math.sin(angle) * radius,
                        0, 0.01, 0);
            }

            // Partículas sombrias ocasionais
            if (world.f_46441_.m_188503_(3) == 0) {
                // If the random values are in [0, 1), the particle appears within ±0.5 block
                // sideways and 0 to 1 block up, moving at up to ±0.05 sideways and 0.1 upward.
                world.m_7106_(
                        ParticleTypes.f_123745_,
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
        // Dano do tipo Radiante não danifica o item
        return !isRadiantDamage(source) && super.m_41386_(source);
    }

    // Evento que trata de 20% do dano Radiante quando o jogador está usando o
    // escudo
    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {
        LivingEntity entity = event.getEntity();
        DamageSource source = event.getSource();

        // Unlike the other shields, the holder check runs before the damage-type check. The
        // registry lookup and its exception path therefore run only for players holding this
        // shield.
        if (source != null && entity instanceof Player) {
            Player player = (Player) entity;

            // Verificar se o jogador está segurando o escudo quando o dano é recebido
            if (player.m_21206_().m_41720_() instanceof EscudoNecroticoItem) {
                // Verificar se é dano Radiante
                if (isRadiantDamage(source)) {
                    // Reduzir dano em 20%
                    event.setAmount(event.getAmount() * 0.8f);

                    // Adicionar partículas e som ao absorver o dano
                    spawnBlockEffect(player.m_9236_(), player);
                    // The sound plays on every reduced hit. Unlike the particles, it is not
                    // limited by the f_46443_ check.
                    player.m_9236_().m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                            SoundEvents.f_12404_,
                            SoundSource.PLAYERS, 0.7f, 0.8f);
                }
            }
        }
    }

    // Efeito visual quando o jogador bloqueia um ataque Radiante
    private static void spawnBlockEffect(Level world, Player player) {
        if (world.f_46443_) { // Apenas no cliente
            // Explosão de partículas sombrias
            for (int i = 0; i < 15; i++) {
                // Fifteen particles burst from 1 block up, with sideways speed up to ±0.15 and
                // upward speed 0.2.
                world.m_7106_(
                        ParticleTypes.f_123745_,
                        player.m_20185_(),
                        player.m_20186_() + 1.0,
                        player.m_20189_(),
                        (world.f_46441_.m_188500_() - 0.5) * 0.3,
                        0.2,
                        (world.f_46441_.m_188500_() - 0.5) * 0.3);

                // Adicionar efeitos de campo de força sombrio
                if (i % 3 == 0) {
                    // Added for i = 0, 3, 6, 9 and 12, so there are 5 extra particles and 20 per
                    // burst.
                    world.m_7106_(
                            ParticleTypes.f_123746_,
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

    // Função para verificar se um dano é do tipo Radiante
    private static boolean isRadiantDamage(DamageSource source) {
        // A null source counts as not radiant. This also covers the m_41386_ override, which
        // passes its argument straight in.
        if (source == null) {
            return false;
        }

        // orElseThrow throws when the holder has no key, and the catch then falls back to the
        // message id. Any other exception raised in this block takes the same fallback.
        try {
            // Tentar usar registro de tipos de dano se disponível
            ResourceLocation damageTypeId = source.m_269150_().m_203543_()
                    .orElseThrow()
                    .m_135782_();
            // Path and namespace are lowercased before matching, so a path such as "Holy_Burst"
            // still matches "holy".
            String path = damageTypeId.m_135815_().toLowerCase();
            String namespace = damageTypeId.m_135827_().toLowerCase();

            // Verificação por namespace ou path do ID do tipo de dano
            return path.contains("radiant") ||
                    path.contains("radiante") ||
                    path.contains("holy") ||
                    path.contains("light") ||
                    path.contains("divine") ||
                    namespace.contains("radiant") ||
                    namespace.contains("radiante");
        } catch (Exception e) {
            // Verificação baseada na mensagem de dano como fallback
            String damageMsg = source.m_19385_().toLowerCase();
            // The fallback uses the same five words against the lowercased message id. There is no
            // namespace test here.
            return damageMsg.contains("radiant") ||
                    damageMsg.contains("radiante") ||
                    damageMsg.contains("holy") ||
                    damageMsg.contains("light") ||
                    damageMsg.contains("divine");
        }
    }
}
