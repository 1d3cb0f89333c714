/*
 * A water-bound melee mob with GeckoLib animation that swims, hunts players and resists rapid
 * target changes. A custom MoveControl steers it, and five goal slots handle retaliation, melee
 * and player targeting. targetSwitchCooldown is the shared state: every accepted non-null target
 * passes through the m_6710_ override, which sets it to 20, and m_8107_ lowers it by one per call.
 * Texture and animation names live in synced data, with the texture saved to NBT. Two animation
 * controllers split on the animationprocedure field, so only one of them plays at a time.
 */
package net.mcreator.dungeonsandmonsters.entity;

import java.util.Random;

import net.mcreator.dungeonsandmonsters.init.DungeonsAndMonstersModEntities;
import net.mcreator.dungeonsandmonsters.procedures.CondicaoDeGeracaoDeEntidadesNaturasProcedure;
import net.mcreator.dungeonsandmonsters.procedures.RedPirarucuQuandoOJogadorColidirComEstaEntidadeProcedure;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.navigation.WaterBoundPathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraftforge.common.ForgeMod;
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

/**
 * Must be built through a registered EntityType; both constructors end in the (EntityType, Level)
 * one, which installs the swimming MoveControl.
 */
public class RedPirarucuEntity extends PathfinderMob implements GeoEntity {
    /**
     * Synced keys; m_8097_ registers their defaults: SHOOT false, ANIMATION "undefined", TEXTURE
     * "redpirarucu".
     */
    public static final EntityDataAccessor<Boolean> SHOOT =
            SynchedEntityData.m_135353_(RedPirarucuEntity.class, EntityDataSerializers.f_135035_);
    public static final EntityDataAccessor<String> ANIMATION =
            SynchedEntityData.m_135353_(RedPirarucuEntity.class, EntityDataSerializers.f_135030_);
    public static final EntityDataAccessor<String> TEXTURE =
            SynchedEntityData.m_135353_(RedPirarucuEntity.class, EntityDataSerializers.f_135030_);
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    private boolean swinging;
    private boolean lastloop;
    private long lastSwing;

    /**
     * Sentinel "empty" means no one-shot animation is queued; both animation predicates branch on
     * this field, not on the synced ANIMATION entry.
     */
    public String animationprocedure = "empty";
    
    /**
     * Counts down by one per m_8107_ call; while above zero the m_6710_ override refuses any new
     * non-null target.
     */
    private int targetSwitchCooldown = 0;
    private static final int TARGET_SWITCH_COOLDOWN_TICKS = 20;
    
    private final Random random = new Random();

    /**
     * The packet is not read; the entity is built from the registered RED_PIRARUCU type.
     */
    public RedPirarucuEntity(PlayMessages.SpawnEntity packet, Level world) {
        this(DungeonsAndMonstersModEntities.RED_PIRARUCU.get(), world);
    }

    public RedPirarucuEntity(EntityType<RedPirarucuEntity> type, Level world) {
        super(type, world);
        // Sets the inherited f_21364_ to 0, the custom name to "Red Pirarucu", and
        // BlockPathTypes.WATER to a cost of 0.
        f_21364_ = 0;
        m_21557_(false);
        m_6593_(Component.m_237113_("Red Pirarucu"));
        m_20340_(true);
        m_21441_(BlockPathTypes.WATER, 0);
        // Replaces the default move control with one that swims in three dimensions toward the
        // wanted position.
        this.f_21342_ = new MoveControl(this) {
            public void m_8126_() {
                // Empuxo leve para cima enquanto está na água
                if (RedPirarucuEntity.this.m_20069_()) {
                    RedPirarucuEntity.this.m_20256_(RedPirarucuEntity.this.m_20184_().m_82520_(0.0D, 0.005D, 0.0D));
                }
                // Steers only in MOVE_TO while navigation's m_26571_ check is false; any other
                // case zeroes all three movement values, so the fish drifts.
                if (this.f_24981_ == MoveControl.Operation.MOVE_TO && !RedPirarucuEntity.this.m_21573_().m_26571_()) {
                    double d0 = this.f_24975_ - RedPirarucuEntity.this.m_20185_();
                    double d1 = this.f_24976_ - RedPirarucuEntity.this.m_20186_();
                    double d2 = this.f_24977_ - RedPirarucuEntity.this.m_20189_();
                    // Yaw toward the target minus 90 degrees. A target due east (d0=1, d2=0) gives
                    // atan2(0,1)=0, so -90; due +z gives 90-90=0. Each call turns at most 10
                    // degrees.
                    float f = (float) (Mth.m_14136_(d2, d0) * (180D / Math.PI)) - 90.0F;
                    // f1 scales the control's f_24978_ factor by the attribute that
                    // createAttributes sets to 3. With a factor of 1.2 from the melee goal that is
                    // 3.6, or 0.18 on land after the 0.05 factor below.
                    float f1 = (float) (this.f_24978_ * RedPirarucuEntity.this.m_21051_(Attributes.f_22279_).m_22135_());
                    RedPirarucuEntity.this.m_146922_(this.m_24991_(RedPirarucuEntity.this.m_146908_(), f, 10));
                    // Body and head yaw copy the new yaw, so the model faces where it swims.
                    RedPirarucuEntity.this.f_20883_ = RedPirarucuEntity.this.m_146908_();
                    RedPirarucuEntity.this.f_20885_ = RedPirarucuEntity.this.m_146908_();
                    if (RedPirarucuEntity.this.m_20069_()) {
                        RedPirarucuEntity.this.m_7910_((float) RedPirarucuEntity.this.m_21051_(Attributes.f_22279_).m_22135_());
                        // Pitch from height difference over horizontal distance: 1 up and 1 across
                        // gives atan2(1,1)=45 degrees, so -45. It is wrapped, clamped to ±85 and
                        // turned at most 5 degrees per call.
                        float f2 = -((float) (Mth.m_14136_(d1, (float) Math.sqrt(d0 * d0 + d2 * d2)) * (180D / Math.PI)));
                        f2 = Mth.m_14036_(Mth.m_14177_(f2), -85.0F, 85.0F);
                        RedPirarucuEntity.this.m_146926_(this.m_24991_(RedPirarucuEntity.this.m_146909_(), f2, 5));
                        // The cosine of pitch splits speed between the forward value and the
                        // vertical value f1*d1. Level swimming keeps full forward speed.
                        float f3 = Mth.m_14089_(RedPirarucuEntity.this.m_146909_() * ((float) Math.PI / 180F));
                        RedPirarucuEntity.this.m_21564_(f3 * f1);
                        RedPirarucuEntity.this.m_21567_((float) (f1 * d1));
                    } else {
                        RedPirarucuEntity.this.m_7910_(f1 * 0.05F);
                    }
                } else {
                    RedPirarucuEntity.this.m_7910_(0.0F);
                    RedPirarucuEntity.this.m_21567_(0.0F);
                    RedPirarucuEntity.this.m_21564_(0.0F);
                }
            }
        };
    }

    /**
     * Defaults must be registered here before getTexture, save or load touch the keys.
     */
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(SHOOT, false);
        this.f_19804_.m_135372_(ANIMATION, "undefined");
        this.f_19804_.m_135372_(TEXTURE, "redpirarucu");
    }

    public void setTexture(String texture) {
        this.f_19804_.m_135381_(TEXTURE, texture);
    }

    public String getTexture() {
        return this.f_19804_.m_135370_(TEXTURE);
    }

    public Packet<ClientGamePacketListener> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    /**
     * WaterBoundPathNavigation keeps paths to water, matching the swim-only move control.
     */
    protected PathNavigation m_6037_(Level world) {
        return new WaterBoundPathNavigation(this, world);
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
        
        // Priority 1 retaliation: it only starts when the last attacker (m_21188_) exists and is
        // not already the target.
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this) {
            @Override
            public boolean m_8036_() {
                LivingEntity lastHurtBy = this.f_26135_.m_21188_();
                if (lastHurtBy != null && lastHurtBy != this.f_26135_.m_5448_()) {
                    return true;
                }
                return false;
            }
            
            @Override
            public void m_8056_() {
                LivingEntity attacker = this.f_26135_.m_21188_();
                if (attacker != null && attacker != this.f_26135_.m_5448_()) {
                    // Goes through the cooldown gate in m_6710_. The check below confirms the
                    // switch was accepted before setting the cooldown again.
                    this.f_26135_.m_6710_(attacker);
                    if (this.f_26135_.m_5448_() == attacker) {
                        targetSwitchCooldown = TARGET_SWITCH_COOLDOWN_TICKS;
                    }
                }
                super.m_8056_();
            }
        });
        
        this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.2, false) {
            // Reach is this mob's width squared plus the target's width. A width of 1 against a
            // 0.6-wide target gives 1.6.
            protected double m_6639_(LivingEntity entity) {
                return this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + entity.m_20205_();
            }
        });
        
        // Priority 3 player targeting within 16 never interrupts a live target while m_20280_ is
        // at most 256 (16 squared).
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<Player>(this, Player.class, 16, true, false, null) {
            @Override
            public boolean m_8036_() {
                LivingEntity currentTarget = this.f_26135_.m_5448_();
                if (currentTarget != null && currentTarget.m_6084_()) {
                    double distance = this.f_26135_.m_20280_(currentTarget);
                    if (distance <= 256.0) {
                        return false;
                    }
                }
                return super.m_8036_();
            }
            
            @Override
            public void m_8056_() {
                super.m_8056_();
                // Sets the cooldown only when the found player differs from the current target.
                if (this.f_26050_ != null && this.f_26050_ != this.f_26135_.m_5448_()) {
                    targetSwitchCooldown = TARGET_SWITCH_COOLDOWN_TICKS;
                }
            }
        });
        
        this.f_21345_.m_25352_(4, new RandomSwimmingGoal(this, 1, 40));
        // A second, plainer player-targeting goal with no distance guard sits at priority 5,
        // behind the one above.
        this.f_21346_.m_25352_(5, new NearestAttackableTargetGoal<>(this, Player.class, true, false));
        this.f_21345_.m_25352_(6, new RandomLookAroundGoal(this));
    }

    @Override
    public boolean m_7327_(Entity target) {
        RandomSource rand = this.m_217043_();
        // Damage is the random source's m_188501_ value times 10, so each bite varies and does not
        // use a fixed attack value.
        float damage = rand.m_188501_() * 10f;
        
        if (target instanceof LivingEntity livingTarget) {
            boolean success = livingTarget.m_6469_(m_269291_().m_269333_(this), damage);
            
            if (success) {
                m_19970_(this, livingTarget);
                this.m_21335_(livingTarget);
                
                // Knockback direcional
                double xDir = this.m_20185_() - livingTarget.m_20185_();
                double zDir = this.m_20189_() - livingTarget.m_20189_();
                livingTarget.m_147240_(0.2F, xDir, zDir);
            }
            return success;
        }
        return false;
    }
    
    @Override
    public void m_8107_() {
        super.m_8107_();
        m_21203_();
        
        // Counts down before the retarget checks below, so a cooldown of 20 expires after 20
        // calls.
        if (targetSwitchCooldown > 0) {
            this.targetSwitchCooldown--;
        }
        
        // Runs only when the level's f_46443_ flag is false.
        if (!this.m_9236_().f_46443_) {
            LivingEntity currentTarget = this.m_5448_();
            
            // Troca para um jogador bem mais próximo ou, se o alvo estiver longe, para o mais próximo
            if (currentTarget != null && targetSwitchCooldown <= 0) {
                Player nearestPlayer = this.m_9236_().m_45930_(this, 12.0D);
                
                if (nearestPlayer != null && nearestPlayer != currentTarget) {
                    double distanceToCurrent = this.m_20280_(currentTarget);
                    double distanceToNearest = this.m_20280_(nearestPlayer);
                    
                    // Needs less than half the current distance value: current 100 and nearest 40
                    // switches, since 40 < 50. Nearest 60 does not.
                    if (distanceToNearest < distanceToCurrent * 0.5) {
                        this.m_6710_(nearestPlayer);
                        targetSwitchCooldown = TARGET_SWITCH_COOLDOWN_TICKS;
                    }
                }
                
                // Uses the target captured before the switch above. If that switch happened, the
                // cooldown is now 20 and the override refuses this call. 400 is 20 squared, while
                // the search radius is 16.
                if (this.m_20280_(currentTarget) > 400.0) {
                    Player newTarget = this.m_9236_().m_45930_(this, 16.0D);
                    if (newTarget != null) {
                        this.m_6710_(newTarget);
                        targetSwitchCooldown = TARGET_SWITCH_COOLDOWN_TICKS;
                    }
                }
            }
        }
    }
    
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // The parent runs first; retargeting happens only when it reports the hit landed, and only
        // when f_46443_ is false.
        boolean hurt = super.m_6469_(source, amount);
        
        if (!this.m_9236_().f_46443_ && hurt) {
            Entity attacker = source.m_7639_();
            
            // Skips the switch when the attacker is already the target, so repeated hits don't
            // reset the cooldown.
            if (attacker instanceof LivingEntity && attacker != this.m_5448_()) {
                LivingEntity livingAttacker = (LivingEntity) attacker;
                this.m_6710_(livingAttacker);
                if (this.m_5448_() == livingAttacker) {
                    targetSwitchCooldown = TARGET_SWITCH_COOLDOWN_TICKS;
                }
            }
        }
        
        return hurt;
    }
    
    @Override
    public void m_6710_(LivingEntity target) {
        // The gate every retarget in this class passes through. A null target always goes through
        // to clear it. A non-null target is accepted only at cooldown 0 or less and then restarts
        // the 20-tick cooldown.
        if (targetSwitchCooldown <= 0 || target == null) {
            super.m_6710_(target);
            if (target != null) {
                targetSwitchCooldown = TARGET_SWITCH_COOLDOWN_TICKS;
            }
        }
    }

    @Override
    public MobType m_6336_() {
        return MobType.f_21644_;
    }

    @Override
    public SoundEvent m_7975_(DamageSource ds) {
        // Both sounds are looked up from the Forge registry by name on each call.
        return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
    }

    @Override
    public SoundEvent m_5592_() {
        return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
    }

    @Override
    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
        // Persists only the texture; animation names and the cooldown are not saved.
        compound.m_128359_("Texture", this.getTexture());
    }

    @Override
    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
        // Without the key, the "redpirarucu" default from m_8097_ stays.
        if (compound.m_128441_("Texture"))
            this.setTexture(compound.m_128461_("Texture"));
    }

    public void m_6075_() {
        super.m_6075_();
        // Calls m_6210_ on every m_6075_ call after the parent's work.
        m_6210_();
    }

    public EntityDimensions m_6972_(Pose p_33597_) {
        // A scale of 1f returns the parent's dimensions unchanged.
        return super.m_6972_(p_33597_).m_20388_(1f);
    }

    @Override
    public void m_6123_(Player sourceentity) {
        super.m_6123_(sourceentity);
        // The collision procedure receives only the level and the colliding player, not this
        // entity.
        RedPirarucuQuandoOJogadorColidirComEstaEntidadeProcedure.execute(this.m_9236_(), sourceentity);
    }

    public boolean m_6040_() {
        return true;
    }

    public boolean m_6914_(LevelReader world) {
        return world.m_45784_(this);
    }

    public boolean m_6063_() {
        return false;
    }

    public static void init() {
        // Spawn rule: in water at the MOTION_BLOCKING_NO_LEAVES heightmap. The predicate ignores
        // all its arguments and returns the procedure's result.
        SpawnPlacements.m_21754_(DungeonsAndMonstersModEntities.RED_PIRARUCU.get(), SpawnPlacements.Type.IN_WATER, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                (entityType, world, reason, pos,
                        random) -> (CondicaoDeGeracaoDeEntidadesNaturasProcedure.execute()));
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Movement and swim speed are both 3, and the 16 matches the targeting range used by the
        // goals.
        AttributeSupplier.Builder builder = Mob.m_21552_();
        builder = builder.m_22268_(Attributes.f_22279_, 3);
        builder = builder.m_22268_(Attributes.f_22276_, 20);
        builder = builder.m_22268_(Attributes.f_22284_, 0);
        builder = builder.m_22268_(Attributes.f_22281_, 0);
        builder = builder.m_22268_(Attributes.f_22277_, 16);
        builder = builder.m_22268_(ForgeMod.SWIM_SPEED.get(), 3);
        return builder;
    }

    /**
     * Plays looping swim or idle when the limb swing is inside (-0.15, 0.15) and the entity isn't
     * moving. Swim is chosen when m_20072_ is true. Otherwise it plays walk. It stops while a
     * procedure animation is queued, so the two controllers never overlap.
     */
    private PlayState movementPredicate(AnimationState event) {
        if (animationprocedure.equals("empty")) {
            if (!(event.isMoving()) && event.getLimbSwingAmount() > -0.15f && event.getLimbSwingAmount() < 0.15f) {
                if (this.m_20072_()) {
                    return event.setAndContinue(RawAnimation.begin().thenLoop("swim"));
                }
                return event.setAndContinue(RawAnimation.begin().thenLoop("idle"));
            }
            return event.setAndContinue(RawAnimation.begin().thenLoop("walk"));
        }
        return PlayState.STOP;
    }

    private PlayState procedurePredicate(AnimationState event) {
        // Starts the queued name once when the controller is stopped. If it is still stopped right
        // after, the name is cleared back to "empty" and the controller reset, handing control
        // back to movementPredicate.
        if ((!(animationprocedure.equals("empty")) && event.getController().getAnimationState() == AnimationController.State.STOPPED)) {
            event.getController().setAnimation(RawAnimation.begin().thenPlay(animationprocedure));
            if (event.getController().getAnimationState() == AnimationController.State.STOPPED) {
                this.animationprocedure = "empty";
                event.getController().forceAnimationReset();
            }
        } else if (animationprocedure.equals("empty")) {
            return PlayState.STOP;
        }
        return PlayState.CONTINUE;
    }

    protected void m_6153_() {
        // Counts up from the first call and removes the entity with KILLED, then calls m_21226_,
        // when the count reaches exactly 20.
        ++this.f_20919_;
        if (this.f_20919_ == 20) {
            this.m_142687_(Entity.RemovalReason.KILLED);
            this.m_21226_();
        }
    }

    public String getSyncedAnimation() {
        return this.f_19804_.m_135370_(ANIMATION);
    }

    /**
     * Writes only the synced ANIMATION entry; the predicates read animationprocedure.
     */
    public void setAnimation(String animation) {
        this.f_19804_.m_135381_(ANIMATION, animation);
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar data) {
        // Both controllers use a 4-tick transition.
        data.add(new AnimationController<>(this, "movement", 4, this::movementPredicate));
        data.add(new AnimationController<>(this, "procedure", 4, this::procedurePredicate));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }
}
