package net.mcreator.dungeonsandmonsters.procedures;

import java.util.List;

import net.mcreator.dungeonsandmonsters.DungeonsAndMonstersMod;
import net.mcreator.dungeonsandmonsters.entity.GolemDeFogoEntity;
import net.mcreator.dungeonsandmonsters.entity.ProjetilBolaDeFogoEntity;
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

public class GolemDeFogoNaAtualizacaoDeTickDaEntidadeProcedure {

	// Configurações
	private static final int RAIO_DE_DETECCAO = 20;
	private static final int ALCANCE_DE_ATAQUE = 30;

	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;

		// Atualiza o contador de ticks (usando o intervalo existente)
		entity.getPersistentData().m_128347_("IntervaloTicksGolemDeFogo", entity.getPersistentData().m_128459_("IntervaloTicksGolemDeFogo") + 1);

		// A cada 4 segundos (80 ticks), tentar atacar
		if (entity.getPersistentData().m_128459_("IntervaloTicksGolemDeFogo") >= 80) {
			Player alvo = encontrarPlayerMaisProximo(world, entity);

			if (alvo != null) {
				// 70% de chance de atacar
				if (Math.random() < 0.7) {
					double distancia = entity.m_20270_(alvo);

					if (distancia <= ALCANCE_DE_ATAQUE) {
						// Trigger a animação
						if (entity instanceof GolemDeFogoEntity) {
							((GolemDeFogoEntity) entity).setAnimation("attack2");
						}

						// Delay de 1 segundo (20 ticks) antes de disparar
						entity.getPersistentData().m_128347_("IntervaloTicksGolemDeFogo", 0);
						DungeonsAndMonstersMod.queueServerWork(20, () -> {
							if (entity.m_6084_() && alvo.m_6084_()) {
								double novaDistancia = entity.m_20270_(alvo);
								if (novaDistancia <= ALCANCE_DE_ATAQUE) {
									// Dispara a bola de fogo
									{
										Entity _shootFrom = entity;
										Level projectileLevel = _shootFrom.m_9236_();
										if (!projectileLevel.m_5776_()) {
											Projectile _entityToSpawn = new Object() {
												public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
													AbstractArrow entityToSpawn = new ProjetilBolaDeFogoEntity((EntityType) DungeonsAndMonstersModEntities.PROJETIL_BOLA_DE_FOGO.get(), level);
													entityToSpawn.m_5602_(shooter);
													entityToSpawn.m_36781_(damage);
													entityToSpawn.m_36735_(knockback);
													entityToSpawn.m_20225_(true);
													entityToSpawn.m_20254_(100);
													return entityToSpawn;
												}
											}.getArrow(projectileLevel, entity, (float) Mth.m_216263_(RandomSource.m_216327_(), 10, 30), 1);
											_entityToSpawn.m_6034_(_shootFrom.m_20185_(), _shootFrom.m_20188_() - 0.1, _shootFrom.m_20189_());
											
											// Direção do projétil até o alvo (o player)
											double dx = alvo.m_20185_() - _shootFrom.m_20185_();
											double dy = alvo.m_20186_() + alvo.m_20192_() * 0.8 - _shootFrom.m_20188_();
											double dz = alvo.m_20189_() - _shootFrom.m_20189_();
											double comprimento = Math.sqrt(dx * dx + dy * dy + dz * dz);
											if (comprimento > 0) {
												_entityToSpawn.m_6686_(dx / comprimento * 1.5, dy / comprimento * 1.5, dz / comprimento * 1.5, (float) 1.5, (float) 2.0);
											}
											projectileLevel.m_7967_(_entityToSpawn);
										}
									}
								}
							}

							// Resetar contador após disparar
							entity.getPersistentData().m_128347_("IntervaloTicksGolemDeFogo", 0);
						});
					}
					else {
						// Resetar contador mesmo se não atacar
						entity.getPersistentData().m_128347_("IntervaloTicksGolemDeFogo", 0);
					}
				}
				else {
					// Resetar contador após 30% de chance de não atacar
					entity.getPersistentData().m_128347_("IntervaloTicksGolemDeFogo", 0);
				}
			}
			else {
				// Resetar contador se não houver alvo
				entity.getPersistentData().m_128347_("IntervaloTicksGolemDeFogo", 0);
			}
		}
	}

	// Método para encontrar o player mais próximo
	private static Player encontrarPlayerMaisProximo(LevelAccessor world, Entity entity) {
		// Criar AABB para área de busca
		AABB areaBusca = new AABB(entity.m_20185_() - RAIO_DE_DETECCAO, entity.m_20186_() - 5, entity.m_20189_() - RAIO_DE_DETECCAO, entity.m_20185_() + RAIO_DE_DETECCAO, entity.m_20186_() + 5, entity.m_20189_() + RAIO_DE_DETECCAO);

		// Buscar players na área
		List<Player> players = entity.m_9236_().m_45976_(Player.class, areaBusca);

		// Remover players mortos ou em modo espectador
		players.removeIf(player -> !player.m_6084_() || player.m_5833_());

		if (players.isEmpty()) {
			return null;
		}

		// Encontrar o player mais próximo
		return players.stream().min((p1, p2) -> {
			double dist1 = p1.m_20280_(entity);
			double dist2 = p2.m_20280_(entity);
			return Double.compare(dist1, dist2);
		}).orElse(null);
	}
}
