/*
 * Casts an area slash for a player. It refuses while Attack_delay is above zero or Mana is below
 * 65; otherwise it takes 65 mana and sets the delay to 30, syncing each change. When m_5776_() is
 * false it plays a sound and scatters 15 particles. Every other living entity in a box around the
 * player then takes random damage adjusted by SistemaDeSkills, is pushed outward and gets hit
 * particles. One skill gain follows if anything was hit, and on a ServerLevel a datapack function
 * runs at the cast point.
 */
package net.mcreator.dungeonsandmonsters.procedures;

import java.util.List;

import net.mcreator.dungeonsandmonsters.SistemaDeSkills;
import net.mcreator.dungeonsandmonsters.network.DungeonsAndMonstersModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class SlashHabilidadeProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player player) {
			double attackDelay = entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DungeonsAndMonstersModVariables.PlayerVariables()).Attack_delay;
			
			// The delay is checked before mana, so a player on cooldown sees only the delay
			// message and keeps all of their mana.
			if (attackDelay > 0) {
				player.m_5661_(Component.m_237113_("Wait for the delay to end to attack again!"), true);
				return;
			}
			
			double mana = player.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DungeonsAndMonstersModVariables.PlayerVariables()).Mana;
			
			if (mana < 65) {
				player.m_5661_(Component.m_237113_("Você não possui mana suficiente!"), true);
				return;
			}
			
			{
				// Computed from the mana read above: 100 mana leaves 35, and exactly 65 is allowed
				// and leaves 0.
				double _setval = mana - 65;
				entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(given0 -> {
					DungeonsAndMonstersModVariables.PlayerVariables _vars = (DungeonsAndMonstersModVariables.PlayerVariables) given0;
					_vars.Mana = _setval;
					_vars.syncPlayerVariables(entity);
				});
			}
			
			{
				// Setting the delay to 30 makes the check above refuse every cast until
				// Attack_delay is back at zero or below.
				double _setval = 30;
				entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(given0 -> {
					DungeonsAndMonstersModVariables.PlayerVariables _vars = (DungeonsAndMonstersModVariables.PlayerVariables) given0;
					_vars.Attack_delay = _setval;
					_vars.syncPlayerVariables(entity);
				});
			}
			
			// ========== PARTÍCULAS LOCAIS ==========
			// Spawnar partículas de corte em um raio ao redor do player
			Level world = entity.m_9236_();
			RandomSource random = player.m_217043_();
			double centerX = entity.m_20185_();
			double centerY = entity.m_20186_();
			double centerZ = entity.m_20189_();
			double radius = 2.0; // Raio de 2 blocos ao redor
			double maxHeight = 2.0; // Altura máxima de 2 blocos acima do player
			
			// Spawnar partículas de corte em um raio (estilo círculo ao redor)
			if (!world.m_5776_()) {
				// Tocar som de swing ao iniciar
				world.m_6263_(null, centerX, centerY, centerZ, 
					SoundEvents.f_12317_, SoundSource.PLAYERS, 1.0F, 0.8F + random.m_188501_() * 0.4F);
				
				if (world instanceof ServerLevel serverLevel) {
					// Spawnar várias partículas em posições aleatórias dentro do raio (efeito de corte em círculo)
					for (int i = 0; i < 15; i++) {
						// Posição aleatória em círculo (ângulo aleatório)
						double angle = random.m_188500_() * Math.PI * 2;
						// Angle and distance are each uniform, so particles land within 2 blocks
						// horizontally but bunch toward the centre instead of spreading evenly
						// over the disc.
						double distance = random.m_188500_() * radius;
						double x = centerX + Math.cos(angle) * distance;
						double z = centerZ + Math.sin(angle) * distance;
						// Altura aleatória entre o player e valor máximo
						double y = centerY + random.m_188500_() * maxHeight;
						
						// Partícula do efeito de corte
						serverLevel.m_8767_(ParticleTypes.f_123766_, x, y, z, 1, 0, 0, 0, 0);
					}
				}
			}
			
			// ========== DANO EM ÁREA ==========
			ItemStack mainHandItem = player.m_21120_(InteractionHand.MAIN_HAND);
			boolean hitSomething = false;
			// The query box spans 4 by 2 by 4 blocks from the player's feet upward, a square and
			// not the particle circle, so a target near a corner about 2.8 blocks away is still
			// hit.
			List<Entity> entitiesInRange = world.m_45976_(Entity.class,
					new AABB(centerX - radius, centerY, centerZ - radius, centerX + radius, centerY + maxHeight, centerZ + radius));
			for (Entity target : entitiesInRange) {
				if (target == entity || !(target instanceof LivingEntity livingTarget))
					continue;
				hitSomething = true;
				
				// Dano base aleatório entre 0 e 70, somado ao bônus de skill
				float baseDamage = random.m_188501_() * 70.0F;
				float finalDamage = baseDamage;
				String weaponType = SistemaDeSkills.identifyWeaponType(mainHandItem);
				if (isMeleeWeapon(weaponType)) {
					// Adding the bonus back to the base gives exactly what calculateMeleeDamage
					// returned; without a melee type, the empty stack is passed instead of the
					// held item.
					float skillBonusDamage = SistemaDeSkills.calculateMeleeDamage(player, baseDamage, mainHandItem) - baseDamage;
					finalDamage = baseDamage + skillBonusDamage;
				} else {
					// Sem arma corpo a corpo: calcular como punho
					ItemStack fistItem = ItemStack.f_41583_;
					float skillBonusDamage = SistemaDeSkills.calculateMeleeDamage(player, baseDamage, fistItem) - baseDamage;
					finalDamage = baseDamage + skillBonusDamage;
				}
				// Clamped so a negative skill result never reaches the damage call or shrinks the
				// push scale below 1.
				if (finalDamage < 0.0F) {
					finalDamage = 0.0F;
				}
				livingTarget.m_6469_(livingTarget.m_9236_().m_269111_().m_269425_(), finalDamage);
				
				// Empurrar o alvo para longe do centro, mais forte quanto maior o dano
				Vec3 pushDirection = new Vec3(target.m_20185_() - centerX, 0.0, target.m_20189_() - centerZ).m_82541_()
						.m_82490_(1.0 + finalDamage / 70.0F);
				target.m_20256_(pushDirection);
				
				if (!world.m_5776_() && world instanceof ServerLevel serverLevel) {
					for (int i = 0; i < 3; i++) {
						double offsetX = (random.m_188500_() - 0.5) * 0.3;
						double offsetY = random.m_188500_() * target.m_20206_();
						double offsetZ = (random.m_188500_() - 0.5) * 0.3;
						serverLevel.m_8767_(ParticleTypes.f_123797_, target.m_20185_() + offsetX,
								target.m_20186_() + offsetY, target.m_20189_() + offsetZ, 1, 0, 0, 0, 0.1);
					}
				}
			}
			
			// Skill gain runs once per cast, not once per target, whether one entity was hit or
			// ten.
			if (hitSomething) {
				SistemaDeSkills.processSkillGain(player, 1.0, mainHandItem);
			}
			
			// Executar comando da função do slash
			if (world instanceof ServerLevel serverLevel) {
				// The command source sits at the cast centre with permission level 4, and the
				// function runs with pitch turned by -90 relative to that source.
				serverLevel.m_7654_().m_129892_().m_230957_(
					new CommandSourceStack(CommandSource.f_80164_, new Vec3(centerX, centerY, centerZ), 
						Vec2.f_82462_, serverLevel, 4, "", Component.m_237113_(""), serverLevel.m_7654_(), null)
						.m_81324_(),
					"/execute positioned ~ ~ ~ rotated ~ ~-90 run function dungeons_and_monsters:slash_funcao");
			}
			
			player.m_5661_(Component.m_237113_("Slash Habilidade usada! Dano: 0-70 + bônus de skill"), true);
		}
	}

	/**
	 * Exact, case-sensitive match against four strings; any other type sends the damage
	 * calculation down the fist path.
	 */
	private static boolean isMeleeWeapon(String weaponType) {
		return weaponType.equals("axe") || weaponType.equals("sword") || weaponType.equals("club")
				|| weaponType.equals("fist");
	}
}
