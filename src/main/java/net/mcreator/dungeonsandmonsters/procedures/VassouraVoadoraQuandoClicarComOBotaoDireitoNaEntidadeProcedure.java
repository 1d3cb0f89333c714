/*
 * Turns the entity a player rides into a flying mount and steers it on each tick. execute returns
 * early for a null player or when m_5776_() is true. Otherwise it writes two persistent-data keys
 * on the mount: TAG_VASSOURA set to true and TAG_ULTIMO_VOO set to the current m_46467_() reading.
 * FlightHandler is registered through @Mod.EventBusSubscriber and runs at the END phase of each
 * player tick. If the ridden entity passes isVassoura, it refreshes TAG_ULTIMO_VOO and sets the
 * mount's velocity from the rider's pitch, yaw and input. It then makes nearby unridden tagged
 * entities sink.
 */
package net.mcreator.dungeonsandmonsters.procedures;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class VassouraVoadoraQuandoClicarComOBotaoDireitoNaEntidadeProcedure {

    // CONFIGURAÇÕES AJUSTÁVEIS
    private static final float VELOCIDADE_BASE = 0.15F;
    private static final float FATOR_ACELERACAO = 0.12F;
    private static final float IMPULSO_Y_BASE = 0.20F;
    private static final float IMPULSO_Y_FATOR = 0.12F;
    private static final float GRAVIDADE_CONTRARIA = 0.16F;

    /**
     * Keys in the entity's persistent data; TAG_ULTIMO_VOO holds an m_46467_() reading that times
     * the descent of idle mounts.
     */
    private static final String TAG_VASSOURA = "tipo_vassoura";
    private static final String TAG_ULTIMO_VOO = "ultimo_voo_vassoura";

    public static void execute(Player player) {
        if (player == null || player.m_9236_().m_5776_())
            return;

        // The mount comes from m_20202_(); with none, the player only gets a message and no key is
        // written.
        Entity montaria = player.m_20202_();
        if (montaria == null) {
            player.m_5661_(Component.m_237113_("§cVocê precisa estar montado!"), true);
            return;
        }

        // Marca como vassoura e ativa o voo
        marcarComoVassoura(montaria);
        player.m_5661_(Component.m_237113_("§aVoo ativado! Altura ilimitada!"), true);
    }

    private static void marcarComoVassoura(Entity entidade) {
        entidade.getPersistentData().m_128379_(TAG_VASSOURA, true);
        entidade.getPersistentData().m_128356_(TAG_ULTIMO_VOO, entidade.m_9236_().m_46467_());
    }

    private static boolean isVassoura(Entity entidade) {
        if (entidade == null)
            return false;

        // An explicit TAG_VASSOURA entry decides the answer, so a stored false returns false
        // without reaching the class-name test.
        if (entidade.getPersistentData().m_128441_(TAG_VASSOURA)) {
            return entidade.getPersistentData().m_128471_(TAG_VASSOURA);
        }

        // Fallback for untagged entities: the lowercased fully qualified class name is searched,
        // so a class named BroomEntity matches on "broom".
        String className = entidade.getClass().getName().toLowerCase();
        return className.contains("vassoura") || className.contains("broom") || className.contains("flystick");
    }

    @Mod.EventBusSubscriber
    public static class FlightHandler {

        @SubscribeEvent
        public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
            // Work runs once per tick, in the END phase; the START phase is ignored.
            if (event.phase == TickEvent.Phase.END) {
                executeFlight(event);
            }
        }

        private static void executeFlight(@Nullable Event event) {
            // The pattern match also turns a null or any other event type into an early return.
            if (!(event instanceof TickEvent.PlayerTickEvent playerEvent))
                return;

            Player jogador = playerEvent.player;
            if (jogador.m_9236_().m_5776_())
                return;

            Entity montaria = jogador.m_20202_();

            // Voo ativo - apenas em vassouras marcadas
            if (montaria != null && isVassoura(montaria)) {
                handleMountedFlight(montaria, jogador);
            }

            // Descida suave para vassouras não montadas
            checkAndApplyDescent(jogador);
        }

        private static void handleMountedFlight(Entity vassoura, Player jogador) {
            if (!isVassoura(vassoura))
                return;

            // Remove gravidade e dano de queda
            vassoura.f_19789_ = 0.0f;
            // Both the mount's and the rider's f_19789_ are reset on every flying tick; in this
            // class m_20242_(true) is undone only by applySlowDescent.
            jogador.f_19789_ = 0.0f;
            vassoura.m_6853_(false);
            vassoura.m_20242_(true);

            // Atualiza último tempo de voo
            vassoura.getPersistentData().m_128356_(TAG_ULTIMO_VOO, vassoura.m_9236_().m_46467_());

            // Aplica física de voo
            applyFlightPhysics(vassoura, jogador);
        }

        private static void checkAndApplyDescent(Player jogador) {
            // Verifica vassouras próximas
            for (Entity vassoura : jogador.m_9236_().m_45976_(Entity.class, jogador.m_20191_().m_82400_(20.0))) {
                // Only tagged or name-matching entities whose m_20197_() list is empty are
                // considered.
                if (isVassoura(vassoura) && vassoura.m_20197_().isEmpty()) {
                    long tempoAtual = vassoura.m_9236_().m_46467_();

                    // Descida gradual se não usada há tempo suficiente
                    if (vassoura.getPersistentData().m_128441_(TAG_ULTIMO_VOO)) {
                        long ultimoVoo = vassoura.getPersistentData().m_128454_(TAG_ULTIMO_VOO);
                        // Descent starts once more than 10 units of m_46467_() have passed since
                        // the last refresh; for example, stored 1000 and now 1011.
                        if (tempoAtual - ultimoVoo > 10) {
                            applySlowDescent(vassoura);
                        }
                    }
                }
            }
        }

        /**
         * Turns the rider's look and input into the mount's velocity: a horizontal target from yaw
         * and input and a vertical target from pitch, both blended into the current velocity and
         * then capped.
         */
        private static void applyFlightPhysics(Entity vassoura, Player piloto) {
            if (vassoura == null || piloto == null || vassoura.m_9236_().m_5776_())
                return;
            if (!isVassoura(vassoura))
                return;

            float pitch = piloto.m_146909_();
            float yaw = piloto.m_146908_();
            float inputFrenteTras = piloto.f_20902_;
            float inputLateral = piloto.f_20900_;

            // Direção da vassoura
            double yawRad = Math.toRadians(yaw);
            // Forward and right vectors for the yaw; at yaw 0, forward is (0, 1) on X/Z and right
            // is (1, 0).
            double frenteX = -Math.sin(yawRad);
            double frenteZ = Math.cos(yawRad);
            double direitaX = Math.cos(yawRad);
            double direitaZ = Math.sin(yawRad);

            // Velocidade baseada no input
            float velocidade = VELOCIDADE_BASE;
            // Speed grows with the larger of the two inputs: a full forward input of 1.0 gives
            // 0.15 + 0.12 = 0.27.
            if (Math.abs(inputFrenteTras) > 0.01f || Math.abs(inputLateral) > 0.01f) {
                float inputMagnitude = Math.max(Math.abs(inputFrenteTras), Math.abs(inputLateral));
                velocidade += FATOR_ACELERACAO * inputMagnitude;
            }

            // Movimento horizontal
            double movimentoX = 0.0;
            double movimentoZ = 0.0;

            if (Math.abs(inputFrenteTras) > 0.01f) {
                movimentoX += frenteX * inputFrenteTras * velocidade;
                movimentoZ += frenteZ * inputFrenteTras * velocidade;
            }

            // Sideways movement uses 80% of that speed.
            if (Math.abs(inputLateral) > 0.01f) {
                movimentoX += direitaX * inputLateral * velocidade * 0.8;
                movimentoZ += direitaZ * inputLateral * velocidade * 0.8;
            }

            // Movimento vertical - sem limite de altura
            double movimentoY = 0.0;

            // Pitch bands: at -45 the target is 0.40 + 0.5 * 0.36 = 0.58; between -20 and 0 it is
            // 0.30; above 30, pitch 60 gives -0.15 - 0.5 * 0.3 = -0.30; from 0 to 30 it is 0.
            if (pitch < -20.0f) {
                // Olhando para cima - sobe RÁPIDO (sem limite)
                movimentoY = IMPULSO_Y_BASE * 2 +
                        (Math.abs(pitch) / 90.0) * IMPULSO_Y_FATOR * 3.0;

            } else if (pitch < 0.0f) {
                // Olhando levemente para cima
                movimentoY = IMPULSO_Y_BASE * 1.5;

            } else if (pitch > 30.0f) {
                // Olhando para baixo - desce RÁPIDO (sem verificação de altura)
                movimentoY = -0.15 - ((pitch - 30.0f) / 60.0) * 0.3;

            } else {
                // Posição neutra - voa suavemente mantendo altura
                movimentoY = 0.0;
            }

            // Ajustes finos SEM LIMITE DE ALTURA
            if (inputFrenteTras > 0.1f && pitch < 10.0f) {
                // Forward input while pitch is below 10 adds 0.1; back input while pitch is above
                // 20 subtracts 0.1, on top of the band value.
                movimentoY += 0.1f;
            }
            if (inputFrenteTras < -0.1f && pitch > 20.0f) {
                movimentoY -= 0.10;
            }

            // Suavização
            Vec3 velAtual = vassoura.m_20184_();
            // Each tick keeps 85% of the current horizontal velocity and 80% of the vertical; from
            // rest with a 0.58 target, Y becomes 0.116 after one tick.
            double novoX = velAtual.f_82479_ * 0.85 + movimentoX * 0.15;
            double novoY = velAtual.f_82480_ * 0.80 + movimentoY * 0.20;
            double novoZ = velAtual.f_82481_ * 0.85 + movimentoZ * 0.15;

            // Limite de velocidade horizontal
            double velHorizontal = Math.sqrt(novoX * novoX + novoZ * novoZ);
            // Caps horizontal speed at 0.8 while keeping the direction: (0.6, 0.8) has length 1.0
            // and is scaled by 0.8 to (0.48, 0.64).
            if (velHorizontal > 0.8) {
                double fator = 0.8 / velHorizontal;
                novoX *= fator;
                novoZ *= fator;
            }

            // Aplica movimento
            vassoura.m_20334_(novoX, novoY, novoZ);

            // Atualiza rotação
            vassoura.m_146922_(piloto.m_146908_());
            // The mount copies the rider's yaw but takes only 30% of the pitch.
            vassoura.m_146926_(piloto.m_146909_() * 0.3f);

            // Debug simplificado
            if (vassoura.m_9236_().m_46467_() % 40 == 0 && isVassoura(vassoura)) {
                // Shown when m_46467_() is a multiple of 40; the height is rounded to one decimal
                // and the vertical speed to two.
                double altura = Math.round(vassoura.m_20186_() * 10.0) / 10.0;
                double velY = Math.round(novoY * 100.0) / 100.0;

                // Label thresholds: above 0.10 is rising, below -0.05 is descending, and anything
                // else is gliding.
                String direcaoAltura = "§7Planeio";
                if (novoY > 0.10)
                    direcaoAltura = "§aSubindo";
                else if (novoY < -0.05)
                    direcaoAltura = "§cDescendo";

                piloto.m_5661_(
                        Component.m_237113_(String.format("§eY: §f%.1f §7| %s §7(VelY: §f%.2f§7)",
                                altura, direcaoAltura, velY)),
                        true);
            }
        }

        /**
         * Eases the vertical speed toward -0.05 and removes 3% of the horizontal speed on each
         * call.
         */
        private static void applySlowDescent(Entity vassoura) {
            if (vassoura == null || vassoura.m_9236_().m_5776_())
                return;
            if (!isVassoura(vassoura))
                return;

            // When m_20096_() is true, the mount is stopped and TAG_ULTIMO_VOO is removed. This
            // takes it out of checkAndApplyDescent until execute or a mounted flight tick writes
            // the key again.
            if (vassoura.m_20096_()) {
                vassoura.m_20242_(false);
                vassoura.m_20334_(0, 0, 0);
                vassoura.getPersistentData().m_128473_(TAG_ULTIMO_VOO);
                return;
            }

            vassoura.m_20242_(false);
            Vec3 velocidadeAtual = vassoura.m_20184_();

            double descida = -0.05;
            double gravidadeMinecraft = -0.08;
            // A speed below -0.08 is clamped to -0.08. A speed above -0.05 drops by 0.005 per call
            // but not below -0.05, so starting from 0.0 it reaches -0.05 after ten calls.
            double novaVelY = Math.max(gravidadeMinecraft, velocidadeAtual.f_82480_);

            if (novaVelY > descida) {
                novaVelY = Math.max(descida, novaVelY - 0.005);
            }

            double novaVelX = velocidadeAtual.f_82479_ * 0.97;
            double novaVelZ = velocidadeAtual.f_82481_ * 0.97;

            vassoura.m_20334_(novaVelX, novaVelY, novaVelZ);
        }
    }
}
