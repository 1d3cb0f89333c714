package net.mcreator.dungeonsandmonsters.procedures;

import java.util.List;
import java.util.Random;

import net.mcreator.dungeonsandmonsters.network.DungeonsAndMonstersModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

/**
 * Procedure: Habilidade de cura que cura em área de 3 blocos
 * Custo: 20 mana | Delay: 30
 * Cura aleatória entre 30-50 de vida
 */
public class HealingBlastHabilidadeProcedure {
	/**
	 * The delay is checked before mana, so a player still on cooldown sees the delay message and
	 * loses no mana.
	 */
	public static void execute(Level world, double x, double y, double z, Entity entity) {
		if (world == null || entity == null) return;
		if (entity instanceof Player player) {
			// Verificar delay
			double attackDelay = entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new DungeonsAndMonstersModVariables.PlayerVariables()).Attack_delay;
			if (attackDelay > 0) {
				player.m_5661_(Component.m_237113_("Espere o delay para usar novamente!"), true);
				return;
			}
			// Verificar se tem mana suficiente
			double currentMana = entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new DungeonsAndMonstersModVariables.PlayerVariables()).Mana;
			if (currentMana < 20) {
				player.m_5661_(Component.m_237113_("Você não possui mana suficiente!"), true);
				return;
			}
			// Consumir 20 mana
			final double newMana = currentMana - 20.0;
			entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(cap -> {
				cap.Mana = newMana;
				cap.syncPlayerVariables(entity);
			});
			// Definir delay
			final double newAttackDelay = 30.0;
			entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(cap -> {
				cap.Attack_delay = newAttackDelay;
				cap.syncPlayerVariables(entity);
			});
			// Parâmetros da cura em área
			double healingRadius = 3.0; // 3 blocos de alcance
			double centerX = entity.m_20185_();
			double centerY = entity.m_20186_();
			double centerZ = entity.m_20189_();
			// Gerar cura aleatória entre 30 e 50
			Random random = new Random();
			// nextFloat is in [0, 1), so the heal falls in [30, 50); a roll of 0.5 heals 40.
			float healingAmount = 30.0f + (random.nextFloat() * 20.0f); // 30 a 50
			// Buscar jogadores dentro do raio de cura
			AABB healingArea = new AABB(centerX - healingRadius, centerY - 2.0, centerZ - healingRadius, 
										 centerX + healingRadius, centerY + 2.0, centerZ + healingRadius);
			List<Player> playersInRange = world.m_45976_(Player.class, healingArea);
			// Curar todos os jogadores na área
			for (Player targetPlayer : playersInRange) {
				// Curar o jogador que usou a habilidade e os aliados próximos
				if (targetPlayer.m_21223_() < targetPlayer.m_21233_()) {
					// Only injured players are touched, and health is capped at the maximum.
					targetPlayer.m_21153_(Math.min(targetPlayer.m_21223_() + healingAmount, targetPlayer.m_21233_()));
				}
			}
			// Executar a função do healing blast na posição do jogador
			if (world instanceof ServerLevel server) {
				server.m_7654_().m_129892_().m_230957_(
					new CommandSourceStack(CommandSource.f_80164_, new Vec3(centerX, centerY, centerZ), Vec2.f_82462_, server, 4, "", Component.m_237113_(""), server.m_7654_(), null).m_81324_(),
					"/execute positioned ~ ~ ~ run function dungeons_and_monsters:healing_blast_funcao");
			}
			player.m_5661_(Component.m_237113_("Healing Blast usado! Cura: " + String.format("%.1f", healingAmount)), true);
		}
	}
}
