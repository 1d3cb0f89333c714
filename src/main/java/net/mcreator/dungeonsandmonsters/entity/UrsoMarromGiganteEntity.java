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
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Melee mob that keeps its target for TARGET_SWITCH_COOLDOWN_TICKS after each change. The m_6469_
 * override is the one path that skips the m_6710_ cooldown gate.
 */
public class UrsoMarromGiganteEntity extends PathfinderMob {
	private int targetSwitchCooldown = 0;
	private static final int TARGET_SWITCH_COOLDOWN_TICKS = 20;
	private final Random random = new Random();

	public UrsoMarromGiganteEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(DungeonsAndMonstersModEntities.URSO_MARROM_GIGANTE.get(), world);
	}

	public UrsoMarromGiganteEntity(EntityType<UrsoMarromGiganteEntity> type, Level world) {
		super(type, world);
		m_274367_(0.6f);
		f_21364_ = 46;
		m_21557_(false);
		m_6593_(Component.m_237113_("Urso Marrom Gigante"));
		m_20340_(true);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.2, false) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				// Only this mob's width is squared; the target's width is added unsquared. Widths
				// 2.0 and 0.6 give 4.0 + 0.6 = 4.6.
				return this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + entity.m_20205_();
			}
		});
		this.f_21345_.m_25352_(3, new RandomStrollGoal(this, 1));
		this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(6, new FloatGoal(this));
		
		// Target goals - High aggression: only switches when current target dies or moves far away
		this.f_21346_.m_25352_(1, new HurtByTargetGoal(this) {
			// Starts only when a last attacker is known and differs from the current target.
			@Override
			public boolean m_8036_() {
				// Only switch if we were actually hurt
				LivingEntity lastHurtBy = UrsoMarromGiganteEntity.this.m_21188_();
				if (lastHurtBy != null && lastHurtBy != UrsoMarromGiganteEntity.this.m_5448_()) {
					return true;
				}
				return false;
			}
			
			@Override
			public void m_8056_() {
				// Only change target if we have a new reason (were hurt)
				LivingEntity attacker = UrsoMarromGiganteEntity.this.m_21188_();
				if (attacker != null && attacker != UrsoMarromGiganteEntity.this.m_5448_()) {
					// The override may ignore this while the cooldown runs, so the target is read
					// back before the cooldown is touched.
					UrsoMarromGiganteEntity.this.m_6710_(attacker);
					if (UrsoMarromGiganteEntity.this.m_5448_() == attacker) {
						UrsoMarromGiganteEntity.this.targetSwitchCooldown = TARGET_SWITCH_COOLDOWN_TICKS;
					}
				}
				super.m_8056_();
			}
		});
		
		this.f_21346_.m_25352_(2, new net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal<Player>(this, Player.class, 16, true, false, null) {
			@Override
			public boolean m_8036_() {
				// Only use if we don't have a target or target is far away
				LivingEntity currentTarget = UrsoMarromGiganteEntity.this.m_5448_();
				// A current target that passes m_6084_ and is within 256 squared distance (16
				// blocks) stops this goal from starting; otherwise the base check decides.
				if (currentTarget != null && currentTarget.m_6084_()) {
					// Only switch if current target is very far (16 blocks)
					double distance = UrsoMarromGiganteEntity.this.m_20280_(currentTarget);
					if (distance <= 256.0) { // 16 blocks
						return false; // Don't switch if current target is close
					}
				}
				return super.m_8036_();
			}
			
			@Override
			public void m_8056_() {
				// The cooldown is reset only if f_26050_ still differs from the mob's target after
				// the base start.
				super.m_8056_();
				if (this.f_26050_ != null && this.f_26050_ != UrsoMarromGiganteEntity.this.m_5448_()) {
					UrsoMarromGiganteEntity.this.targetSwitchCooldown = TARGET_SWITCH_COOLDOWN_TICKS;
				}
			}
		});
		// Plain player targeting with no distance rule and no cooldown reset.
		this.f_21346_.m_25352_(4, new net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal<Player>(this, Player.class, true, false));
	}

	@Override
	public boolean m_7327_(Entity entity) {
		Random rand = new Random();
		// A fresh Random is made on each call. nextFloat is in [0, 1), so damage runs from 0 up to
		// but not including 35.
		float attackDamage = rand.nextFloat() * 35;
		// Non-living entities are never damaged and yield false; the extra steps run only after a
		// registered hit.
		if (entity instanceof LivingEntity livingTarget) {
			boolean success = livingTarget.m_6469_(m_269291_().m_269333_(this), attackDamage);
			if (success) {
				this.m_19970_(this, livingTarget);
				this.m_21335_(livingTarget);
				// The vector points from the target toward this mob and is not normalised: 3
				// blocks apart along x gives (3, 0).
				double xDir = this.m_20185_() - livingTarget.m_20185_();
				double zDir = this.m_20189_() - livingTarget.m_20189_();
				livingTarget.m_147240_(0.6f, xDir, zDir);
			}
			return success;
		}
		return false;
	}

	@Override
	public void m_8107_() {
		super.m_8107_();
		// Called on every run, on both sides, right after super.
		this.m_21203_();
		
		// Update cooldown
		if (this.targetSwitchCooldown > 0) {
			// Runs before the checks below, so a cooldown set 20 calls ago reaches 0 and allows a
			// switch in this same call.
			this.targetSwitchCooldown--;
		}
		
		// Server side: switch to a much closer player, or away from a target that is too far
		if (!this.m_9236_().f_46443_) {
			LivingEntity currentTarget = this.m_5448_();
			
			// If we have a target and the cooldown has run out, check whether to switch
			if (currentTarget != null && this.targetSwitchCooldown <= 0) {
				// Only switch if a much closer player is within 14 blocks
				Player nearestPlayer = this.m_9236_().m_45930_(this, 14.0);
				// The lookup is capped at 14 blocks. A null result, or the current target itself,
				// leaves the target alone.
				if (nearestPlayer != null && nearestPlayer != currentTarget) {
					double distanceToCurrent = this.m_20280_(currentTarget);
					double distanceToNearest = this.m_20280_(nearestPlayer);
					
					// Only switch if the new target is significantly closer (squared distance under 40% of the current one)
					if (distanceToNearest < distanceToCurrent * 0.4) {
						// Squared ratio 0.4 means under about 0.63 of the straight-line distance.
						// Current target at 10 blocks (100): a player must be closer than about
						// 6.32 blocks (40).
						this.m_6710_(nearestPlayer);
						this.targetSwitchCooldown = TARGET_SWITCH_COOLDOWN_TICKS;
					}
				}
				
				// Only switch if current target is very far (over 20 blocks)
				if (this.m_20280_(currentTarget) > 400.0) {
					// 400 is 20 blocks squared. If the switch above took, its cooldown makes the
					// override ignore this call.
					Player newTarget = this.m_9236_().m_45930_(this, 16.0);
					if (newTarget != null) {
						this.m_6710_(newTarget);
						this.targetSwitchCooldown = TARGET_SWITCH_COOLDOWN_TICKS;
					}
				}
			}
		}
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		boolean result = super.m_6469_(source, amount);
		
		// If we were hurt by an entity, make it our target immediately
		if (!this.m_9236_().f_46443_ && result) {
			Entity attacker = source.m_7639_();
			if (attacker instanceof LivingEntity livingAttacker) {
				// Set attacker as our target - this makes us fight back
				if (attacker != this.m_5448_()) {
					// Calling super directly skips the cooldown gate, so an attacker is taken even
					// mid-cooldown. The cooldown is then set by hand.
					super.m_6710_(livingAttacker);
					this.targetSwitchCooldown = TARGET_SWITCH_COOLDOWN_TICKS;
				}
			}
		}
		
		return result;
	}

	@Override
	public void m_6710_(LivingEntity target) {
		// Only allow target changes if cooldown allows or when clearing the target
		if (targetSwitchCooldown <= 0 || target == null) {
			super.m_6710_(target);
			if (target != null) {
				targetSwitchCooldown = TARGET_SWITCH_COOLDOWN_TICKS;
			}
		}
		// While the cooldown is active, new targets are ignored
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	@Override
	public SoundEvent m_7975_(DamageSource damagesource) {
		// A ResourceLocation with no namespace falls under minecraft. The result is whatever the
		// Forge registry holds for that key.
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 160);
		builder = builder.m_22268_(Attributes.f_22284_, 8);
		// Only this mob's attribute list sets f_22281_.
		builder = builder.m_22268_(Attributes.f_22281_, 0);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		return builder;
	}
}
