/*
 * Casts the electric cone skill for a player. The cast is rejected while Attack_delay is positive
 * or Mana is under 30. Otherwise it takes 30 mana, adds 30 magic progress through SistemaDeSkills
 * and sets Attack_delay to 30, syncing after each write. On a server level it draws a widening
 * particle grid ahead and hurts living entities within 45 degrees of the look vector, then pushes
 * each hit target away. Damage is a random 0 to 45 passed through
 * SistemaDeSkills.calculateMagicDamage.
 */
package net.mcreator.dungeonsandmonsters.procedures;

import java.util.List;
import java.util.Random;

import net.mcreator.dungeonsandmonsters.SistemaDeSkills;
import net.mcreator.dungeonsandmonsters.network.DungeonsAndMonstersModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class ConeEletricoHabilidadeProcedure {
    /**
     * One shared generator for all casts, used only to roll damage.
     */
    private static final Random random = new Random();

    public static void execute(Entity entity) {
        if (entity == null || !(entity instanceof Player)) return;
        Player player = (Player) entity;

        // Verifica se está em delay de ataque
        double attackDelay = ((DungeonsAndMonstersModVariables.PlayerVariables) player
                .getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new DungeonsAndMonstersModVariables.PlayerVariables())).Attack_delay;
        
        // Any positive delay blocks the cast; 0 or below lets it through, and a refused cast
        // changes no variable.
        if (attackDelay > 0) {
            player.m_5661_(Component.m_237113_("§cEspere o delay acabar para usar novamente!"), true);
            return;
        }

        double mana = ((DungeonsAndMonstersModVariables.PlayerVariables) player
                .getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new DungeonsAndMonstersModVariables.PlayerVariables())).Mana;

        // Verifica se tem mana suficiente
        if (mana < 30) { // Custo de 30 de mana
            player.m_5661_(Component.m_237113_("§cVocê não possui mana suficiente!"), true);
            return;
        }

        // Consome mana e coloca em delay
        double newMana = mana - 30;
        // newMana is computed outside the lambda because captured locals must be effectively
        // final; with 45 mana the stored value becomes 15.
        player.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null)
            .ifPresent(capability -> {
                ((DungeonsAndMonstersModVariables.PlayerVariables) capability).Mana = newMana;
                ((DungeonsAndMonstersModVariables.PlayerVariables) capability).syncPlayerVariables(player);
            });

        // Adiciona progresso de skill de magia
        SistemaDeSkills.addMagicSkillProgress(player, 30);

        // Coloca em delay de ataque
        player.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null)
            .ifPresent(capability -> {
                ((DungeonsAndMonstersModVariables.PlayerVariables) capability).Attack_delay = 30;
                ((DungeonsAndMonstersModVariables.PlayerVariables) capability).syncPlayerVariables(player);
            });

        // alcance bounds both the particle grid depth and the box used to gather targets.
        int alcance = 6;
        BlockPos pos = player.m_20183_();
        float yRot = (float) player.m_146908_(); // Rotação horizontal (Y)
        float xRot = (float) player.m_146909_(); // Rotação vertical (X)
        
        Level world = player.m_9236_();

        // Posiciona as partículas baseadas na direção que o player está olhando
        int alvosAtingidos = 0;
        // On a client level the mana, progress and delay changes above still happen, but no
        // particles or damage.
        if (world instanceof ServerLevel) {
            ServerLevel serverWorld = (ServerLevel) world;
            
            // Calcula o vetor de direção baseado na rotação do player
            Vec3 direcao = Vec3.m_82498_(xRot, yRot);
            
            // Layer i sits i blocks ahead and spans j and k from -i to i in half-block steps, so
            // layer 1 has 9 points within ±0.5 and layer 6 has 169 within ±3. The grid is turned
            // by yaw only and xRot is not applied.
            for (int i = 1; i <= alcance; ++i) {
                for (int j = -i; j <= i; ++j) {
                    for (int k = -i; k <= i; ++k) {
                        Vec3 offset = new Vec3(j * 0.5, k * 0.5, i)
                                .m_82524_((float) Math.toRadians(-yRot));
                        
                        // Offsets longer than alcance are dropped, trimming the far corners; the
                        // corner (3, 3, 6) has length about 7.35 and is skipped.
                        if (offset.m_82553_() <= alcance) {
                            // Rounding snaps offsets to whole blocks, so nearby points can share a
                            // block; Math.round takes 0.5 to 1 but -0.5 to 0.
                            int offsetX = (int) Math.round(offset.f_82479_);
                            int offsetY = (int) Math.round(offset.f_82480_);
                            int offsetZ = (int) Math.round(offset.f_82481_);
                            
                            BlockPos targetPos = pos.m_7918_(offsetX, offsetY, offsetZ);
                            serverWorld.m_8767_(ParticleTypes.f_175830_, 
                                targetPos.m_123341_() + 0.5, 
                                targetPos.m_123342_() + 1, 
                                targetPos.m_123343_() + 0.5, 
                                1, 0.1, 0.1, 0.1, 0.01);
                        }
                    }
                }
            }

            // Ataca entidades no alcance do cone
            List<Entity> entidades = world.m_45976_(Entity.class, player.m_20191_().m_82400_(alcance));
            // Candidates come from an axis-aligned box grown by alcance, so reach is limited per
            // axis rather than by the particle radius.
            for (Entity target : entidades) {
                if (target != player && target instanceof LivingEntity) {
                    LivingEntity livingTarget = (LivingEntity) target;
                    
                    // Verifica se a entidade está dentro do ângulo do cone (aproximadamente 90 graus)
                    Vec3 direcaoParaAlvo = new Vec3(
                        target.m_20185_() - player.m_20185_(),
                        target.m_20186_() - player.m_20186_(),
                        target.m_20189_() - player.m_20189_()
                    ).m_82541_();
                    
                    // Measured between positions against the full look vector, which includes
                    // pitch; targets 45 degrees or more off-axis are skipped, and a NaN from acos
                    // also fails the test.
                    double angulo = Math.toDegrees(Math.acos(direcao.m_82526_(direcaoParaAlvo)));
                    
                    if (angulo < 45) { // 45 graus para cada lado = 90 graus total
                        // Dano da habilidade
                        float danoBase = 0.0f;
                        // nextFloat lies in [0, 1), so the roll lies in [0, 45) and can be 0
                        // before the skill bonus.
                        float danoVariavel = random.nextFloat() * 45.0f; // Random de 0 a 45
                        float danoTotal = danoBase + danoVariavel;
                        
                        // Aplica bônus do sistema de skills
                        float danoFinal = SistemaDeSkills.calculateMagicDamage(player, danoTotal);
                        
                        // Knockback and hit particles follow only when m_6469_ returns true.
                        boolean foiDano = livingTarget.m_6469_(player.m_269291_().m_269425_(), danoFinal);
                        
                        if (foiDano) {
                            alvosAtingidos++;
                            
                            // Empurra o alvo para longe do player
                            Vec3 direcaoEmpurrao = new Vec3(
                                target.m_20185_() - player.m_20185_(),
                                0.3, // Força para cima moderada
                                target.m_20189_() - player.m_20189_()
                            ).m_82541_().m_82490_(1.0);
                            
                            // The push is normalized then scaled by 1.0, so its 0.3 upward part
                            // shrinks with horizontal distance: a target 3 blocks east gets about
                            // (0.995, 0.0995, 0).
                            target.m_20256_(direcaoEmpurrao);
                            
                            // Partículas adicionais no alvo atingido
                            serverWorld.m_8767_(ParticleTypes.f_123797_, 
                                target.m_20185_(), target.m_20186_() + 1, target.m_20189_(), 
                                10, 0.5, 0.5, 0.5, 0.1);
                        }
                    }
                }
            }
        }
    }
}
