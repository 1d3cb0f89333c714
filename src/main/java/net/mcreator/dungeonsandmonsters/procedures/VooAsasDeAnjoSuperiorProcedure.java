package net.mcreator.dungeonsandmonsters.procedures;

import net.mcreator.dungeonsandmonsters.init.DungeonsAndMonstersModItems;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.phys.Vec3;

import top.theillusivec4.curios.api.CuriosApi;

/**
 * Every call either drives flight while the curio is worn, or resets once after it is removed.
 */
public class VooAsasDeAnjoSuperiorProcedure {

    // CONFIGURAÇÕES AJUSTÁVEIS
    private static final float VELOCIDADE_BASE = 0.08F;
    private static final float FATOR_ACELERACAO = 0.12F;
    private static final float IMPULSO_Y_BASE = 0.20F;
    private static final float IMPULSO_Y_FATOR = 0.12F;
    private static final float GRAVIDADE_CONTRARIA = 0.16F;

    // CONFIGURAÇÕES DA BARREIRA INVISÍVEL
    private static final double MIN_X = 337.0;
    private static final double MIN_Y = 12.0;
    private static final double MIN_Z = -498.0;
    private static final double MAX_X = 628.0;
    private static final double MAX_Y = 232.0;
    private static final double MAX_Z = 146.0;
    private static final double BARRIER_MARGIN = 5.0; // Margem para ativar física da barreira

    // Configurações padrão
    private static final float DEFAULT_FLYING_SPEED = 0.05F;
    private static final float DEFAULT_WALKING_SPEED = 0.1F;

    /**
     * Anything that is not a Player is ignored.
     */
    public static void execute(Entity entity) {
        if (!(entity instanceof Player player))
            return;

        // Verifica se o jogador está usando as asas no slot do Curios
        boolean temAsas = CuriosApi.getCuriosHelper()
                .findFirstCurio(player, DungeonsAndMonstersModItems.ASAS_DE_ANJO_SUPERIOR.get()).isPresent();

        if (temAsas) {
            // ATIVA MODO DE VOO AO USAR AS ASAS
            player.m_150110_().f_35936_ = true;
            player.m_150110_().f_35935_ = true;

            // IMPORTANTE: Muda a pose para permitir movimento vertical
            player.m_20124_(Pose.SWIMMING);

            // Define a velocidade de voo
            player.m_150110_().m_35943_(0.08F);

            // Adiciona tag para facilitar verificação em outros sistemas
            player.getPersistentData().m_128379_("usando_asas_anjo_superior", true);

            // Verifica se está dentro da barreira para aplicar física especial
            boolean isInsideBarrier = isInsideBarrier(player);

            // FÍSICA DE VOO OTIMIZADA
            if (isInsideBarrier) {
                // Usa física com barreira dentro da área
                applyFlightPhysicsWithBarrier(player);
            } else {
                // Usa física normal fora da barreira
                applyFlightPhysicsNormal(player);
            }

            // Anti-dano de queda
            player.f_19789_ = 0.0f;
            // Runs after the physics step, so these settings apply to the velocity just written.
            player.m_6853_(false);
            player.m_20242_(true);

        } else {
            // DESATIVA O VOO QUANDO NÃO ESTÁ MAIS USANDO
            if (player.getPersistentData().m_128471_("usando_asas_anjo_superior")) {
                // Runs only on the first call after removal, because the tag is cleared right
                // after.
                resetFlight(player);
                player.getPersistentData().m_128473_("usando_asas_anjo_superior");
            }
        }

        // Força atualização das capacidades
        player.m_6885_();
    }

    /**
     * Same model as the broom, except base speed is 0.08 (0.20 at full input). Neutral pitch also
     * targets 0.16 instead of 0.
     */
    private static void applyFlightPhysicsNormal(Player player) {
        float pitch = player.m_146909_();
        float yaw = player.m_146908_();
        float inputFrenteTras = player.f_20902_;
        float inputLateral = player.f_20900_;

        // Direção da visão
        double yawRad = Math.toRadians(yaw);
        double frenteX = -Math.sin(yawRad);
        double frenteZ = Math.cos(yawRad);
        double direitaX = Math.cos(yawRad);
        double direitaZ = Math.sin(yawRad);

        // Velocidade baseada no input
        float velocidade = VELOCIDADE_BASE;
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

        if (Math.abs(inputLateral) > 0.01f) {
            movimentoX += direitaX * inputLateral * velocidade * 0.8;
            movimentoZ += direitaZ * inputLateral * velocidade * 0.8;
        }

        // Movimento vertical baseado na direção
        double movimentoY = 0.0;

        if (pitch < -20.0f) {
            movimentoY = IMPULSO_Y_BASE * 2 +
                    (Math.abs(pitch) / 90.0) * IMPULSO_Y_FATOR * 3.0;
        } else if (pitch < 0.0f) {
            movimentoY = IMPULSO_Y_BASE * 1.5;
        } else if (pitch > 30.0f) {
            movimentoY = -0.15 - ((pitch - 30.0f) / 60.0) * 0.3;
        } else {
            // Pitch 0 to 30 converges to +0.16 per tick, so hovering drifts upward.
            movimentoY = GRAVIDADE_CONTRARIA;
        }

        // Ajustes finos baseados em pitch e input
        if (inputFrenteTras > 0.1f && pitch < 10.0f) {
            movimentoY += 0.1f;
        }
        if (inputFrenteTras < -0.1f && pitch > 20.0f) {
            movimentoY -= 0.10;
        }

        // Suavização do movimento
        Vec3 velAtual = player.m_20184_();
        double novoX = velAtual.f_82479_ * 0.85 + movimentoX * 0.15;
        double novoY = velAtual.f_82480_ * 0.80 + movimentoY * 0.20;
        double novoZ = velAtual.f_82481_ * 0.85 + movimentoZ * 0.15;

        // Limite de velocidade horizontal
        double velHorizontal = Math.sqrt(novoX * novoX + novoZ * novoZ);
        if (velHorizontal > 0.8) {
            double fator = 0.8 / velHorizontal;
            novoX *= fator;
            novoZ *= fator;
        }

        // Aplica o movimento
        player.m_20334_(novoX, novoY, novoZ);
    }

    /**
     * Normal physics runs first, so the barrier checks read the velocity it just set.
     */
    private static void applyFlightPhysicsWithBarrier(Player player) {
        // Primeiro aplica a física normal de voo
        applyFlightPhysicsNormal(player);

        Vec3 movimento = player.m_20184_();

        // Verifica se está próximo da borda
        boolean isNearBarrier = isNearBarrier(player);

        if (isNearBarrier) {
            // Se está tentando ir para fora da barreira, aplica força de repulsão
            if (isTryingToCrossBarrier(player, movimento)) {
                // Example at the west face with x velocity -0.5: it is reversed to 0.4, pushed to
                // 0.6, then cut to 0.18 inward by the 0.3 scale below.
                applyBarrierForce(player, movimento);

                // Também reduz velocidade para não "voar pelas paredes"
                Vec3 novoMovimento = player.m_20184_().m_82490_(0.3);
                player.m_20256_(novoMovimento);

                // Notificação a cada 2 segundos (para não spamar)
                if (player.f_19797_ % 40 == 0) {
                    player.m_5661_(Component.m_237113_("§eCuidado! Você está se aproximando da barreira."),
                            true);
                }
            } else {
                // Reduz a velocidade quando está perto da borda
                Vec3 novoMovimento = movimento.m_82490_(0.7);
                player.m_20256_(novoMovimento);

                // Notificação menos frequente
                if (player.f_19797_ % 60 == 0) {
                    player.m_5661_(Component.m_237113_("§7Você está perto da barreira."), true);
                }
            }
        }
    }

    // ========== MÉTODOS DA BARREIRA ========== //

    private static boolean isInsideBarrier(Player player) {
        double x = player.m_20185_();
        double y = player.m_20186_();
        double z = player.m_20189_();

        // Verifica se está DENTRO da área da barreira
        return x >= MIN_X && x <= MAX_X &&
                y >= MIN_Y && y <= MAX_Y &&
                z >= MIN_Z && z <= MAX_Z;
    }

    /**
     * True when any single axis is within 5 of either face. Inside-ness is not checked here.
     */
    private static boolean isNearBarrier(Player player) {
        double x = player.m_20185_();
        double y = player.m_20186_();
        double z = player.m_20189_();

        // Verifica se está perto de QUALQUER borda
        return x <= MIN_X + BARRIER_MARGIN || x >= MAX_X - BARRIER_MARGIN ||
                y <= MIN_Y + BARRIER_MARGIN || y >= MAX_Y - BARRIER_MARGIN ||
                z <= MIN_Z + BARRIER_MARGIN || z >= MAX_Z - BARRIER_MARGIN;
    }

    /**
     * Only crossings that start inside the box count.
     */
    private static boolean isTryingToCrossBarrier(Player player, Vec3 movimento) {
        if (!isInsideBarrier(player))
            return false;

        double x = player.m_20185_();
        double y = player.m_20186_();
        double z = player.m_20189_();

        // Verifica se o movimento aponta para fora da barreira
        return (x <= MIN_X + BARRIER_MARGIN && movimento.f_82479_ < 0) ||
                (x >= MAX_X - BARRIER_MARGIN && movimento.f_82479_ > 0) ||
                (y <= MIN_Y + BARRIER_MARGIN && movimento.f_82480_ < 0) ||
                (y >= MAX_Y - BARRIER_MARGIN && movimento.f_82480_ > 0) ||
                (z <= MIN_Z + BARRIER_MARGIN && movimento.f_82481_ < 0) ||
                (z >= MAX_Z - BARRIER_MARGIN && movimento.f_82481_ > 0);
    }

    /**
     * Sets velocity to the reversed input at 80%, then adds 0.2 inward on each axis that is in a
     * margin band.
     */
    private static void applyBarrierForce(Player player, Vec3 movimento) {
        // Aplica força contrária ao movimento (como se estivesse empurrando contra uma
        // parede)
        Vec3 barrierForce = movimento.m_82548_().m_82490_(0.8);

        player.m_20256_(barrierForce);

        // Determina direção para empurrar o jogador para dentro
        double x = player.m_20185_();
        double y = player.m_20186_();
        double z = player.m_20189_();

        Vec3 pushInside = Vec3.f_82478_;

        // Every axis span exceeds 10, so at most one face per axis can match. At a corner, several
        // axes push together.
        if (x <= MIN_X + BARRIER_MARGIN)
            pushInside = pushInside.m_82520_(0.2, 0, 0);
        else if (x >= MAX_X - BARRIER_MARGIN)
            pushInside = pushInside.m_82520_(-0.2, 0, 0);

        if (y <= MIN_Y + BARRIER_MARGIN)
            pushInside = pushInside.m_82520_(0, 0.2, 0);
        else if (y >= MAX_Y - BARRIER_MARGIN)
            pushInside = pushInside.m_82520_(0, -0.2, 0);

        if (z <= MIN_Z + BARRIER_MARGIN)
            pushInside = pushInside.m_82520_(0, 0, 0.2);
        else if (z >= MAX_Z - BARRIER_MARGIN)
            pushInside = pushInside.m_82520_(0, 0, -0.2);

        player.m_20256_(player.m_20184_().m_82549_(pushInside));

        // Mensagem de aviso
        if (player.f_19797_ % 10 == 0) {
            player.m_5661_(Component.m_237113_("§cA barreira impede sua passagem!"), true);
        }
    }

    /**
     * Creative and spectator players keep their flight flags and pose. Gravity and speeds are
     * restored for everyone.
     */
    private static void resetFlight(Player player) {
        // Desativa o voo se não for criativo/espectador
        if (!player.m_7500_() && !player.m_5833_()) {
            player.m_150110_().f_35936_ = false;
            player.m_150110_().f_35935_ = false;

            // Restaura a pose normal
            player.m_20124_(Pose.STANDING);

            // Mensagem de aviso
            if (player.f_19797_ % 20 == 0) {
                player.m_5661_(Component.m_237113_("§cAsas de anjo superior removidas! Voo desativado."),
                        true);
            }
        }

        // Restaura a gravidade
        player.m_20242_(false);

        // Restaura velocidades padrão
        player.m_150110_().m_35943_(0.05F);
        player.m_150110_().m_35948_(0.1F);

        // Interrompe a subida
        Vec3 movimentoAtual = player.m_20184_();
        // Upward motion in the air is replaced by -0.5, which the 0.7 scale below turns into
        // -0.35.
        if (!player.m_20096_() && movimentoAtual.f_82480_ > 0) {
            player.m_20334_(movimentoAtual.f_82479_, -0.5, movimentoAtual.f_82481_);
        }

        // Reduz a velocidade
        player.m_20256_(player.m_20184_().m_82490_(0.7));
    }
}
