/*
 * Each call adds one to a counter kept in the entity's persistent data under
 * "intervaloTicksIncubo". When the counter reaches 80, the code searches a box around the entity
 * for the closest player who passes the filter. If that player is within attack range, it spawns a
 * fire missile aimed at them, and the counter then goes back to zero.
 */
package net.mcreator.dungeonsandmonsters.procedures;

import java.util.List;

import net.mcreator.dungeonsandmonsters.entity.FireMissileEntity;
import net.mcreator.dungeonsandmonsters.init.DungeonsAndMonstersModEntities;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;

public class IncuboNaAtualizacaoDeTickDaEntidadeProcedure {
    
    /**
     * Horizontal half-width of the search box. The vertical reach is fixed at 8 blocks up and
     * down.
     */
    private static final int RAIO_DE_DETECCAO = 25;
    private static final int ALCANCE_DE_ATAQUE = 35;
    
    public static void execute(LevelAccessor world, Entity entity) {
        if (entity == null)
            return;
        
        entity.getPersistentData().m_128347_("intervaloTicksIncubo", entity.getPersistentData().m_128459_("intervaloTicksIncubo") + 1);
        
        // The counter is compared with >= rather than ==, so a stored value already past 80 still
        // triggers an attempt and a reset.
        if (entity.getPersistentData().m_128459_("intervaloTicksIncubo") >= 80) {
            Player alvo = encontrarPlayerMaisProximo(world, entity);
            if (alvo != null) {
                double distancia = entity.m_20270_(alvo);
                if (distancia <= ALCANCE_DE_ATAQUE) {
                    Entity shootFrom = entity;
                    Level projectileLevel = shootFrom.m_9236_();
                    if (!projectileLevel.m_5776_()) {
                        Projectile projectile = new Object() {
                            public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
                                AbstractArrow entityToSpawn = new FireMissileEntity(
                                    DungeonsAndMonstersModEntities.FIRE_MISSILE.get(), level);
                                entityToSpawn.m_5602_(shooter);
                                entityToSpawn.m_36781_(damage);
                                entityToSpawn.m_36735_(knockback);
                                entityToSpawn.m_20225_(true);
                                return entityToSpawn;
                            }
                        }.getArrow(projectileLevel, entity, (float) Mth.m_216263_(RandomSource.m_216327_(), 60, 95), 1);
                        projectile.m_6034_(shootFrom.m_20185_(), shootFrom.m_20188_() - 0.1, shootFrom.m_20189_());
                        double dx = alvo.m_20185_() - shootFrom.m_20185_();
                        // Aims at 0.8 of the target's m_20192_ height, measured from the shooter's
                        // m_20188_ height, rather than at the target's feet.
                        double dy = alvo.m_20186_() + alvo.m_20192_() * 0.8 - shootFrom.m_20188_();
                        double dz = alvo.m_20189_() - shootFrom.m_20189_();
                        double comprimento = Math.sqrt(dx * dx + dy * dy + dz * dz);
                        // Skipping a zero-length vector avoids dividing by zero. For a delta of
                        // (3, 0, 4) the length is 5, which gives a velocity of (0.78, 0, 1.04) at
                        // speed 1.3.
                        if (comprimento > 0)
                            projectile.m_6686_(dx / comprimento * 1.3, dy / comprimento * 1.3, dz / comprimento * 1.3, 1.3f, 1f);
                        projectileLevel.m_7967_(projectile);
                    }
                }
            }
            // The reset runs whether or not a missile was fired, so an attempt comes every 80
            // calls even when no player is found.
            entity.getPersistentData().m_128347_("intervaloTicksIncubo", 0);
            }}

    private static Player encontrarPlayerMaisProximo(LevelAccessor world, Entity entity) {
        AABB areaBusca = new AABB(entity.m_20185_() - RAIO_DE_DETECCAO, entity.m_20186_() - 8, entity.m_20189_() - RAIO_DE_DETECCAO, 
								entity.m_20185_() + RAIO_DE_DETECCAO, entity.m_20186_() + 8, entity.m_20189_() + RAIO_DE_DETECCAO);
        List<Player> players = entity.m_9236_().m_45976_(Player.class, areaBusca);
        // Filtering happens before the empty check, so a box holding only filtered-out players
        // returns null.
        players.removeIf(player -> !player.m_6084_() || player.m_5833_());
        if (players.isEmpty()) {
            return null;
        }
        // The list is not empty here, so the comparison over m_20280_ to the entity always yields
        // a player.
        return players.stream().min((p1, p2) -> Double.compare(p1.m_20280_(entity), p2.m_20280_(entity))).orElse(null);
    }
}
