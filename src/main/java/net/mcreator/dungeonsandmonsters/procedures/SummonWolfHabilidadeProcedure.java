/*
 * Casts the wolf-summon skill for a player who has no pending attack delay and at least 20 mana.
 * It spends 20 mana and sets the delay to 30. On a server level it then removes that player's
 * previously summoned wolf and spawns a new one within about a block of them. A static map from
 * player UUID to wolf UUID is the only link between casts, so each player has at most one tracked
 * wolf.
 */
package net.mcreator.dungeonsandmonsters.procedures;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.mcreator.dungeonsandmonsters.network.DungeonsAndMonstersModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class SummonWolfHabilidadeProcedure {
	/**
	 * Held only in memory and shared by every level; it starts empty whenever the class loads, so
	 * wolves from an earlier session are not tracked.
	 */
	private static final Map<UUID, UUID> summonedWolves = new HashMap<>();

	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player player) {
			Level world = entity.m_9236_();

			// Verificação de delay de ataque
			double attackDelay = (entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DungeonsAndMonstersModVariables.PlayerVariables())).Attack_delay;
			// Any positive delay blocks the cast before mana is touched.
			if (attackDelay > 0) {
				player.m_5661_(Component.m_237113_("Wait for the delay to end to attack again!"), true);
				return;
			}

			// Verificação de mana
			double mana = (player.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DungeonsAndMonstersModVariables.PlayerVariables())).Mana;
			if (mana < 20) {
				player.m_5661_(Component.m_237113_("Você não possui mana suficiente!"), true);
				return;
			}

			// Consome mana
			{
				// Computed from the value read above, so 35 mana becomes 15.
				double _setval = mana - 20;
				entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Mana = _setval;
					capability.syncPlayerVariables(entity);
				});
			}

			// Aplica delay de ataque
			{
				double _setval = 30;
				entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Attack_delay = _setval;
					capability.syncPlayerVariables(entity);
				});
			}

			// Mana and delay have already been charged by the time this check runs.
			if (world instanceof ServerLevel serverWorld) {
				// Remove o lobo anterior se existir
				UUID previousWolfUUID = summonedWolves.remove(player.m_20148_());
				if (previousWolfUUID != null) {
					Entity oldWolf = serverWorld.m_8791_(previousWolfUUID);
					if (oldWolf != null) {
						oldWolf.m_146870_();
						player.m_5661_(Component.m_237113_("Lobo anterior removido!"), true);
					}
				}

				// Invoca novo lobo
				double x = player.m_20185_();
				double y = player.m_20186_();
				double z = player.m_20189_();
				// Cria um lobo perto do jogador
				Wolf wolf = new Wolf(EntityType.f_20499_, world);
				// Each offset falls in [-1, 1), keeping the wolf within one block of the player on
				// both axes, at the player's height.
				double offsetX = (world.f_46441_.m_188500_() - 0.5) * 2; // Pequeno deslocamento aleatório no eixo X
				double offsetZ = (world.f_46441_.m_188500_() - 0.5) * 2; // Pequeno deslocamento aleatório no eixo Z
				wolf.m_7678_(x + offsetX, y, z + offsetZ, world.f_46441_.m_188501_() * 360.0F, 0.0F);
				wolf.m_21828_(player);
				wolf.m_21816_(player.m_20148_());
				wolf.m_6925_(null);
				wolf.m_6710_(null);
				// The (int) casts truncate toward zero, so x = -0.5 gives block 0 rather than -1.
				// This position only picks the difficulty passed to the spawn setup.
				wolf.m_6518_(serverWorld, world.m_6436_(new BlockPos((int)x, (int)y, (int)z)), MobSpawnType.MOB_SUMMONED, null, null);
				serverWorld.m_7967_(wolf);
				// Records the new wolf so this player's next cast can remove it.
				summonedWolves.put(player.m_20148_(), wolf.m_20148_());
				player.m_5661_(Component.m_237113_("Você invocou um lobo!"), true);
			}
		}
	}
}
