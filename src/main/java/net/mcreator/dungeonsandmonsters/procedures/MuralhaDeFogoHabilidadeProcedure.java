package net.mcreator.dungeonsandmonsters.procedures;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.mcreator.dungeonsandmonsters.DungeonsAndMonstersMod;
import net.mcreator.dungeonsandmonsters.SistemaDeSkills;
import net.mcreator.dungeonsandmonsters.network.DungeonsAndMonstersModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Spends 30 mana to raise a wall of invisible armor stands, up to 7 wide and 3 high, with fire
 * blocks around them. The stands ignite nearby living entities for 200 ticks and are then removed.
 */
public class MuralhaDeFogoHabilidadeProcedure {

	/**
	 * The delay check runs first, then the mana check. Either failure returns before mana or delay
	 * is changed. With no capability present, the fallback PlayerVariables is only read and
	 * nothing is written.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;

		// Verificação de Attack_delay
		if (((DungeonsAndMonstersModVariables.PlayerVariables) entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new DungeonsAndMonstersModVariables.PlayerVariables())).Attack_delay > 0) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Espere até o delay acabar para usar a habilidade novamente!"), true);
			return;
		}

		// Verificar se o jogador tem Mana suficiente
		if (((DungeonsAndMonstersModVariables.PlayerVariables) entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new DungeonsAndMonstersModVariables.PlayerVariables())).Mana < 30) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Você não tem mana suficiente!"), true);
			return;
		}

		{
			// The new value is computed from mana already checked to be at least 30, so it stays
			// at or above zero. For example, 45 mana leaves 15.
			final double _setval = ((DungeonsAndMonstersModVariables.PlayerVariables) entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new DungeonsAndMonstersModVariables.PlayerVariables())).Mana - 30;
			entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null)
			.ifPresent(capability -> {
				capability.Mana = _setval;
				capability.syncPlayerVariables(entity);
			});
		}

		// Skill progress equals the mana spent.
		if (entity instanceof Player _player)
			SistemaDeSkills.addMagicSkillProgress(_player, (30));

		// Definir delay da habilidade
		{
			// The delay is set before the world check, so it applies even when no wall is built
			// below.
			final double _setval = 100;
			entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null)
			.ifPresent(capability -> {
				capability.Attack_delay = _setval;
				capability.syncPlayerVariables(entity);
			});
		}

		// Walls spawn only in a ServerLevel. Elsewhere the mana and delay are still consumed.
		if (entity instanceof Player && world instanceof ServerLevel) {
			Player player = (Player) entity;
			ServerLevel serverWorld = (ServerLevel) world;

			// 1. Encontrar posição 10 blocos à frente do jogador
			Vec3 lookDirection = player.m_20154_();
			// The center is 10 blocks along the look direction and then raised 3. Looking straight
			// along +Z from z = 100 puts it at z = 110.
			double centerX = player.m_20185_() + (lookDirection.f_82479_ * 10);
			double centerY = player.m_20186_() + (lookDirection.f_82480_ * 10) + 3; // 3 blocos acima
			double centerZ = player.m_20189_() + (lookDirection.f_82481_ * 10);

			// 2. Determinar eixo da muralha baseado na direção do jogador
			boolean isHorizontal = Math.abs(lookDirection.f_82479_) > Math.abs(lookDirection.f_82481_);

			// 3. Criar muralha de ArmorStands invisíveis
			List<ArmorStand> armorStands = new ArrayList<>();

			// i from -3 to 3 and h from 0 to 2 give at most 21 stands. The lowest row sits at
			// centerY.
			for (int i = -3; i <= 3; i++) {
				for (int h = 0; h < 3; h++) { // 3 blocos de altura
					double armorStandY = centerY + h;
					double armorStandX, armorStandZ;

					if (isHorizontal) {
						armorStandX = centerX;
						armorStandZ = centerZ + i;
					} else {
						armorStandX = centerX + i;
						armorStandZ = centerZ;
					}

					// Criar ArmorStand invisível com fogo
					ArmorStand armorStand = EntityType.f_20529_.m_20615_(serverWorld);
					// A null result skips that slot, leaving a gap with no stand and no fire
					// there.
					if (armorStand != null) {
						// Configurar ArmorStand
						armorStand.m_7678_(armorStandX, armorStandY, armorStandZ, isHorizontal ? 90 : 0, 0);
						armorStand.m_6842_(true);
						armorStand.m_20242_(true);
						armorStand.m_20331_(true);
						armorStand.m_20340_(false);
						armorStand.m_31675_(false);
						// The 200 ticks here match the 200-tick removal and the 40 checks of 5
						// ticks each below.
						armorStand.m_7311_(200); // 10 segundos de fogo
						armorStand.m_20049_("muralha_de_fogo"); // Tag para identificar

						// Spawnar o ArmorStand
						serverWorld.m_7967_(armorStand);
						// This list is shared by the ignition checker and the removal task. The
						// checker prunes dead stands from it.
						armorStands.add(armorStand);

						// Adicionar efeito de fogo visual
						addFireAround(world, BlockPos.m_274561_(armorStandX, armorStandY, armorStandZ), isHorizontal);
					}
				}
			}

			// Iniciar sistema de detecção de entidades próximas aos ArmorStands
			startEntityIgnitionChecker(serverWorld, armorStands);

			// Agendar remoção dos ArmorStands após 10 segundos
			DungeonsAndMonstersMod.queueServerWork(200, () -> {
				for (ArmorStand armorStand : armorStands) {
					if (armorStand.m_6084_()) {
						armorStand.m_20095_();
						armorStand.m_146870_();
					}
				}
			});
		}
	}

	/**
	 * Targets the center, its six neighbors and four up/down diagonals along the wall's own axis.
	 * A position is replaced only if it passes the block-state checks.
	 */
	private static void addFireAround(LevelAccessor world, BlockPos centerPos, boolean isHorizontal) {
		// Área de fogo ao redor de cada ArmorStand
		BlockPos[] fireOffsets = {
			centerPos.m_7494_(),     // Acima
			centerPos.m_7495_(),     // Abaixo
			centerPos.m_122012_(),   // Norte
			centerPos.m_122019_(),   // Sul
			centerPos.m_122029_(),   // Leste
			centerPos.m_122024_()    // Oeste
		};

		// Adicionar fogo em direções específicas baseado na orientação
		BlockPos[] additionalFires = {};
		if (isHorizontal) {
			additionalFires = new BlockPos[]{
				centerPos.m_122012_().m_7494_(),
				centerPos.m_122012_().m_7495_(),
				centerPos.m_122019_().m_7494_(),
				centerPos.m_122019_().m_7495_()
			};
		} else {
			additionalFires = new BlockPos[]{
				centerPos.m_122029_().m_7494_(),
				centerPos.m_122029_().m_7495_(),
				centerPos.m_122024_().m_7494_(),
				centerPos.m_122024_().m_7495_()
			};
		}

		// Colocar blocos de fogo
		for (BlockPos firePos : fireOffsets) {
			if (world.m_8055_(firePos).m_60795_() || world.m_8055_(firePos).m_60713_(Blocks.f_49990_)) {
				world.m_7731_(firePos, Blocks.f_50083_.m_49966_(), 3);
			}
		}

		for (BlockPos firePos : additionalFires) {
			if (world.m_8055_(firePos).m_60795_() || world.m_8055_(firePos).m_60713_(Blocks.f_49990_)) {
				world.m_7731_(firePos, Blocks.f_50083_.m_49966_(), 3);
			}
		}

		// Também fogo na posição central
		if (world.m_8055_(centerPos).m_60795_() || world.m_8055_(centerPos).m_60713_(Blocks.f_49990_)) {
			world.m_7731_(centerPos, Blocks.f_50083_.m_49966_(), 3);
		}
	}

	/**
	 * An empty list means every creation returned null, and no checks are started.
	 */
	private static void startEntityIgnitionChecker(ServerLevel world, List<ArmorStand> armorStands) {
		// Verificar se a lista está vazia
		if (armorStands.isEmpty()) {
			return;
		}

		// Iniciar verificação com delay recursivo
		scheduleNextIgnitionCheck(world, armorStands, 0);
	}

	/**
	 * Each call waits 5 ticks before checking. Counts 0 to 39 give 40 checks, at ticks 5 through
	 * 200. The chain ends early once the list is empty.
	 */
	private static void scheduleNextIgnitionCheck(ServerLevel world, List<ArmorStand> armorStands, int checkCount) {
		// Se já verificamos muitas vezes (200 ticks), parar
		if (checkCount >= 40) { // 40 verificações x 5 ticks = 200 ticks total
			return;
		}

		// Verificar se ainda há ArmorStands ativos
		if (armorStands.isEmpty()) {
			return;
		}

		// Agendar próxima verificação em 5 ticks
		DungeonsAndMonstersMod.queueServerWork(5, () -> {
			// Pruning inside this call is what lets the empty-list test end the chain early.
			checkAndIgniteEntities(world, armorStands);
			// Agendar próxima verificação recursivamente
			scheduleNextIgnitionCheck(world, armorStands, checkCount + 1);
		});
	}

	private static void checkAndIgniteEntities(ServerLevel world, List<ArmorStand> armorStands) {
		// The explicit iterator is needed because elements are removed during the loop. Calling
		// list.remove inside a for-each would throw ConcurrentModificationException.
		for (Iterator<ArmorStand> iterator = armorStands.iterator(); iterator.hasNext();) {
			ArmorStand armorStand = iterator.next();

			// Remover da lista se a entidade foi destruída
			if (!armorStand.m_6084_()) {
				iterator.remove();
				continue;
			}

			// Verificar área ao redor de cada ArmorStand
			AABB detectionArea = armorStand.m_20191_().m_82400_(1.5);

			// Buscar entidades que NÃO são ArmorStands na área
			List<LivingEntity> nearbyEntities = world.m_6443_(LivingEntity.class, detectionArea,
				entity -> entity.m_6084_() && !(entity instanceof ArmorStand) && !entity.m_5825_());

			// Incendiar cada entidade encontrada
			for (LivingEntity target : nearbyEntities) {
				// This repeats every 5 ticks, so staying near the wall keeps renewing it. Entities
				// inside overlapping boxes simply get the same call more than once.
				target.m_7311_(100); // 5 segundos de fogo
			}
		}
	}
}
