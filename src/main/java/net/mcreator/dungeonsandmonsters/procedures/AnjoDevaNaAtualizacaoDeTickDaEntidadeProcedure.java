package net.mcreator.dungeonsandmonsters.procedures;

import java.util.List;

import net.mcreator.dungeonsandmonsters.entity.ProjetilSagradoEntity;
import net.mcreator.dungeonsandmonsters.init.DungeonsAndMonstersModEntities;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;

public class AnjoDevaNaAtualizacaoDeTickDaEntidadeProcedure {
    private static final int RAIO_DE_DETECCAO = 20;
    private static final int ALCANCE_DE_ATAQUE = 30;

    public static void execute(LevelAccessor world, Entity entity) {
        if (entity == null)
            return;

        // Incrementar contador de ticks
        {
            double _setval = entity.getPersistentData().m_128459_("IntervaloTicksDeva") + 1;
            entity.getPersistentData().m_128347_("IntervaloTicksDeva", _setval);
        }

        // Verificar se atingimos o intervalo de tiro e se pode atirar
        if (entity.getPersistentData().m_128459_("IntervaloTicksDeva") >= 30) {
            // Procurar o player mais próximo
            Player alvo = encontrarPlayerMaisProximo(world, entity);

            // Verificar se temos um alvo válido e se a chance é favorável (20%)
            if (alvo != null && Math.random() < 0.2) {
                // Verificar a distância até o alvo
                double distancia = entity.m_20270_(alvo);

                if (distancia <= ALCANCE_DE_ATAQUE) {
                    // Atirar o projétil
                    {
                        Entity _shootFrom = entity;
                        Level projectileLevel = _shootFrom.m_9236_();
                        if (!projectileLevel.m_5776_()) {
                            Projectile _entityToSpawn = new Object() {
                                public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
                                    AbstractArrow entityToSpawn = new ProjetilSagradoEntity(
                                            (EntityType<? extends ProjetilSagradoEntity>) DungeonsAndMonstersModEntities.PROJETIL_SAGRADO.get(),
                                            level);
                                    entityToSpawn.m_5602_(shooter);
                                    entityToSpawn.m_36781_(damage);
                                    entityToSpawn.m_36735_(knockback);
                                    entityToSpawn.m_20225_(true);
                                    return entityToSpawn;
                                }
                            }.getArrow(projectileLevel, entity, (float) Mth.m_216263_(RandomSource.m_216327_(), 50, 70), 1);

                            // Posicionar projétil na altura dos olhos do anjo
                            _entityToSpawn.m_6034_(_shootFrom.m_20185_(), _shootFrom.m_20188_() - 0.1, _shootFrom.m_20189_());

                            // Calcular direção para o player
                            double dx = alvo.m_20185_() - _shootFrom.m_20185_();
                            double dy = alvo.m_20186_() + (alvo.m_20192_() * 0.8) - _shootFrom.m_20188_(); // Mirar em direção ao
                                                                                                         // torso/cabeça
                            double dz = alvo.m_20189_() - _shootFrom.m_20189_();

                            // Calcular magnitude
                            double comprimento = Math.sqrt(dx * dx + dy * dy + dz * dz);

                            if (comprimento > 0) {
                                // Normalizar e aplicar força
                                _entityToSpawn.m_6686_(
                                        (dx / comprimento) * 1.5,
                                        (dy / comprimento) * 1.5,
                                        (dz / comprimento) * 1.5,
                                        1.5f, // Velocidade do projétil
                                        2f // Imprecisão (menor = mais preciso)
                                );
                            }

                            projectileLevel.m_7967_(_entityToSpawn);
                        }
                    }
                }
            }

            // Resetar o contador após o tiro ou após a tentativa de tiro
            {
                double _setval = 0;
                entity.getPersistentData().m_128347_("IntervaloTicksDeva", _setval);
            }
        }
    }

    // Método auxiliar para encontrar o player mais próximo
    private static Player encontrarPlayerMaisProximo(LevelAccessor world, Entity entity) {
        // Criar uma caixa de colisão para procurar players
        AABB areaBusca = new AABB(
                entity.m_20185_() - RAIO_DE_DETECCAO, entity.m_20186_() - 5, entity.m_20189_() - RAIO_DE_DETECCAO,
                entity.m_20185_() + RAIO_DE_DETECCAO, entity.m_20186_() + 5, entity.m_20189_() + RAIO_DE_DETECCAO);

        List<Player> players = entity.m_9236_().m_45976_(Player.class, areaBusca);

        // Filtrar jogadores vivos e não em modo espectador
        players.removeIf(player -> !player.m_6084_() || player.m_5833_());

        if (players.isEmpty()) {
            return null;
        }

        // Retornar o player mais próximo
        return players.stream()
                .min((p1, p2) -> Double.compare(p1.m_20280_(entity), p2.m_20280_(entity)))
                .orElse(null);
    }
}
