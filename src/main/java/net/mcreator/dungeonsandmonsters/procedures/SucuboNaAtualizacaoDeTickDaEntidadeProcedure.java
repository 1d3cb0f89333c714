/*
 * Counts calls to execute in a counter kept in the entity's persistent data, and on every 120th
 * call looks for the nearest player in a box around the entity and, if that player is within
 * ALCANCE_DE_ATAQUE, spawns a fireball projectile aimed at them. The helper only picks the target;
 * execute owns the counter and the shot.
 */
package net.mcreator.dungeonsandmonsters.procedures;

import java.util.List;

import net.mcreator.dungeonsandmonsters.entity.ProjetilBolaDeFogoEntity;
import net.mcreator.dungeonsandmonsters.init.DungeonsAndMonstersModEntities;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;

public class SucuboNaAtualizacaoDeTickDaEntidadeProcedure {
    /**
     * Half-width of the search box on the X and Z axes; the Y half-height is fixed at 10 in
     * encontrarPlayerMaisProximo.
     */
    private static final int RAIO_DE_DETECCAO = 30;
    /**
     * Compared with the value from m_20270_; the box corners reach about 42.4 horizontally, so a
     * found player can still be out of range.
     */
    private static final int ALCANCE_DE_ATAQUE = 40;
    
    public static void execute(LevelAccessor world, Entity entity) {
        if (entity == null)
            return;
            
        {
            double _setval = entity.getPersistentData().m_128459_("IntervaloTicksSucubo") + 1;
            entity.getPersistentData().m_128347_("IntervaloTicksSucubo", _setval);
        }

        // The counter is cleared below once it reaches 120, so a shot is attempted once per 120
        // calls whether or not a target exists.
        if (entity.getPersistentData().m_128459_("IntervaloTicksSucubo") >= 120) {
            Player alvo = encontrarPlayerMaisProximo(world, entity);
            if (alvo != null) {
                double distancia = entity.m_20270_(alvo);
                if (distancia <= ALCANCE_DE_ATAQUE) {
                    // Dispara uma bola de fogo na direção do alvo
                    {
                        Entity shooter = entity;
                        Level projectileLevel = shooter.m_9236_();
                        if (!projectileLevel.m_5776_()) {
                            AbstractArrow projectile = new ProjetilBolaDeFogoEntity((EntityType) DungeonsAndMonstersModEntities.PROJETIL_BOLA_DE_FOGO.get(), projectileLevel);
                            projectile.m_5602_(entity);
                            // The value passed to m_36781_ is random in the range 40 to 50 for
                            // each shot.
                            projectile.m_36781_((float) Mth.m_216263_(RandomSource.m_216327_(), 40.0, 50.0));
                            projectile.m_36735_(1);
                            projectile.m_20254_(100);
                            projectile.m_20225_(true);
                            projectile.m_6034_(shooter.m_20185_(), shooter.m_20188_() - 0.1, shooter.m_20189_());
                            double dx = alvo.m_20185_() - shooter.m_20185_();
                            double dy = alvo.m_20186_() + alvo.m_20192_() * 0.8 - shooter.m_20188_();
                            double dz = alvo.m_20189_() - shooter.m_20189_();
                            // Normalizes the offset so each shot gets the same speed, e.g. offset
                            // (3, 0, 4) has magnitude 5 and gives (0.9, 0, 1.2).
                            double magnitude = Math.sqrt(dx * dx + dy * dy + dz * dz);
                            // A zero offset would divide by zero; the projectile is then spawned
                            // without this call.
                            if (magnitude > 0) {
                                projectile.m_6686_(dx / magnitude * 1.5, dy / magnitude * 1.5, dz / magnitude * 1.5, 1.5f, 3.0f);
                            }
                            projectileLevel.m_7967_(projectile);
                        }
                    }
                }
            }
            {
                // Runs even when no target was found, restarting the 120-call interval.
                double _setval = 0;
                entity.getPersistentData().m_128347_("IntervaloTicksSucubo", _setval);
            }
        }
    }

    private static Player encontrarPlayerMaisProximo(LevelAccessor world, Entity entity) {
        // The box spans 60 by 20 by 60 blocks around the entity.
        AABB areaBusca = new AABB(
            entity.m_20185_() - RAIO_DE_DETECCAO,
            entity.m_20186_() - 10,
            entity.m_20189_() - RAIO_DE_DETECCAO,
            entity.m_20185_() + RAIO_DE_DETECCAO,
            entity.m_20186_() + 10,
            entity.m_20189_() + RAIO_DE_DETECCAO
        );
        
        List<Player> players = entity.m_9236_().m_45976_(Player.class, areaBusca);
        players.removeIf(player -> !player.m_6084_() || player.m_5833_());
        
        if (players.isEmpty()) {
            return null;
        }
        
        // Picks the player with the smallest value from m_20280_; on a tie the earlier one in the
        // list wins.
        return players.stream()
            .min((p1, p2) -> Double.compare(p1.m_20280_(entity), p2.m_20280_(entity)))
            .orElse(null);
    }
}
