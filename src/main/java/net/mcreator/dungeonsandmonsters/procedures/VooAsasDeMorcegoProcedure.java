/*
 * Gives a player who wears the ASAS_DE_MORCEGO item in a Curios slot a custom flight model,
 * rebuilt on each call. The code checks the curio and turns on flight and no-gravity. It then
 * rewrites the player's motion from look angles and movement input. Inside a fixed
 * world-coordinate box, that motion is also damped and pushed back near the box faces. A boolean
 * in persistent data under "usando_asas_morcego" records that the wings were active, so the
 * settings are undone once after the item is gone and the flag is cleared.
 */
package net.mcreator.dungeonsandmonsters.procedures;

import net.mcreator.dungeonsandmonsters.init.DungeonsAndMonstersModItems;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

import top.theillusivec4.curios.api.CuriosApi;

public class VooAsasDeMorcegoProcedure {

    // Configurações de velocidade
    private static final float VELOCIDADE_BASE = 0.08f;        // Velocidade inicial
    /**
     * Added to VELOCIDADE_BASE, scaled by the stronger input axis: full input gives 0.08 + 0.12 =
     * 0.20 target speed.
     */
    private static final float FATOR_ACELERACAO = 0.12f;       // Aceleração por input
    private static final float IMPULSO_Y_BASE = 0.20f;         // Impulso vertical base
    private static final float IMPULSO_Y_FATOR = 0.12f;        // Fator do impulso vertical
    /**
     * This is the target vertical motion for pitch 0 to 30, so a level look still climbs slightly.
     */
    private static final float GRAVIDADE_CONTRARIA = 0.16f;    // Impulso vertical em voo nivelado
    
    // BARREIRA DEFINIDA - Limites invisíveis de movimento
    private static final double MIN_X = 337.0;
    /**
     * With MIN_X, these bounds form a box 291 wide in X, 220 tall and 644 deep in Z, and every
     * limit is inclusive.
     */
    private static final double MIN_Y = 12.0;
    private static final double MIN_Z = -498.0;
    private static final double MAX_X = 628.0;
    private static final double MAX_Y = 232.0;
    private static final double MAX_Z = 146.0;
    /**
     * Sets the depth of the zone inside each face: on Y, y ≤ 17 or y ≥ 227 counts as near.
     */
    private static final double BARRIER_MARGIN = 5.0; // Margem de segurança antes da barreira
    
    // Configurações padrão do Minecraft
    private static final float DEFAULT_FLYING_SPEED = 0.05f;
    private static final float DEFAULT_WALKING_SPEED = 0.1f;

    /**
     * Non-players are ignored. Without the curio, resetFlight runs only while the flag exists, so
     * players who never wore the wings are untouched, and clearing the flag makes the reset happen
     * once per removal.
     */
    public static void execute(Entity entity) {
        if (entity instanceof Player player) {
            boolean temAsas = CuriosApi.getCuriosHelper()
                    .findFirstCurio(player, DungeonsAndMonstersModItems.ASAS_DE_MORCEGO.get())
                    .isPresent();

            if (temAsas) {
                // Ativar flight do jogador
                player.m_150110_().f_35936_ = true;
                player.m_150110_().f_35935_ = true;
                
                // Velocidade de voo
                player.m_150110_().m_35943_(VELOCIDADE_BASE);
                
                player.getPersistentData().m_128379_("usando_asas_morcego", true);

                // Aplicar sistema de impulso e movimento
                boolean isInsideBarrier = isInsideBarrier(player);
                
                // The box test uses the position before this call's motion, and players outside
                // the box get plain physics with no walls.
                if (isInsideBarrier) {
                    applyFlightPhysicsWithBarrier(player);
                } else {
                    applyFlightPhysicsNormal(player);
                }

                // Anti-queda e sem gravidade durante o voo
                player.f_19789_ = 0;
                // Together with zeroed fall distance, this stops falls from accumulating during
                // flight and keeps vanilla gravity from fighting the computed vertical motion.
                player.m_6853_(false);
                player.m_20242_(true);

            } else if (player.getPersistentData().m_128471_("usando_asas_morcego")) {
                resetFlight(player);
                player.getPersistentData().m_128473_("usando_asas_morcego");
            }

            // This runs for every player, with or without wings, after the ability fields may have
            // changed.
            player.m_6885_();
        }
    }

    /**
     * Builds a target motion and moves the current motion 15% of the way horizontally and 20%
     * vertically, so repeated calls converge rather than jump.
     */
    private static void applyFlightPhysicsNormal(Player player) {
        float pitch = player.m_146909_();
        float yaw = player.m_146908_();
        float inputFrenteTras = player.f_20902_; // Input frente/trás
        float inputLateral = player.f_20900_;    // Input lateral

        // Converter para radianos
        double yawRad = Math.toRadians(yaw);

        // Vetores de movimento baseados na direção que o jogador está olhando
        double frenteX = -Math.sin(yawRad);
        // At yaw 0 the forward vector in (X, Z) is (0, 1) and the lateral one is (1, 0); at yaw 90
        // they are (-1, 0) and (0, 1).
        double frenteZ = Math.cos(yawRad);
        double direitaX = Math.cos(yawRad);
        double direitaZ = Math.sin(yawRad);

        // Velocidade base do voo
        float velocidade = VELOCIDADE_BASE;

        // Aumentar velocidade baseada no input
        if (Math.abs(inputFrenteTras) > 0.01f || Math.abs(inputLateral) > 0.01f) {
            // Takes the larger axis rather than the sum: forward 1 with lateral 1 still gives
            // 0.20, making a forward part of 0.20 and a lateral part of 0.16.
            float inputMagnitude = Math.max(Math.abs(inputFrenteTras), Math.abs(inputLateral));
            velocidade += FATOR_ACELERACAO * inputMagnitude;
        }

        double movimentoX = 0;
        double movimentoZ = 0;

        // Calcular movimento horizontal
        if (Math.abs(inputFrenteTras) > 0.01f) {
            movimentoX += frenteX * inputFrenteTras * velocidade;
            movimentoZ += frenteZ * inputFrenteTras * velocidade;
        }

        if (Math.abs(inputLateral) > 0.01f) {
            movimentoX += direitaX * inputLateral * velocidade * 0.8;
            movimentoZ += direitaZ * inputLateral * velocidade * 0.8;
        }

        // Impulso vertical conforme o pitch
        double movimentoY;
        // Negative pitch gives lift. At -45 the target is 0.40 + 0.5 × 0.12 × 3 = 0.58, and
        // exactly -20 falls into the next branch at 0.30.
        if (pitch < -20) {
            movimentoY = IMPULSO_Y_BASE * 2 + (Math.abs(pitch) / 90.0) * IMPULSO_Y_FATOR * 3;
        } else if (pitch < 0) {
            movimentoY = IMPULSO_Y_BASE * 1.5;
        } else if (pitch > 30) {
            // Descent grows past 30 degrees: pitch 60 gives -0.15 - 0.5 × 0.3 = -0.30, and pitch
            // 90 gives -0.45.
            movimentoY = -0.15 - ((pitch - 30.0f) / 60.0) * 0.3;
        } else {
            movimentoY = GRAVIDADE_CONTRARIA;
        }

        // Ajuste vertical conforme o input
        if (inputFrenteTras > 0.1f && pitch < 10) {
            // Forward input below pitch 10 adds lift and backward input past pitch 20 adds sink,
            // so between 10 and 20 only pitch counts.
            movimentoY += 0.1f;
        }

        if (inputFrenteTras < -0.1f && pitch > 20) {
            movimentoY -= 0.1;
        }

        // Aplicar movimento com inércia da velocidade atual
        Vec3 velAtual = player.m_20184_();
        // From rest with full forward input, X/Z moves 0.15 × 0.20 = 0.03, and if nothing else
        // alters motion it settles at 0.20.
        double novoX = velAtual.f_82479_ * 0.85 + movimentoX * 0.15;
        double novoY = velAtual.f_82480_ * 0.8 + movimentoY * 0.2;
        double novoZ = velAtual.f_82481_ * 0.85 + movimentoZ * 0.15;

        // Limitar velocidade horizontal
        double velHorizontal = Math.sqrt(novoX * novoX + novoZ * novoZ);
        // The cap scales X and Z together, keeping direction; with inputs of at most 1 the target
        // is about 0.26, so it binds only on larger existing motion.
        if (velHorizontal > 0.8) {
            double fator = 0.8 / velHorizontal;
            novoX *= fator;
            novoZ *= fator;
        }

        player.m_20334_(novoX, novoY, novoZ);
    }

    /**
     * The normal physics runs first so the crossing test sees this call's new motion, and deeper
     * than the margin on every axis its result is kept.
     */
    private static void applyFlightPhysicsWithBarrier(Player player) {
        // Aplicar física normal primeiro
        applyFlightPhysicsNormal(player);
        
        Vec3 movimento = player.m_20184_();
        
        boolean isNearBarrier = isNearBarrier(player);
        
        if (isNearBarrier) {
            // Verificar se está tentando sair da barreira
            if (isTryingToCrossBarrier(player, movimento)) {
                // Aplicar força de repulsão
                applyBarrierForce(player, movimento);
                
                // Reduzir velocidade
                Vec3 novoMovimento = player.m_20184_().m_82490_(0.3);
                // At z = 143 with motion (0, 0, 0.5), the reversal and push give -0.4 - 0.2 =
                // -0.6, and the 0.3 scale leaves -0.18 inward.
                player.m_20256_(novoMovimento);
                
                // Mensagem de aviso ocasional
                if (player.f_19797_ % 40 == 0) {
                    // Every multiple of 40 is also a multiple of 10, so on these ticks
                    // applyBarrierForce has already sent its own message.
                    player.m_5661_(
                        Component.m_237113_("§eCuidado! Você está se aproximando da barreira."),
                        true
                    );
                }
            } else {
                // Reduzir velocidade mas mais suavemente para movimentos normais
                Vec3 novoMovimento = movimento.m_82490_(0.7);
                player.m_20256_(novoMovimento);
                
                // Moving along or away from a near face only keeps 70% of motion, with this
                // message every 60 ticks.
                if (player.f_19797_ % 60 == 0) {
                    player.m_5661_(
                        Component.m_237113_("§7Você está perto da barreira."),
                        true
                    );
                }
            }
        }
    }

    private static boolean isInsideBarrier(Player player) {
        double x = player.m_20185_();
        double y = player.m_20186_();
        double z = player.m_20189_();
        
        return x >= MIN_X && x <= MAX_X && 
               y >= MIN_Y && y <= MAX_Y && 
               z >= MIN_Z && z <= MAX_Z;
    }

    /**
     * Checks only distance to each face, not inclusion, so it is true far outside too; it is
     * reached only after isInsideBarrier passed.
     */
    private static boolean isNearBarrier(Player player) {
        double x = player.m_20185_();
        double y = player.m_20186_();
        double z = player.m_20189_();
        
        return x <= (MIN_X + BARRIER_MARGIN) || x >= (MAX_X - BARRIER_MARGIN) ||
               y <= (MIN_Y + BARRIER_MARGIN) || y >= (MAX_Y - BARRIER_MARGIN) ||
               z <= (MIN_Z + BARRIER_MARGIN) || z >= (MAX_Z - BARRIER_MARGIN);
    }

    /**
     * A face counts when the player is within the margin and that motion component points out
     * through it, for example x ≥ 623 with positive X.
     */
    private static boolean isTryingToCrossBarrier(Player player, Vec3 movimento) {
        if (!isInsideBarrier(player)) return false;
        
        double x = player.m_20185_();
        double y = player.m_20186_();
        double z = player.m_20189_();
        
        return (x <= (MIN_X + BARRIER_MARGIN) && movimento.f_82479_ < 0) ||
               (x >= (MAX_X - BARRIER_MARGIN) && movimento.f_82479_ > 0) ||
               (y <= (MIN_Y + BARRIER_MARGIN) && movimento.f_82480_ < 0) ||
               (y >= (MAX_Y - BARRIER_MARGIN) && movimento.f_82480_ > 0) ||
               (z <= (MIN_Z + BARRIER_MARGIN) && movimento.f_82481_ < 0) ||
               (z >= (MAX_Z - BARRIER_MARGIN) && movimento.f_82481_ > 0);
    }

    /**
     * Sets motion to 80% of its reverse, then adds 0.2 inward per axis; the else-if picks one
     * face, and no box side is shorter than twice the margin.
     */
    private static void applyBarrierForce(Player player, Vec3 movimento) {
        Vec3 barrierForce = movimento.m_82548_().m_82490_(0.8);
        player.m_20256_(barrierForce);
        
        double x = player.m_20185_();
        double y = player.m_20186_();
        double z = player.m_20189_();
        
        Vec3 pushInside = Vec3.f_82478_;
        
        if (x <= MIN_X + BARRIER_MARGIN) pushInside = pushInside.m_82520_(0.2, 0, 0);
        else if (x >= MAX_X - BARRIER_MARGIN) pushInside = pushInside.m_82520_(-0.2, 0, 0);
        
        if (y <= MIN_Y + BARRIER_MARGIN) pushInside = pushInside.m_82520_(0, 0.2, 0);
        else if (y >= MAX_Y - BARRIER_MARGIN) pushInside = pushInside.m_82520_(0, -0.2, 0);
        
        if (z <= MIN_Z + BARRIER_MARGIN) pushInside = pushInside.m_82520_(0, 0, 0.2);
        else if (z >= MAX_Z - BARRIER_MARGIN) pushInside = pushInside.m_82520_(0, 0, -0.2);
        
        // Motion is read back after the reversal, so the push adds to the reversed value.
        player.m_20256_(player.m_20184_().m_82549_(pushInside));
        
        // Mensagem de barreira
        if (player.f_19797_ % 10 == 0) {
            player.m_5661_(
                Component.m_237113_("§cA barreira impede sua passagem!"),
                true
            );
        }
    }

    /**
     * Creative and spectator players keep their flight flags and pose, while everyone gets
     * gravity, the default speeds and damped motion.
     */
    private static void resetFlight(Player player) {
        if (!player.m_7500_() && !player.m_5833_()) {
            player.m_150110_().f_35936_ = false;
            player.m_150110_().f_35935_ = false;
            player.m_20124_(Pose.STANDING);

            // Execute clears the flag right after this call, so the message appears only if that
            // one call lands on a tick count divisible by 20.
            if (player.f_19797_ % 20 == 0) {
                player.m_5661_(
                        Component.m_237113_("§cAsas de morcego removidas! Voo desativado."),
                        true
                );
            }
        }

        // Restaurar gravidade
        player.m_20242_(false);
        
        // Voltar para velocidades padrão do Minecraft
        player.m_150110_().m_35943_(DEFAULT_FLYING_SPEED);
        player.m_150110_().m_35948_(DEFAULT_WALKING_SPEED);

        // Queda controlada
        Vec3 movimentoAtual = player.m_20184_();
        // An airborne player moving up gets Y = -0.5, which becomes -0.35 after the 0.7 scale,
        // while other cases keep Y and are only scaled.
        if (!player.m_20096_() && movimentoAtual.f_82480_ > 0) {
            player.m_20334_(movimentoAtual.f_82479_, -0.5, movimentoAtual.f_82481_);
        }

        player.m_20256_(player.m_20184_().m_82490_(0.7));
    }
}
