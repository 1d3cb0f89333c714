/*
 * Defines a melee mob whose targeting is throttled by one counter, targetSwitchCooldown, so it
 * stays on one target instead of flipping between players. Every target change goes through the
 * m_6710_ override, which drops non-null requests while the counter is positive and sets it to 20
 * when one is accepted. m_8107_ counts the counter down on each call and, where the level's
 * f_46443_ is false, may move the target to a much closer player or away from a distant one.
 * m_6469_ and the priority-1 goal both try to turn the mob onto whoever hurt it, and m_7327_ rolls
 * new random damage for each hit.
 */
package net.mcreator.dungeonsandmonsters.entity;

import java.util.Random;

import net.mcreator.dungeonsandmonsters.init.DungeonsAndMonstersModEntities;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class CentauroEntity extends PathfinderMob {

	/**
	 * Ticks left before m_6710_ accepts another non-null target; 0 means switching is open. Each
	 * accepted switch sets it to TARGET_SWITCH_COOLDOWN_TICKS, each m_8107_ call lowers it by one,
	 * and it never drops below 0.
	 */
	private int targetSwitchCooldown = 0;
	private static final int TARGET_SWITCH_COOLDOWN_TICKS = 20; // 1 second
	private final Random random = new Random();

	/**
	 * The packet is not read; the entity always takes the type registered as CENTAURO.
	 */
	public CentauroEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(DungeonsAndMonstersModEntities.CENTAURO.get(), world);
	}

	public CentauroEntity(EntityType<CentauroEntity> type, Level world) {
		super(type, world);
		m_274367_(0.6f);
		f_21364_ = 100;
		m_21557_(false);
		m_6593_(Component.m_237113_("Centauro"));
		m_20340_(true);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	/**
	 * The selectors try lower priority numbers first. Retaliation (1), the distance-holding player
	 * search (2) and a plain player search (5) go into f_21346_; melee (3), stroll (4),
	 * look-around (6) and float (7) go into f_21345_.
	 */
	@Override
	protected void m_8099_() {
		super.m_8099_();
		// High priority - retaliate against attackers FIRST
		this.f_21346_.m_25352_(1, new HurtByTargetGoal(this) {
			// Starts whenever m_21188_ reports someone other than the current target, whatever the
			// counter holds; the counter is only checked later, inside m_6710_.
			@Override
			public boolean m_8036_() {
				LivingEntity lastHurtBy = f_26135_.m_21188_();
				if (lastHurtBy != null && lastHurtBy != f_26135_.m_5448_()) {
					return true;
				}
				return false;
			}
			
			@Override
			public void m_8056_() {
				LivingEntity attacker = f_26135_.m_21188_();
				if (attacker != null && attacker != f_26135_.m_5448_()) {
					// This call goes through this entity's m_6710_ override, so while the counter
					// is active the attacker is not adopted and the check below leaves the counter
					// unchanged.
					f_26135_.m_6710_(attacker);
					if (f_26135_.m_5448_() == attacker) {
						targetSwitchCooldown = TARGET_SWITCH_COOLDOWN_TICKS;
					}
				}
				super.m_8056_();
			}
		});
		// Target nearby players, but keep the current target while it is within 16 blocks
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, 16, true, false, null) {
			// Refuses to search while the current target is alive and no more than squared
			// distance 256 (16 blocks) away. A target at 225 is kept; one at 300 lets the normal
			// nearest-player search run.
			@Override
			public boolean m_8036_() {
				// Keep the current target within 16 blocks (squared distance check)
				LivingEntity currentTarget = f_26135_.m_5448_();
				if (currentTarget != null && currentTarget.m_6084_()) {
					double distance = f_26135_.m_20280_(currentTarget);
					if (distance <= 256.0) { // Keep current target for 16 blocks
						return false;
					}
				}
				return super.m_8036_();
			}
			
			@Override
			public void m_8056_() {
				super.m_8056_();
				// If the goal's f_26050_ is set but is not the mob's target after super ran, the
				// counter is still set to 20 ticks.
				if (this.f_26050_ != null && this.f_26050_ != f_26135_.m_5448_()) {
					targetSwitchCooldown = TARGET_SWITCH_COOLDOWN_TICKS;
				}
			}
		});
		this.f_21345_.m_25352_(3, new MeleeAttackGoal(this, 1.2, false) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				// Reach is this mob's m_20205_ squared plus the target's m_20205_ unsquared; for
				// example 1.5 and 0.6 give 2.25 + 0.6 = 2.85.
				return (double) (this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + entity.m_20205_());
			}
		});
		this.f_21345_.m_25352_(4, new RandomStrollGoal(this, 1));
		// Has no 16-block hold, so it may pick another player while a target is set, but that pick
		// still has to pass the m_6710_ cooldown check.
		this.f_21346_.m_25352_(5, new NearestAttackableTargetGoal<Player>(this, Player.class, true, false));
		this.f_21345_.m_25352_(6, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(7, new FloatGoal(this));
	}

	@Override
	public boolean m_7327_(Entity entity) {
		// Calculate individual damage for each attack (0-80 damage range)
		Random rand = new Random();
		// Damage does not come from the attribute builder: it is a uniform draw in [0, 80) from a
		// new Random, so a draw of 0.25 deals 20. A non-living entity takes nothing, and the
		// method returns false.
		float damage = rand.nextFloat() * 80.0F;
		if (entity instanceof LivingEntity livingEntity) {
			boolean success = livingEntity.m_6469_(this.m_269291_().m_269333_(this), damage);
			if (success) {
				this.m_19970_(this, livingEntity);
				this.m_21335_(livingEntity);
				// Apply knockback
				double xDir = this.m_20185_() - livingEntity.m_20185_();
				double zDir = this.m_20189_() - livingEntity.m_20189_();
				// Knockback of strength 0.6, using x and z offsets from the target to this mob, is
				// applied only when the hit landed.
				livingEntity.m_147240_(0.6F, xDir, zDir);
			}
			return success;
		}
		return false;
	}
	
	@Override
	public void m_8107_() {
		super.m_8107_();
		
		// Handle cooldown
		if (targetSwitchCooldown > 0) {
			// The counter is lowered before the checks below, so a counter of 1 reaches 0 and
			// switching is considered in the same call.
			targetSwitchCooldown--;
		}
		
		// Prevent rapid target switching - only check every few ticks
		if (!m_9236_().f_46443_) {
			LivingEntity currentTarget = m_5448_();
			// A switch is considered only when a target is already set and the counter is at 0.
			if (currentTarget != null && targetSwitchCooldown <= 0) {
				// Only switch to a much closer player
				Player nearestPlayer = m_9236_().m_45930_(this, 12.0); // Reduced range for switching
				if (nearestPlayer != null && nearestPlayer != currentTarget) {
					// Squared distances are compared, so "half" means about 0.71 of the real
					// distance. With the current target at 100 (10 blocks) the threshold is 50, so
					// a player at 36 takes over and a player at 64 does not.
					double distanceToCurrent = m_20280_(currentTarget);
					double distanceToNearest = m_20280_(nearestPlayer);
					// Only switch if the new target is significantly closer (less than half the squared distance)
					if (distanceToNearest < distanceToCurrent * 0.5) {
						m_6710_(nearestPlayer);
						targetSwitchCooldown = TARGET_SWITCH_COOLDOWN_TICKS;
					}
				}
				// If the current target is too far away, switch to the nearest player
				if (m_20280_(currentTarget) > 400.0) { // 20 blocks squared
					// This uses the target captured at the start of the call. If the closer-player
					// switch above has just set the counter, the override drops this m_6710_ call,
					// although the counter is set again below.
					Player newTarget = m_9236_().m_45930_(this, 16.0);
					if (newTarget != null) {
						m_6710_(newTarget);
						targetSwitchCooldown = TARGET_SWITCH_COOLDOWN_TICKS;
					}
				}
			}
		}
	}
	
	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// Retaliation runs only after super reports that the damage was applied, and only where
		// f_46443_ is false.
		boolean hurt = super.m_6469_(source, amount);
		if (!m_9236_().f_46443_ && hurt) {
			// The entity from m_7639_ is the one considered; a missing or non-living one leaves
			// the target unchanged.
			Entity attacker = source.m_7639_();
			if (attacker instanceof LivingEntity livingAttacker && attacker != m_5448_()) {
				m_6710_(livingAttacker);
				if (m_5448_() == livingAttacker) {
					targetSwitchCooldown = TARGET_SWITCH_COOLDOWN_TICKS;
				}
			}
		}
		return hurt;
	}
	
	@Override
	public void m_6710_(LivingEntity target) {
		// Only change target if not on cooldown or if target is null (clearing target)
		if (targetSwitchCooldown <= 0 || target == null) {
			// A null target always gets through, so clearing the target is never blocked; a
			// non-null target needs the counter at 0.
			super.m_6710_(target);
			if (target != null) {
				// Every accepted non-null switch, from any caller, starts a 20-tick lock here.
				targetSwitchCooldown = TARGET_SWITCH_COOLDOWN_TICKS;
			}
		}
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		// A ResourceLocation with no namespace falls under minecraft, so these return the game's
		// generic hurt and death sounds.
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
	}

	public static void init() {
	}

	/**
	 * m_7327_ does not read these values, so the 0 given to f_22281_ has no effect on hit damage.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.5);
		builder = builder.m_22268_(Attributes.f_22276_, 200);
		builder = builder.m_22268_(Attributes.f_22284_, 10);
		builder = builder.m_22268_(Attributes.f_22281_, 0);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		return builder;
	}
}
