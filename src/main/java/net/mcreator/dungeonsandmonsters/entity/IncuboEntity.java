/*
 * A hostile GeckoLib-animated mob whose one-shot animations are requested as strings through
 * synced entity data. Other code calls setAnimation to write a name into ANIMATION. Each tick
 * copies any value other than "undefined" into animationprocedure, and where the level's m_5776_
 * is false it resets the synced slot to "undefined" so the same request is not copied again. The
 * "movement" controller loops idle or walk only while animationprocedure is "empty". The
 * "procedure" controller plays the requested clip and then sets it back to "empty". The texture
 * name is also synced and is saved under the Texture key.
 */
package net.mcreator.dungeonsandmonsters.entity;

import net.mcreator.dungeonsandmonsters.init.DungeonsAndMonstersModEntities;
import net.mcreator.dungeonsandmonsters.procedures.IncuboNaAtualizacaoDeTickDaEntidadeProcedure;
import net.mcreator.dungeonsandmonsters.procedures.IncuboQuandoOJogadorColidirComEstaEntidadeProcedure;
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
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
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

public class IncuboEntity extends Monster implements GeoEntity {
	/**
	 * Two string slots in the synced data are registered for this class: ANIMATION carries
	 * animation requests and TEXTURE carries the texture name. Both get their defaults in m_8097_.
	 */
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(IncuboEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(IncuboEntity.class, EntityDataSerializers.f_135030_);
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	/**
	 * Holds the most recent animation request seen by the tick. "empty" means no clip is pending,
	 * which is the only state in which the movement controller keeps playing.
	 */
	public String animationprocedure = "empty";

	/**
	 * The spawn packet is not read; the entity is built from the registered INCUBO type through
	 * the other constructor.
	 */
	public IncuboEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(DungeonsAndMonstersModEntities.INCUBO.get(), world);
	}

	public IncuboEntity(EntityType<IncuboEntity> type, Level world) {
		super(type, world);
		this.m_274367_(0.6f);
		this.f_21364_ = 50;
		this.m_21557_(false);
		this.m_6593_(Component.m_237113_("Íncubo"));
		this.m_20340_(true);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		// "undefined" is the resting value that the tick compares against, so any other string
		// counts as a new request.
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "incubo");
	}

	public void setTexture(String texture) {
		this.f_19804_.m_135381_(TEXTURE, texture);
	}

	public String getTexture() {
		return this.f_19804_.m_135370_(TEXTURE);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Lower numbers are tried first. The two target goals go into f_21346_ and the movement
		// goals go into f_21345_.
		this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2, false) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				// Reach is this mob's m_20205_ squared plus the target's m_20205_, which is not
				// squared. For example, 0.6 and 0.6 give 0.36 + 0.6 = 0.96.
				return this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + entity.m_20205_();
			}
		});
		this.f_21345_.m_25352_(2, new RandomStrollGoal(this, 1));
		this.f_21346_.m_25352_(3, new HurtByTargetGoal(this));
		this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal(this, Player.class, true, false));
		this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(6, new FloatGoal(this));
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		compound.m_128359_("Texture", this.getTexture());
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// A tag without Texture keeps the "incubo" default set in m_8097_.
		if (compound.m_128441_("Texture"))
			this.setTexture(compound.m_128461_("Texture"));
	}

	@Override
	public void m_6123_(Player sourceentity) {
		super.m_6123_(sourceentity);
		IncuboQuandoOJogadorColidirComEstaEntidadeProcedure.execute();
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// The value is compared before anything else runs, so a request made during this tick's
		// procedure is only picked up on the next tick.
		if (!this.getSyncedAnimation().equals("undefined")) {
			this.animationprocedure = this.getSyncedAnimation();
			if (!this.m_9236_().m_5776_())
				this.setAnimation("undefined");
		}
		// The procedure gets the level and this entity, after the animation hand-off above.
		IncuboNaAtualizacaoDeTickDaEntidadeProcedure.execute(this.m_9236_(), this);
		this.m_6210_();
	}

	@Override
	public EntityDimensions m_6972_(Pose p_33597_) {
		// Scaling by 1 returns the parent dimensions unchanged.
		return super.m_6972_(p_33597_).m_20388_(1f);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Each m_22268_ result is reassigned to builder so that all five overrides stay on the
		// base from Mob.m_21552_.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 250);
		builder = builder.m_22268_(Attributes.f_22284_, 8);
		builder = builder.m_22268_(Attributes.f_22281_, 15);
		builder = builder.m_22268_(Attributes.f_22277_, 32);
		return builder;
	}

	private PlayState movementPredicate(AnimationState event) {
		if (this.animationprocedure.equals("empty")) {
			// Idle plays only when the entity is not moving and the limb swing lies strictly
			// between -0.15 and 0.15. For example, 0.1 gives idle and 0.2 gives walk.
			if (!(event.isMoving()) && event.getLimbSwingAmount() > -0.15F && event.getLimbSwingAmount() < 0.15F)
				return event.setAndContinue(RawAnimation.begin().thenLoop("idle"));
			return event.setAndContinue(RawAnimation.begin().thenLoop("walk"));
		}
		// Stopping here hands control to the procedure controller while a clip is pending.
		return PlayState.STOP;
	}

	private PlayState procedurePredicate(AnimationState event) {
		// A new clip starts only from a STOPPED controller, so a request does not cut into a clip
		// that is still playing.
		if (!this.animationprocedure.equals("empty") && event.getController().getAnimationState() == AnimationController.State.STOPPED) {
			event.getController().setAnimation(RawAnimation.begin().thenPlay(this.animationprocedure));
			// If the controller still reports STOPPED after setAnimation, the request is cleared
			// to "empty" and the controller is reset, so movement resumes and later requests can
			// start.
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
		// f_20919_ counts calls, and removal with KILLED plus m_21226_ happens only when the count
		// reaches exactly 20.
		++this.f_20919_;
		if (this.f_20919_ == 20) {
			this.m_142687_(Entity.RemovalReason.KILLED);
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
		// Both controllers use a transition of 4 ticks. They run together, and their predicates
		// switch on the same animationprocedure field.
		data.add(new AnimationController<>(this, "movement", 4, this::movementPredicate));
		data.add(new AnimationController<>(this, "procedure", 4, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
