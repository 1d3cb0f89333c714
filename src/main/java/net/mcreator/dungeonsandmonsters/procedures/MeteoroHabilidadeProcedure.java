package net.mcreator.dungeonsandmonsters.procedures;

import java.util.List;
import java.util.Random;

import net.mcreator.dungeonsandmonsters.DungeonsAndMonstersMod;
import net.mcreator.dungeonsandmonsters.entity.ProjetilBolaDeFogoEntity;
import net.mcreator.dungeonsandmonsters.init.DungeonsAndMonstersModEntities;
import net.mcreator.dungeonsandmonsters.network.DungeonsAndMonstersModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

/**
 * Player-cast meteor: charges 100 mana, sets Attack_delay to 30, then drops a spinning fireball 10
 * blocks in front of the player and explodes it where it stops.
 */
public class MeteoroHabilidadeProcedure {
	private static final Random random = new Random();
	
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null || !(world instanceof ServerLevel _sl0))
			return;
		
		if (!(entity instanceof Player))
			return;
		Player player = (Player) entity;
		double Attack_delay = player.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new DungeonsAndMonstersModVariables.PlayerVariables()).Attack_delay;
		// The delay is checked before mana, so a player still waiting is never charged.
		if (Attack_delay > 0) {
			player.m_5661_(Component.m_237113_("Wait for the delay to end to attack again!"), true);
			return;			
		}

		double Mana = player.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null)
			.orElse(new DungeonsAndMonstersModVariables.PlayerVariables()).Mana;
		// Exactly 100 mana is enough and leaves the player at 0.
		if (Mana < 100) {				
			player.m_5661_(Component.m_237113_("Você não possui mana suficiente!"), true);
			
			return;
		}
		Mana = Mana - 100;
		{
			double _setval = Mana;
			player.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Mana = _setval;
				capability.syncPlayerVariables(player);
			});
		}
		
		// Adiciona progresso de magia ao usar habilidades
		net.mcreator.dungeonsandmonsters.SistemaDeSkills.addMagicSkillProgress(player, 100);
		
		Attack_delay = 30;
		{
			double _setval = Attack_delay;
			entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Attack_delay = _setval;
				capability.syncPlayerVariables(player);
			});
		}
		
		// Calcula a posição onde a bola de meteoro deve spawnar (na frente do jogador)
		double targetX = entity.m_20185_();
		double targetY = entity.m_20186_();
		double targetZ = entity.m_20189_();
		float yaw = entity.m_146908_();
		float pitch = entity.m_146909_();
		double distancia = 10.0;
		// Degrees to radians (0.017453292 ≈ π/180). Yaw 0 and pitch 0 give direction (0, 1) on
		// X/Z, so the impact is 10 blocks along +Z. Pitch 60 scales the step by cos 60 = 0.5,
		// landing 5 blocks out. Looking straight down lands on the caster.
		double directionX = -Mth.m_14031_(yaw * 0.017453292F) * Mth.m_14089_(pitch * 0.017453292F);
		double directionZ = Mth.m_14089_(yaw * 0.017453292F) * Mth.m_14089_(pitch * 0.017453292F);
		double directionY = -Mth.m_14031_(pitch * 0.017453292F);
		
		targetX = entity.m_20185_() + directionX * distancia;
		targetZ = entity.m_20189_() + directionZ * distancia;
		// Height ignores pitch: the fall always starts 10 above the caster's Y.
		double startY = targetY + 10.0; // Começa a 10 blocos acima do nível do jogador
		
		// Calcula dano do meteoro (50-150)
		final int danoMeteoro = 50 + random.nextInt(101); // 50 a 150
		
		// Simula um meteoro girando em seu próprio eixo caindo do céu
		iniciarSimulacaoMeteoro(_sl0, targetX, startY, targetZ, danoMeteoro, player);
	}
	
	/**
	 * Animates the fall one server tick at a time by re-queuing itself. It ends in exactly one
	 * explosion.
	 */
	private static void iniciarSimulacaoMeteoro(final ServerLevel world, final double x, final double startY, final double z, final int danoMeteoro, final Player player) {
		// Classe interna para gerenciar o estado da simulação
		class EstadoMeteoro {
			double yAtual = startY;
			int tickAtual = 0;
			ProjetilBolaDeFogoEntity bolaDeFogoAtual = null;
			boolean finalizado = false;
			final int ticksTotais = 20; // Simula 20 ticks de animação
			
			/**
			 * Only a live ball is discarded and its reference cleared.
			 */
			void limparBolaAnterior() {
				if (bolaDeFogoAtual != null && bolaDeFogoAtual.m_6084_()) {
					bolaDeFogoAtual.m_146870_();
					bolaDeFogoAtual = null;
				}
			}
			
			/**
			 * A fresh entity is spawned every tick instead of moving one. The previous one must be
			 * removed first, or the balls pile up along the path.
			 */
			void criarNovaBola() {
				// Cria nova bola de fogo na posição atual
				bolaDeFogoAtual = new ProjetilBolaDeFogoEntity((EntityType<ProjetilBolaDeFogoEntity>) DungeonsAndMonstersModEntities.PROJETIL_BOLA_DE_FOGO.get(), world);
				bolaDeFogoAtual.m_6034_(x, yAtual, z);
				bolaDeFogoAtual.m_20242_(true);
				bolaDeFogoAtual.m_20334_(0, 0, 0); // Sem movimento próprio
				bolaDeFogoAtual.m_20225_(true);
				bolaDeFogoAtual.m_36790_(true);
				
				// Adiciona rotação à bola baseada no tick atual para criar efeito de giro
				float rotacaoY = (float) (tickAtual * 18.0); // Rotação em torno do eixo Y (horizontal)
				float rotacaoX = (float) (tickAtual * 12.0); // Rotação em torno do eixo X (vertical, para roll)
				bolaDeFogoAtual.m_146922_(rotacaoY);
				bolaDeFogoAtual.m_146926_(rotacaoX);
				
				world.m_7967_(bolaDeFogoAtual);
			}
			
			void adicionarParticulas() {
				world.m_8767_(ParticleTypes.f_123744_, x, yAtual, z, 10, 0.5, 0.5, 0.5, 0.1);
				world.m_8767_(ParticleTypes.f_123762_, x, yAtual, z, 5, 0.5, 0.5, 0.5, 0.05);
				world.m_8767_(ParticleTypes.f_123756_, x, yAtual, z, 3, 0.2, 0.2, 0.2, 0.0);
				
				// Adiciona partículas de rastro
				for (int i = 0; i < 5; i++) {
					double offsetX = (random.nextDouble() - 0.5) * 0.5;
					double offsetZ = (random.nextDouble() - 0.5) * 0.5;
					world.m_8767_(ParticleTypes.f_123744_, x + offsetX, yAtual + 0.2, z + offsetZ, 1, 0, 0, 0, 0.01);
				}
			}
			
			/**
			 * Only the three listed blocks count as passable. Any other block at this position
			 * counts as ground.
			 */
			boolean verificarColisaoChao() {
				BlockPos posAtual = new BlockPos((int) x, (int) yAtual, (int) z);
				BlockState blockState = world.m_8055_(posAtual);
				return blockState.m_60734_() != Blocks.f_50016_ && 
					   blockState.m_60734_() != Blocks.f_49990_ && 
					   blockState.m_60734_() != Blocks.f_49991_;
			}
			
			void avancarTick() {
				if (finalizado)
					return;
				
				// Remove a bola anterior se existir
				limparBolaAnterior();
				
				// Cria nova bola na posição atual
				criarNovaBola();
				adicionarParticulas();
				
				// Verifica colisão antes de avançar posição
				boolean colidiu = verificarColisaoChao();
				
				// Cai 0.5 blocos por tick (queda suave mas rápida)
				yAtual -= 0.5;
				tickAtual++;
				
				// Se ainda não chegou ao chão e não colidiu, continua a simulação
				if (!colidiu && tickAtual < ticksTotais && yAtual > world.m_141937_()) {
					// Agenda próximo tick após 1 tick
					EstadoMeteoro estado = this;
					DungeonsAndMonstersMod.queueServerWork(1, () -> {
						estado.avancarTick();
					});
				} else {
					// Finaliza a simulação e explode o meteoro
					finalizar();
				}
			}
			
			/**
			 * The flag makes this run once and stops any avancarTick still queued.
			 */
			void finalizar() {
				if (finalizado)
					return;
				finalizado = true;
				
				// Remove a última bola
				limparBolaAnterior();
				
				// Causa explosão quando bate no chão
				explodirMeteoro(world, x, yAtual, z, danoMeteoro, player);
			}
		}
		
		// Inicia a simulação
		EstadoMeteoro estado = new EstadoMeteoro();
		estado.avancarTick();
	}
	
	/**
	 * Damages every living entity except the caster inside ±5 blocks of the impact, scaled by
	 * distance.
	 */
	private static void explodirMeteoro(final ServerLevel world, final double x, final double y, final double z, final int danoMeteoro, final Player player) {
		// Adicionar partículas de explosão expandidas
		world.m_8767_(ParticleTypes.f_123812_, x, y, z, 1, 0, 0, 0, 0);
		world.m_8767_(ParticleTypes.f_123813_, x, y, z, 30, 2, 1, 2, 0.5);
		world.m_8767_(ParticleTypes.f_123756_, x, y, z, 60, 2, 1, 2, 0.5);
		world.m_8767_(ParticleTypes.f_123745_, x, y, z, 40, 2, 1, 2, 0.3);
		world.m_8767_(ParticleTypes.f_123777_, x, y + 1, z, 20, 1, 1, 1, 0.1);
		
		// Partículas expandindo em círculos
		for (int i = 0; i < 5; i++) {
			// Five rings of 8 points at radius 0, 1.5, 3, 4.5 and 6. The first ring puts all 8 at
			// the centre.
			double raio = i * 1.5;
			for (int j = 0; j < 8; j++) {
				double angulo = (j * Math.PI * 2) / 8;
				double offsetX = Math.cos(angulo) * raio;
				double offsetZ = Math.sin(angulo) * raio;
				world.m_8767_(ParticleTypes.f_123747_, x + offsetX, y + 0.5, z + offsetZ, 1, 0, 0, 0, 0);
			}
		}
		
		// Adiciona mais partículas em espiral
		for (int i = 0; i < 30; i++) {
			// Dividing by 15 over 30 steps draws two full turns.
			double angulo = (i * Math.PI * 2) / 15;
			double raio = 2.5;
			double offsetX = Math.cos(angulo) * raio;
			double offsetZ = Math.sin(angulo) * raio;
			world.m_8767_(ParticleTypes.f_123744_, x + offsetX, y + 0.5 + Math.sin(angulo * 2) * 0.5, z + offsetZ, 2, 0.1, 0.1, 0.1, 0.05);
		}
		
		// Causar dano em área de aproximadamente 5 blocos de raio
		double areaSize = 5.0;
		// This is a cube, not a sphere. Corners lie about 8.66 away, where the 0.3 floor still
		// applies.
		AABB areaDeDano = new AABB(x - areaSize, y - areaSize, z - areaSize, x + areaSize, y + areaSize, z + areaSize);
		List<Entity> entities = world.m_45933_(null, areaDeDano);
		for (Entity entity : entities) {
			if (entity instanceof LivingEntity && entity != player) {
				LivingEntity livingEntity = (LivingEntity) entity;
				double distancia = Math.sqrt(entity.m_20275_(x, y, z));
				
				// Reduz o dano conforme a distância (dano máximo no centro, reduz até as bordas)
				double reducaoDistancia = Math.max(0.3, 1.0 - (distancia / areaSize)); // Dano mínimo de 30% nas bordas
				float danoBase = (float) danoMeteoro * (float) reducaoDistancia;
				
				// Aplica multiplicador de dano mágico
				float danoFinal = net.mcreator.dungeonsandmonsters.SistemaDeSkills.calculateMagicDamage(player, danoBase);
				livingEntity.m_6469_(world.m_269111_().m_269425_(), danoFinal);
				
				// Incendiar as entidades atingidas (reduzido conforme a distância)
				int tempoFogo = (int) (8 * reducaoDistancia); // Tempo de fogo reduzido conforme a distância
				livingEntity.m_20254_(tempoFogo);
				
				// Aplicar knockback (empurrão) - reduzido conforme a distância
				double knockbackX = livingEntity.m_20185_() - x;
				double knockbackZ = livingEntity.m_20189_() - z;
				
				// Normaliza o vetor de direção horizontal
				double distanciaHorizontal = Math.sqrt(knockbackX * knockbackX + knockbackZ * knockbackZ);
				// Within 0.1 of the vertical line through the impact, the raw offset is kept. An
				// entity almost directly above or below gets almost no sideways push.
				if (distanciaHorizontal > 0.1) {
					knockbackX /= distanciaHorizontal;
					knockbackZ /= distanciaHorizontal;
				}
				
				// Aplica força de knockback reduzida pela distância
				double forcaKnockback = 2.0 * reducaoDistancia;
				// Adds to the current motion instead of replacing it.
				livingEntity.m_20334_(
					livingEntity.m_20184_().f_82479_ + knockbackX * forcaKnockback,
					livingEntity.m_20184_().f_82480_ + 0.5 * reducaoDistancia, // Empurrão vertical reduzido também
					livingEntity.m_20184_().f_82481_ + knockbackZ * forcaKnockback
				);
				
				if (entity instanceof Player) {
					Player targetPlayer = (Player) entity;
					targetPlayer.m_5661_(net.minecraft.network.chat.Component.m_237113_("§cVocê foi atingido pelo meteoro! §7(" + Math.round(danoFinal) + " dano)"), true);
				}
			}
		}
	}
}
