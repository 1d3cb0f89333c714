/*
 * Defines a hostile melee mob without animations that uses the same counter-limited targeting as
 * OrcGuerreiroEntity. An accepted target switch sets targetSwitchCooldown to 20, m_8107_ lowers it
 * once per call, and the m_6710_ override refuses non-null targets until it reaches zero. Target
 * changes arrive from the damage handler, the two custom target goals and the per-call proximity
 * check, all going through that override.
 */
package net.mcreator.dungeonsandmonsters.entity;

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

public class PirataEntity extends PathfinderMob {
	/**
	 * Ticks left before a new non-null target is accepted; lowered in m_8107_, set to
	 * TARGET_SWITCH_COOLDOWN_TICKS after each accepted switch.
	 */
	private int targetSwitchCooldown = 0;
	private static final int TARGET_SWITCH_COOLDOWN_TICKS = 20; // 1 segundo

	/**
	 * Spawn-packet constructor: builds the entity from the registered PIRATA type without reading
	 * the packet.
	 */
	public PirataEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(DungeonsAndMonstersModEntities.PIRATA.get(), world);
	}

	public PirataEntity(EntityType<PirataEntity> type, Level world) {
		super(type, world);
		m_274367_(0.6f);
		f_21364_ = 150;
		m_21557_(false);
		// Passes the literal text "Capitão Pirata" as a Component.
		m_6593_(Component.m_237113_("Capitão Pirata"));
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
				// Reach is this mob's m_20205_ squared plus the target's m_20205_, e.g. 1.0 and
				// 0.6 give 1.6 in squared distance.
				return this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + entity.m_20205_();
			}
		});
		this.f_21345_.m_25352_(3, new RandomStrollGoal(this, 1));
		this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(6, new FloatGoal(this));
		this.f_21346_.m_25352_(1, new HurtByTargetGoal(this) {
			@Override
			public boolean m_8036_() {
				// Starts only when m_21188_ reports an attacker other than the current target.
				net.minecraft.world.entity.LivingEntity lastHurtBy = ((PirataEntity) this.f_26135_).m_21188_();
				if (lastHurtBy != null && lastHurtBy != this.f_26135_.m_5448_()) {
					return true;
				}
				return false;
			}
			
			@Override
			public void m_8056_() {
				net.minecraft.world.entity.LivingEntity attacker = ((PirataEntity) this.f_26135_).m_21188_();
				if (attacker != null && attacker != this.f_26135_.m_5448_()) {
					// The m_6710_ override may refuse while the counter runs, so the counter is
					// set only when the switch took effect.
					this.f_26135_.m_6710_(attacker);
					if (this.f_26135_.m_5448_() == attacker) {
						PirataEntity.this.targetSwitchCooldown = TARGET_SWITCH_COOLDOWN_TICKS;
					}
				}
				super.m_8056_();
			}
		});
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<Player>(this, Player.class, 16, true, false, null) {
			@Override
			public boolean m_8036_() {
				// Holds off this player search while the current target passes m_6084_ within
				// squared distance 256 (16 blocks).
				LivingEntity currentTarget = this.f_26135_.m_5448_();
				if (currentTarget != null && currentTarget.m_6084_()) {
					double distance = this.f_26135_.m_20280_(currentTarget);
					if (distance <= 256) {
						return false;
					}
				}
				return super.m_8036_();
			}
			
			@Override
			public void m_8056_() {
				super.m_8056_();
				// Restarts the cooldown when the goal's found candidate f_26050_ differs from the
				// current target after the parent start.
				if (this.f_26050_ != null && this.f_26050_ != this.f_26135_.m_5448_()) {
					PirataEntity.this.targetSwitchCooldown = TARGET_SWITCH_COOLDOWN_TICKS;
				}
			}
		});
		// Lower-priority player search without the 16-block gate, left to run when the goal above
		// declines.
		this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal(this, Player.class, true, false));
	}

	@Override
	public void m_8107_() {
		super.m_8107_();
		
		// Diminuir cooldown de troca de alvo
		if (targetSwitchCooldown > 0) {
			// Never goes below zero; each call removes one tick.
			targetSwitchCooldown--;
		}
		
		// Verificar se deve mudar de alvo baseado em proximidade
		// Só verificar se não estiver em cooldown de troca recente
		if (!this.m_9236_().f_46443_) {
			LivingEntity currentTarget = this.m_5448_();
			// Runs only where f_46443_ is false, with a target present and the counter expired.
			if (currentTarget != null && targetSwitchCooldown <= 0) {
				// Verificar se há um jogador mais próximo
				Player nearestPlayer = this.m_9236_().m_45930_(this, 14.0);
				
				// Se houver um jogador mais próximo que o atual alvo, mudar (mas não trocar a cada tick)
				if (nearestPlayer != null && nearestPlayer != currentTarget) {
					double distanceToCurrent = this.m_20280_(currentTarget);
					double distanceToNearest = this.m_20280_(nearestPlayer);
					
					// Só trocar se o jogador mais próximo estiver significativamente mais perto (menos de 40% da distância ao quadrado atual)
					if (distanceToNearest < distanceToCurrent * 0.4) {
						this.m_6710_(nearestPlayer);
						this.targetSwitchCooldown = TARGET_SWITCH_COOLDOWN_TICKS;
					}
				}
				
				// Se o alvo atual for muito longe, tentar encontrar alternativo
				if (this.m_20280_(currentTarget) > 20 * 20) {
					// Past 20 blocks (400 squared) from the target captured above, the nearest
					// player within 18 is requested.
					Player alternativePlayer = this.m_9236_().m_45930_(this, 18.0);
					if (alternativePlayer != null) {
						this.m_6710_(alternativePlayer);
						this.targetSwitchCooldown = TARGET_SWITCH_COOLDOWN_TICKS;
					}
				}
			}
		}
	}
	
	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// Unlike the orc, no extra procedure runs here; retargeting needs an accepted hit,
		// f_46443_ false and a living source entity from m_7639_.
		boolean hurt = super.m_6469_(source, amount);
		// Se foi atingido por uma entidade viva, passar a ter o atacante como alvo
		if (!this.m_9236_().f_46443_ && hurt) {
			net.minecraft.world.entity.Entity attacker = source.m_7639_();
			if (attacker instanceof net.minecraft.world.entity.LivingEntity && attacker != this.m_5448_()) {
				net.minecraft.world.entity.LivingEntity livingAttacker = (net.minecraft.world.entity.LivingEntity) attacker;
				this.m_6710_(livingAttacker);
				if (this.m_5448_() == livingAttacker) {
					this.targetSwitchCooldown = TARGET_SWITCH_COOLDOWN_TICKS;
				}
			}
		}
		return hurt;
	}
	
	@Override
	public void m_6710_(LivingEntity target) {
		// Só permitir mudar o alvo se não estiver em cooldown ou se for para limpar o alvo
		if (targetSwitchCooldown <= 0 || target == null) {
			super.m_6710_(target);
			if (target != null) {
				targetSwitchCooldown = TARGET_SWITCH_COOLDOWN_TICKS;
			}
		}
		// Se estiver em cooldown, manter o alvo atual
	}

	@Override
	public boolean m_7327_(Entity target) {
		// Damage is the value from m_188501_ on the entity's own f_19796_ generator times 120,
		// ignoring attributes; unlike the orc no push follows a hit, and non-living targets return
		// false.
		float damage = this.f_19796_.m_188501_() * 120.0F;
		if (target instanceof LivingEntity livingEntity) {
			boolean success = livingEntity.m_6469_(this.m_269291_().m_269333_(this), damage);
			if (success) {
				this.m_19970_(this, livingEntity);
				this.m_21335_(livingEntity);
			}
			return success;
		}
		return false;
	}

	@Override
	public net.minecraft.world.entity.MobType m_6336_() {
		return MobType.f_21640_;
	}

	@Override
	public SoundEvent m_7975_(DamageSource damageSource) {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Base builder from Mob.m_21552_ with this mob's fixed values added; each m_22268_ result
		// is reassigned to builder.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.25);
		builder = builder.m_22268_(Attributes.f_22276_, 260);
		builder = builder.m_22268_(Attributes.f_22284_, 10);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		return builder;
	}
}
