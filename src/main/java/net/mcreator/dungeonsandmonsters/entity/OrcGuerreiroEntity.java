/*
 * Defines a hostile melee mob animated through GeckoLib whose target changes are rate-limited by
 * one counter, targetSwitchCooldown. The damage handler, the two custom target goals and the
 * proximity check in m_8107_ all change the target through the m_6710_ override. That override
 * refuses any non-null target while the counter is above zero and restarts it at 20 on success.
 * Three animation controllers share state: movement and procedure both key off animationprocedure,
 * so whenever one returns STOP the other may run, while attacking keeps its own swing window in
 * swinging and lastSwing. The texture name lives in synced entity data and is written to and read
 * from the saved tag.
 */
package net.mcreator.dungeonsandmonsters.entity;

import java.util.Random;

import net.mcreator.dungeonsandmonsters.init.DungeonsAndMonstersModEntities;
import net.mcreator.dungeonsandmonsters.procedures.OrcGuerreiroQuandoAEntidadeForFeridaProcedure;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.Pose;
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

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class OrcGuerreiroEntity extends PathfinderMob implements GeoEntity {
	/**
	 * Three synced data slots registered against this class; their starting values are set in
	 * m_8097_, and TEXTURE and ANIMATION are read and written through the accessors further down.
	 */
	public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(OrcGuerreiroEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(OrcGuerreiroEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(OrcGuerreiroEntity.class, EntityDataSerializers.f_135030_);
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	/**
	 * swinging and lastSwing form the attack-animation window kept by attackingPredicate;
	 * lastSwing holds a level game-time value from m_46467_.
	 */
	private boolean swinging;
	private boolean lastloop;
	private long lastSwing;
	/**
	 * Name of a one-shot animation for the procedure controller; the literal "empty" means none,
	 * and while it holds anything else movementPredicate returns STOP.
	 */
	public String animationprocedure = "empty";
	/**
	 * Ticks left before a new non-null target is accepted; m_8107_ lowers it by one per call down
	 * to zero, and each accepted switch sets it back to TARGET_SWITCH_COOLDOWN_TICKS.
	 */
	private int targetSwitchCooldown = 0;
	private static final int TARGET_SWITCH_COOLDOWN_TICKS = 20; // 1 segundo

	/**
	 * Spawn-packet constructor: the packet's contents are not read, the entity is built from the
	 * registered ORC_GUERREIRO type.
	 */
	public OrcGuerreiroEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(DungeonsAndMonstersModEntities.ORC_GUERREIRO.get(), world);
	}

	public OrcGuerreiroEntity(EntityType<OrcGuerreiroEntity> type, Level world) {
		super(type, world);
		f_21364_ = 50;
		m_21557_(false);
		m_6593_(Component.m_237113_("Orc Guerreiro"));
		m_20340_(true);
	}

	/**
	 * Adds this class's slot defaults after the parent's; TEXTURE starts as "orcguerreiro", which
	 * stays in place when a loaded tag has no Texture key.
	 */
	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(SHOOT, false);
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "orcguerreiro");
	}

	public void setTexture(String texture) {
		this.f_19804_.m_135381_(TEXTURE, texture);
	}

	public String getTexture() {
		return this.f_19804_.m_135370_(TEXTURE);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	/**
	 * Lower numbers run with higher priority within each selector: movement goals go into
	 * f_21345_, target-selection goals into f_21346_.
	 */
	@Override
	protected void m_8099_() {
		super.m_8099_();
		this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.2, false) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				// Reach is this mob's m_20205_ squared plus the target's m_20205_, not squared;
				// for example 1.0 and 0.6 give 1.0 + 0.6 = 1.6.
				return this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + entity.m_20205_();
			}
		});
		this.f_21345_.m_25352_(3, new RandomStrollGoal(this, 1));
		this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(6, new FloatGoal(this));
		this.f_21346_.m_25352_(1, new HurtByTargetGoal(this) {
			@Override
			public boolean m_8036_() {
				net.minecraft.world.entity.LivingEntity lastHurtBy = ((OrcGuerreiroEntity) this.f_26135_).m_21188_();
				if (lastHurtBy != null && lastHurtBy != this.f_26135_.m_5448_()) {
					return true;
				}
				return false;
			}
			
			@Override
			public void m_8056_() {
				net.minecraft.world.entity.LivingEntity attacker = ((OrcGuerreiroEntity) this.f_26135_).m_21188_();
				if (attacker != null && attacker != this.f_26135_.m_5448_()) {
					// The m_6710_ override may refuse this while the cooldown runs, so the counter
					// is set only after checking that the target really changed.
					this.f_26135_.m_6710_(attacker);
					if (this.f_26135_.m_5448_() == attacker) {
						OrcGuerreiroEntity.this.targetSwitchCooldown = TARGET_SWITCH_COOLDOWN_TICKS;
					}
				}
				super.m_8056_();
			}
		});
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<Player>(this, Player.class, 16, true, false, null) {
			@Override
			public boolean m_8036_() {
				// Holds off this player search while the current target passes m_6084_ and sits
				// within squared distance 256, i.e. 16 blocks; a target farther away or failing
				// that check lets the normal search run.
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
				// After the parent start, restarts the cooldown when the goal's found candidate
				// f_26050_ differs from the mob's current target.
				if (this.f_26050_ != null && this.f_26050_ != this.f_26135_.m_5448_()) {
					// Nova seleção de alvo detectada, resetar cooldown
					OrcGuerreiroEntity.this.targetSwitchCooldown = TARGET_SWITCH_COOLDOWN_TICKS;
				}
			}
		});
		// A second player search at lower priority without the 16-block gate above, so it can
		// still run when that goal declines.
		this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal(this, Player.class, true, false));
	}

	@Override
	public boolean m_7327_(Entity target) {
		Random rand = new Random();
		// Damage ignores the attributes: java.util.Random.nextFloat is in [0, 1), so the hit deals
		// between 0 and just under 200.
		float damage = rand.nextFloat() * 200.0F;
		if (target instanceof LivingEntity livingEntity) {
			boolean success = livingEntity.m_6469_(this.m_269291_().m_269333_(this), damage);
			if (success) {
				this.m_19970_(this, livingEntity);
				this.m_21335_(livingEntity);
				double d1 = this.m_20185_() - livingEntity.m_20185_();
				double d0 = this.m_20189_() - livingEntity.m_20189_();
				// Push of strength 0.6 along the x/z offset from the target to this mob, e.g. orc
				// at x=10 and target at x=12 give d1 = -2; done only after an accepted hit, and
				// non-living targets return false untouched.
				livingEntity.m_147240_(0.6F, d1, d0);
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

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		boolean hurt = super.m_6469_(source, amount);
		// The hurt procedure runs on every call, whether or not super accepted the damage; the
		// retargeting below needs both an accepted hit and f_46443_ false.
		OrcGuerreiroQuandoAEntidadeForFeridaProcedure.execute(this.m_9236_(), this);
		
		// Se foi atingido por uma entidade viva, passar a ter o atacante como alvo
		if (!this.m_9236_().f_46443_ && hurt) {
			net.minecraft.world.entity.Entity attacker = source.m_7639_();
			if (attacker instanceof net.minecraft.world.entity.LivingEntity && attacker != this.m_5448_()) {
				net.minecraft.world.entity.LivingEntity livingAttacker = (net.minecraft.world.entity.LivingEntity) attacker;
				this.m_6710_(livingAttacker);
				// m_6710_ drops the request while the counter is above zero, so this check
				// confirms the switch before restarting the counter.
				if (this.m_5448_() == livingAttacker)
					this.targetSwitchCooldown = TARGET_SWITCH_COOLDOWN_TICKS;
			}
		}
		
		return hurt;
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		// Stores the synced texture name under "Texture" so it survives saving and reloading.
		compound.m_128359_("Texture", this.getTexture());
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// Without the key the default set in m_8097_ stays.
		if (compound.m_128441_("Texture"))
			this.setTexture(compound.m_128461_("Texture"));
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		this.m_6210_();
	}

	@Override
	public EntityDimensions m_6972_(Pose p_33597_) {
		return super.m_6972_(p_33597_).m_20388_((float) 1);
	}

	@Override
	public void m_8107_() {
		super.m_8107_();
		this.m_21203_();
		
		// Diminuir cooldown de troca de alvo
		if (targetSwitchCooldown > 0) {
			targetSwitchCooldown--;
		}
		
		// Verificar se deve mudar de alvo baseado em proximidade
		// Só verificar se não estiver em cooldown de troca recente
		if (!this.m_9236_().f_46443_) {
			LivingEntity currentTarget = this.m_5448_();
			// Proximity retargeting runs only on the side where f_46443_ is false, with an
			// existing target and an expired counter.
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
					Player alternativePlayer = this.m_9236_().m_45930_(this, 16.0);
					if (alternativePlayer != null) {
						this.m_6710_(alternativePlayer);
						this.targetSwitchCooldown = TARGET_SWITCH_COOLDOWN_TICKS;
					}
				}
			}
		}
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
	
	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from the builder returned by Mob.m_21552_ and layers this mob's fixed values on
		// top; each m_22268_ call returns the builder, which is reassigned each time.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 125);
		builder = builder.m_22268_(Attributes.f_22284_, 8);
		builder = builder.m_22268_(Attributes.f_22281_, 0);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		builder = builder.m_22268_(Attributes.f_22278_, 0.5);
		return builder;
	}

	private PlayState movementPredicate(AnimationState event) {
		if (this.animationprocedure.equals("empty")) {
			// Walk loops when the state reports movement or a limb swing of 0.15 or more either
			// way, e.g. -0.2 picks walk while 0.1 falls through; the death check comes after it,
			// so a dying mob that still moves gets the walk loop.
			if ((event.isMoving() || !(event.getLimbSwingAmount() > -0.15f && event.getLimbSwingAmount() < 0.15f))) {
				return event.setAndContinue(RawAnimation.begin().thenLoop("grunt.animation.walk"));
			}
			if (this.m_21224_()) {
				return event.setAndContinue(RawAnimation.begin().thenPlay("grunt.animation.death"));
			}
			return event.setAndContinue(RawAnimation.begin().thenLoop("grunt.animation.idle"));
		}
		return PlayState.STOP;
	}

	private PlayState attackingPredicate(AnimationState event) {
		double d1 = this.m_20185_() - this.f_19790_;
		double d0 = this.m_20189_() - this.f_19792_;
		float velocity = (float) Math.sqrt(d1 * d1 + d0 * d0);
		// A swing seen through m_21324_ above zero opens a window stamped with the current game
		// time; it closes 7 ticks later, e.g. opened at 100, closed from 107.
		if (this.m_21324_(event.getPartialTick()) > 0f && !this.swinging) {
			this.swinging = true;
			this.lastSwing = m_9236_().m_46467_();
		}
		if (this.swinging && this.lastSwing + 7L <= m_9236_().m_46467_()) {
			this.swinging = false;
		}
		// While the window is open and the controller has stopped, it is reset and the attack
		// animation played once; otherwise the current state continues.
		if (this.swinging && event.getController().getAnimationState() == AnimationController.State.STOPPED) {
			event.getController().forceAnimationReset();
			return event.setAndContinue(RawAnimation.begin().thenPlay("grunt.animation.attack"));
		}
		return PlayState.CONTINUE;
	}

	private PlayState procedurePredicate(AnimationState event) {
		// Queues the named animation once the controller is idle; if the controller still reports
		// STOPPED right afterwards, the name goes back to "empty" and the controller is reset,
		// handing control back to movementPredicate.
		if (!this.animationprocedure.equals("empty") && event.getController().getAnimationState() == AnimationController.State.STOPPED) {
			event.getController().setAnimation(RawAnimation.begin().thenPlay(this.animationprocedure));
			if (event.getController().getAnimationState() == AnimationController.State.STOPPED) {
				this.animationprocedure = "empty";
				event.getController().forceAnimationReset();
			}
		} else if (this.animationprocedure.equals("empty")) {
			return PlayState.STOP;
		}
		return PlayState.CONTINUE;
	}

	@Override
	protected void m_6153_() {
		// Advances f_20919_ by one per call; on exactly 20 the entity is removed as KILLED and
		// m_21226_ is called.
		++this.f_20919_;
		if (this.f_20919_ == 20) {
			this.m_142687_(net.minecraft.world.entity.Entity.RemovalReason.KILLED);
			this.m_21226_();
		}
	}

	public String getSyncedAnimation() {
		return this.f_19804_.m_135370_(ANIMATION);
	}

	public void setAnimation(String animation) {
		this.f_19804_.m_135381_(ANIMATION, animation);
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// Three controllers, each with a transition length of 4; movement and procedure take turns
		// through animationprocedure, attacking runs alongside them.
		data.add(new AnimationController(this, "movement", 4, this::movementPredicate));
		data.add(new AnimationController(this, "attacking", 4, this::attackingPredicate));
		data.add(new AnimationController(this, "procedure", 4, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
