package net.mcreator.dungeonsandmonsters.procedures;

import net.mcreator.dungeonsandmonsters.entity.ProjetilEnergiaEntity;
import net.mcreator.dungeonsandmonsters.init.DungeonsAndMonstersModEntities;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

public class DiaboDasNuvensNaAtualizacaoDeTickDaEntidadeProcedure {
	/**
	 * Counted in game ticks: 60 ticks = 3 s at 20 ticks per second.
	 */
	private static final int ATTACK_COOLDOWN = 60; // 3 segundos entre ataques

	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (!(entity.m_9236_() instanceof ServerLevel))
			return;
		
		if (entity instanceof Mob mob) {
			LivingEntity target = mob.m_5448_();
			if (!(target instanceof Player playerTarget))
				return;
			if (!playerTarget.m_6084_())
				return;
			
			// Verifica distância (opcional - remova se quiser atacar de longe)
			double distance = mob.m_20280_(playerTarget);
			// 256 = 16 × 16, matching the 16-block limit in the comment.
			if (distance > 256.0) // 16 blocos de distância máxima
				return;
			
			// Cooldown de ataque
			long currentTime = entity.m_9236_().m_46467_();
			// A key that has never been written reads as 0, so the first shot can happen as soon
			// as the cooldown has passed since tick 0.
			long lastAttackTime = entity.getPersistentData().m_128454_("lastAttackTime");
			
			if (currentTime - lastAttackTime >= ATTACK_COOLDOWN) {
				// The timestamp is stored before the 70% roll. A failed roll still waits the full
				// cooldown.
				entity.getPersistentData().m_128356_("lastAttackTime", currentTime);
				
				// 70% de chance de atirar
				if (entity.m_9236_().m_213780_().m_188500_() < 0.7) {
					shootProjetilEnergia(mob, playerTarget);
				}
			}
		}
	}
	
	private static void shootProjetilEnergia(Mob mob, Player target) {
		Level projectileLevel = mob.m_9236_();
		
		if (!projectileLevel.m_5776_()) { // Cliente não atira
			// Dano aleatório entre 18-50
			float randomDamage = 18.0f + (mob.m_217043_().m_188501_() * 32.0f);
			
			// Cria o projétil
			Projectile projectile = new Object() {
				public Projectile getArrow(Level level, float damage, int knockback) {
					AbstractArrow entityToSpawn = 
						new ProjetilEnergiaEntity(
							(EntityType<? extends ProjetilEnergiaEntity>) 
							DungeonsAndMonstersModEntities.PROJETIL_ENERGIA.get(), 
							level);
					entityToSpawn.m_36781_(damage);
					entityToSpawn.m_36735_(knockback);
					entityToSpawn.m_20225_(true);
					entityToSpawn.m_5602_(mob); // Define quem atirou (importante!)
					return entityToSpawn;
				}
			}.getArrow(projectileLevel, randomDamage, 1);
			
			// Posiciona o projétil na posição dos olhos do mob
			projectile.m_6034_(mob.m_20185_(), mob.m_20188_() - 0.1, mob.m_20189_());
			
			// Calcula direção para o jogador
			double dx = target.m_20185_() - mob.m_20185_();
			double dy = target.m_20227_(0.5) - projectile.m_20186_(); // Mira no meio do corpo
			double dz = target.m_20189_() - mob.m_20189_();
			double horizontalDistance = Math.sqrt(dx * dx + dz * dz);
			
			float velocity = 1.5f;
			float inaccuracy = 1.0f; // 1.0 = precisão média
			
			// Atira com velocidade, direção e imprecisão
			projectile.m_6686_(dx, dy + horizontalDistance * 0.2, dz, velocity, inaccuracy);
			
			projectileLevel.m_7967_(projectile);
		}
	}
}
