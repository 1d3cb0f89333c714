package net.mcreator.dungeonsandmonsters.procedures;

import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.dungeonsandmonsters.DungeonsAndMonstersMod;
import net.mcreator.dungeonsandmonsters.entity.ElfoDaFlorestaArqueiroEntity;
import net.mcreator.dungeonsandmonsters.entity.IceMissileEntity;
import net.mcreator.dungeonsandmonsters.init.DungeonsAndMonstersModEntities;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ElfoDaFlorestaFlechaDeGeloProcedure {
	// ---------- Configurações ----------
	private static final int ALCANCE_DO_ATAQUE = 20; // Distância máxima em blocos
	/**
	 * 100 ticks is 5 seconds at 20 ticks per second.
	 */
	private static final int INTERVALO_TICKS = 100; // 5 segundos
	private static final double CHANCE_DE_ATIRAR = 0.5; // 50% de chance

	// ---------- Eventos ----------
	@SubscribeEvent
	public static void onEntityJoin(EntityJoinLevelEvent event) {
		// Every entity joining the level comes through here. Only ElfoDaFlorestaArqueiroEntity
		// starts the firing loop, and each join starts its own loop.
		execute(event, event.getLevel(), event.getEntity());
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;

		// ---------- Verificação se entidade é Elfo ----------
		if (entity instanceof ElfoDaFlorestaArqueiroEntity) {
			// ---------- Verificação se entidade está viva ----------
			if (!entity.m_6084_())
				return;

			// ---------- Iniciar verificação periódica ----------
			verificarEAtirar(entity);
		}
	}

	// ---------- Método Principal de Verificação ----------
	private static void verificarEAtirar(Entity entity) {
		// ---------- Verificação se entidade ainda existe ----------
		if (!entity.m_6084_())
			return;

		// ---------- Aguardar intervalo antes da próxima verificação ----------
		DungeonsAndMonstersMod.queueServerWork(INTERVALO_TICKS, () -> {
			// ---------- Verificação se entidade ainda está viva ----------
			if (!entity.m_6084_())
				return;

			// ---------- Verificação de jogador próximo ----------
			Player alvo = encontrarPlayerMaisProximo(entity);

			// ---------- Aplicação da lógica de chance (50%) ----------
			if (alvo != null && Math.random() < CHANCE_DE_ATIRAR) {
				// ---------- Orientar entidade em direção ao alvo ----------
				if (entity instanceof Mob mobEntity) {
					// The elf turns toward the target now, so it is facing that way when the shot
					// fires 10 ticks later.
					mobEntity.m_21563_().m_24960_(alvo, 30.0F, 30.0F);
				}

				// ---------- Aguardar 0.5 segundos antes de disparar ----------
				DungeonsAndMonstersMod.queueServerWork(10, () -> {
					// Either side may have died during the 10-tick delay, so both are checked
					// again before firing.
					if (entity.m_6084_() && alvo.m_6084_()) {
						dispararFlecha(entity, alvo);
					}
				});
			}

			// ---------- Chamada recursiva para próxima verificação ----------
			verificarEAtirar(entity);
		});
	}

	// ---------- Localização do Jogador Mais Próximo ----------
	private static Player encontrarPlayerMaisProximo(Entity entity) {
		// ---------- Criação da área de busca ----------
		AABB areaBusca = new AABB(entity.m_20185_() - ALCANCE_DO_ATAQUE, entity.m_20186_() - 5.0, entity.m_20189_() - ALCANCE_DO_ATAQUE, entity.m_20185_() + ALCANCE_DO_ATAQUE, entity.m_20186_() + 5.0,
				entity.m_20189_() + ALCANCE_DO_ATAQUE);

		// ---------- Busca de jogadores na área ----------
		List<Player> players = entity.m_9236_().m_45976_(Player.class, areaBusca);

		// ---------- Filtrar jogadores válidos ----------
		players.removeIf(player -> !player.m_6084_() || player.m_5833_());

		// ---------- Encontrar jogador mais próximo ----------
		if (players.isEmpty())
			return null;

		// On equal distances, the player listed first wins.
		return players.stream().min(Comparator.comparingDouble(player -> player.m_20280_(entity))).orElse(null);
	}

	// ---------- Sistema de Disparo de Flecha ----------
	private static void dispararFlecha(Entity entity, Player alvo) {
		// ---------- Criação da flecha ----------
		Entity shootFrom = entity;
		Level projectileLevel = shootFrom.m_9236_();

		// The projectile is only built and spawned on a ServerLevel.
		if (!projectileLevel.m_5776_() && projectileLevel instanceof ServerLevel) {
			Projectile projectile = new Object() {
				// The anonymous object only wraps construction. It is called with damage 5 and
				// knockback 1.
				public Projectile getArrow(Level level, float damage, int knockback) {
					AbstractArrow entityToSpawn = new IceMissileEntity(DungeonsAndMonstersModEntities.ICE_MISSILE.get(), level);
					entityToSpawn.m_36781_(damage);
					entityToSpawn.m_36735_(knockback);
					entityToSpawn.m_20225_(true);
					return entityToSpawn;
				}
			}.getArrow(projectileLevel, (float) 5, 1);

			// ---------- Posicionamento inicial da flecha ----------
			projectile.m_6034_(shootFrom.m_20185_(), shootFrom.m_20188_() - 0.1, shootFrom.m_20189_());

			// ---------- Cálculo de direção e velocidade ----------
			double dx = alvo.m_20185_() - shootFrom.m_20185_();
			// The vertical aim is the target's m_20186_ plus 0.8 times its m_20192_, minus the
			// shooter's m_20188_.
			double dy = alvo.m_20186_() + alvo.m_20192_() * 0.8 - shootFrom.m_20188_();
			double dz = alvo.m_20189_() - shootFrom.m_20189_();
			double comprimento = Math.sqrt(dx * dx + dy * dy + dz * dz);

			// A zero length would divide by zero. In that case the projectile still spawns, but no
			// velocity is set.
			if (comprimento > 0) {
				// Normalizar o vetor e aplicar velocidade
				projectile.m_6686_(dx / comprimento * 2.0, dy / comprimento * 2.0, dz / comprimento * 2.0, 2.0F, 0.0F);
			}

			// ---------- Spawn da flecha ----------
			projectileLevel.m_7967_(projectile);

		}
	}
}
