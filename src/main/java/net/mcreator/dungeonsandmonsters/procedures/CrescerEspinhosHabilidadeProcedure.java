/*
 * Runs the Crescer Espinhos ability as one timed effect kept in static fields, so a single
 * activation exists for the whole server: while it is active or cooling down, every player's
 * execute call is refused. execute charges 20 mana, records the caster and level, fills an 11 by
 * 11 set of positions and sets isActive. onServerTick then shows particles and applies the effect
 * for 100 ticks, calls resetHabilidade, and counts a 60-tick cooldown before the ability can be
 * used again.
 */
package net.mcreator.dungeonsandmonsters.procedures;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import net.mcreator.dungeonsandmonsters.network.DungeonsAndMonstersModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class CrescerEspinhosHabilidadeProcedure {
	
	/**
	 * Positions covered by the current activation; rebuilt on each cast and emptied on reset.
	 */
	private static final Set<BlockPos> espinhosArea = new HashSet<>();
	private static int tickCounter = 0;
	private static boolean isActive = false;
	private static UUID casterUUID = null;
	/**
	 * Level used by the tick handler; keeps its last value if a later cast comes from a world that
	 * is not a ServerLevel.
	 */
	private static ServerLevel casterWorld = null;
	private static int cooldownTicks = 0;
	private static boolean onCooldown = false;
	private static boolean manaConsumed = false;
	
	/**
	 * Checks run in the order cooldown, active, mana, so a player on cooldown sees only the
	 * cooldown message even with no mana.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null || !(entity instanceof Player))
			return;
		Player player = (Player) entity;
		
		if (onCooldown) {
			player.m_5661_(Component.m_237113_("A habilidade está em cooldown!"), true);
			return;
		}
		
		if (isActive) {
			player.m_5661_(Component.m_237113_("A habilidade já está ativa!"), true);
			return;
		}
		
		// Reads Mana through map; with no capability the value is 0.0 and the cast is refused.
		double currentMana = player.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.map(capability -> capability.Mana)
				.orElse(0.0);
		
		if (currentMana < 20) {
			player.m_5661_(Component.m_237113_("Mana insuficiente!"), true);
			return;
		}
		
		player.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			// Writes the value read above minus 20, e.g. 35 becomes 15.
			capability.Mana = currentMana - 20;
			capability.syncPlayerVariables(player);
		});
		
		espinhosArea.clear();
		casterUUID = player.m_20148_();
		if (world instanceof ServerLevel level) {
			casterWorld = level;
		}
		
		// Floors the player's coordinates to a block position, then shifts it 5 blocks with
		// m_5484_ along m_6350_ to get the centre.
		BlockPos playerPos = BlockPos.m_274561_(player.m_20185_(), player.m_20186_(), player.m_20189_());
		
		BlockPos centerPos = playerPos.m_5484_(player.m_6350_(), 5);
		
		// Offsets -5..5 on x and z at the centre's height give 11 * 11 = 121 distinct positions.
		for (int x = -5; x <= 5; x++) {
			for (int z = -5; z <= 5; z++) {
				BlockPos pos = centerPos.m_7918_(x, 0, z);
				espinhosArea.add(pos);
			}
		}
		
		// Set before isActive so the tick handler's manaConsumed check sees a paid activation.
		manaConsumed = true;
		
		isActive = true;
		tickCounter = 0;
		
		player.m_5661_(Component.m_237113_("Espinhos verdes cresceram 5 blocos à sua frente!"), true);
	}
	
	@SubscribeEvent
	public static void onServerTick(TickEvent.ServerTickEvent event) {
		// Runs only in the END phase, so each server tick is counted once.
		if (event.phase == TickEvent.Phase.END) {
			// Falls back to the server's m_129783_ level when no ServerLevel was recorded.
			ServerLevel serverWorld = casterWorld != null ? casterWorld : event.getServer().m_129783_();
			
			if (onCooldown) {
				// Cooldown runs only after resetHabilidade; 60 increments clear it, and the caster
				// is told only if found in serverWorld.
				cooldownTicks++;
				
				if (cooldownTicks >= 60) {
					onCooldown = false;
					cooldownTicks = 0;
					
					if (casterUUID != null) {
						Player caster = serverWorld.m_46003_(casterUUID);
						if (caster != null) {
							caster.m_5661_(Component.m_237113_("Espinhos prontos para uso novamente!"), true);
						}
					}
				}
			}
			
			if (isActive) {
				tickCounter++;
				
				if (!manaConsumed) {
					isActive = false;
					tickCounter = 0;
					espinhosArea.clear();
					return;
				}
				
				// Particles are spawned at every position's block centre on each active tick.
				for (BlockPos pos : espinhosArea) {
					serverWorld.m_8767_(ParticleTypes.f_123748_, 
						pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, 
						1, 0, 0, 0, 0);
				}
				
				// Every 10th tick (10, 20, ..., 100) each one-block box is searched, giving ten
				// applications per activation.
				if (tickCounter % 10 == 0) {
					for (BlockPos pos : espinhosArea) {
						List<Entity> entities = serverWorld.m_45976_(Entity.class, new AABB(pos));
						for (Entity nearbyEntity : entities) {
							if (nearbyEntity instanceof LivingEntity) {
								// Any living non-player is affected; players are skipped only when
								// their UUID matches the caster's.
								if (!(nearbyEntity instanceof Player player) || 
									(!player.m_20148_().equals(casterUUID))) {
									LivingEntity livingEntity = (LivingEntity) nearbyEntity;
									
									// Lasts 40 ticks at amplifier 1, longer than the 10-tick gap
									// between applications.
									livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 40, 1));
								}
							}
						}
					}
				}
				
				// Tick 100 still runs the effect pass above before resetting, because this check
				// comes after it.
				if (tickCounter >= 100) {
					resetHabilidade(serverWorld);
				}
			}
		}
	}
	
	/**
	 * Ends the activation and starts the cooldown; cooldownTicks begins counting on the next tick,
	 * since this tick's cooldown check has already run.
	 */
	private static void resetHabilidade(ServerLevel serverWorld) {
		espinhosArea.clear();
		isActive = false;
		tickCounter = 0;
		manaConsumed = false;
		
		onCooldown = true;
		cooldownTicks = 0;
		
		if (casterUUID != null) {
			Player caster = serverWorld.m_46003_(casterUUID);
			if (caster != null) {
				caster.m_5661_(Component.m_237113_("Espinhos desapareceram! Cooldown: 3s"), true);
			}
		}
	}
	
	private static void clearCasterUUID() {
		casterUUID = null;
	}
	
	/**
	 * Read-only views of the shared static state for other code.
	 */
	public static boolean isHabilidadeAtiva() {
		return isActive;
	}
	
	public static boolean isEmCooldown() {
		return onCooldown;
	}
	
	public static boolean isManaConsumida() {
		return manaConsumed;
	}
}
