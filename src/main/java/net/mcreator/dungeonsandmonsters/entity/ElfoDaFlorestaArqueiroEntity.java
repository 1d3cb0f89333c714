/*
 * Defines a bow-using mob that flees nearby players, shoots arrows of random damage at its target
 * and picks targets through two goal-based selectors plus a per-tick check in m_8107_. Every route
 * that changes the target funnels through the overridden m_6710_, which refuses a new non-null
 * target while targetSwitchCooldown is above zero. This makes the cooldown the shared state that
 * limits how often the target changes. m_8107_ counts the cooldown down. It switches to a much
 * closer player, or drops back to a nearby player when the target wanders beyond 30 blocks.
 * m_6469_ makes the mob turn on whoever damaged it.
 */
package net.mcreator.dungeonsandmonsters.entity;

import net.mcreator.dungeonsandmonsters.init.DungeonsAndMonstersModEntities;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.RangedAttackGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class ElfoDaFlorestaArqueiroEntity extends PathfinderMob implements RangedAttackMob {
    /**
     * Counts ticks until a new non-null target may be accepted again. It is lowered by one per
     * m_8107_ call and reset to 20 whenever a target change succeeds, so the target changes at
     * most once per 20 calls.
     */
    private int targetSwitchCooldown = 0;
    private static final int TARGET_SWITCH_COOLDOWN_TICKS = 20;

    public ElfoDaFlorestaArqueiroEntity(PlayMessages.SpawnEntity packet, Level world) {
        // The packet is not read; this constructor only supplies the registered entity type to the
        // main constructor.
        this(DungeonsAndMonstersModEntities.ELFO_DA_FLORESTA_ARQUEIRO.get(), world);
    }

    public ElfoDaFlorestaArqueiroEntity(EntityType<ElfoDaFlorestaArqueiroEntity> type, Level world) {
        super(type, world);
        this.m_274367_(0.6F);
        this.f_21364_ = 35;
        this.m_21557_(false);
        this.m_6593_(Component.m_237113_("Elfo Da Floresta"));
        this.m_20340_(true);
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
        
        // The first argument of each registration is the goal's priority. The avoid goal is given
        // Player.class, a distance of 6 and speeds of 1.0 and 1.2.
        this.f_21345_.m_25352_(1, new AvoidEntityGoal<>(this, Player.class, 6.0f, 1.0, 1.2));

        // The ranged goal is given speed 1.0, interval 20 and range 15; it drives the arrow shots
        // in m_6504_.
        this.f_21345_.m_25352_(3, new RangedAttackGoal(this, 1.0, 20, 15.0f));
        this.f_21345_.m_25352_(4, new RandomStrollGoal(this, 1.0));
        this.f_21345_.m_25352_(6, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(7, new FloatGoal(this));

        this.f_21346_.m_25352_(2, new HurtByTargetGoal(this) {
            @Override
            public boolean m_8036_() {
                // Unlike the library version, this fires whenever a last attacker exists that
                // differs from the current target, without further checks.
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
                    this.f_26135_.m_6710_(attacker);
                    // The call above goes through the overridden m_6710_, which ignores the
                    // attacker while the cooldown runs. This check restarts the cooldown only if
                    // the switch really happened.
                    if (this.f_26135_.m_5448_() == attacker) {
                        ElfoDaFlorestaArqueiroEntity.this.targetSwitchCooldown = TARGET_SWITCH_COOLDOWN_TICKS;
                    }
                }
                super.m_8056_();
            }
        });

        // The int 25 here is the goal's search interval argument. The 25-block rule below is a
        // separate check.
        this.f_21346_.m_25352_(5, new NearestAttackableTargetGoal<Player>(this, Player.class, 25, true, false, null) {
            @Override
            public boolean m_8036_() {
                // Keep a living target that is still within 25 blocks
                LivingEntity currentTarget = this.f_26135_.m_5448_();
                if (currentTarget != null && currentTarget.m_6084_()) {
                    double distance = this.f_26135_.m_20280_(currentTarget);
                    
                    // m_20280_ gives squared distance, so 625 is 25 squared. For example, a living
                    // target 20 blocks away gives 400, and the goal declines to look for another.
                    if (distance <= 625.0) {
                        return false;
                    }
                }
                
                return super.m_8036_();
            }
            
            @Override
            public void m_8056_() {
                super.m_8056_();
                // f_26050_ is the candidate chosen by the library goal. If it differs from the
                // target now held, the cooldown is reset anyway.
                if (this.f_26050_ != null && this.f_26050_ != this.f_26135_.m_5448_()) {
                    ElfoDaFlorestaArqueiroEntity.this.targetSwitchCooldown = TARGET_SWITCH_COOLDOWN_TICKS;
                }
            }
        });
    }
    
    @Override
    public void m_8107_() {
        super.m_8107_();
        
        if (this.targetSwitchCooldown > 0) {
            // The cooldown is lowered before the checks below, so a value of 1 reaches 0 and
            // allows a switch within this same call.
            this.targetSwitchCooldown--;
        }
        
        // The retargeting runs only when the level's f_46443_ flag is false.
        if (!this.m_9236_().f_46443_) {
            LivingEntity currentTarget = this.m_5448_();
            
            if (currentTarget != null && this.targetSwitchCooldown <= 0) {
                Player nearestPlayer = this.m_9236_().m_45930_(this, 20.0);
                
                // Switch to a player that is much closer than the current target
                if (nearestPlayer != null && nearestPlayer != currentTarget) {
                    double distanceToCurrent = this.m_20280_(currentTarget);
                    double distanceToNearest = this.m_20280_(nearestPlayer);
                    
                    // Both distances are squared, so 0.3 applies to squared blocks. For example, a
                    // target 10 blocks away (100) loses to a player 5 blocks away (25 < 30), but
                    // not to one 6 blocks away (36).
                    if (distanceToNearest < distanceToCurrent * 0.3) {
                        this.m_6710_(nearestPlayer);
                        this.targetSwitchCooldown = TARGET_SWITCH_COOLDOWN_TICKS;
                    }
                }
                
                // This uses the target read at the start of the call. If a switch was just made
                // above, the cooldown is already 20 and m_6710_ ignores this second attempt.
                if (this.m_20280_(currentTarget) > 30.0 * 30.0) {
                    Player newTarget = this.m_9236_().m_45930_(this, 25.0);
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
        // Retargeting happens only after super reports that damage was applied. A blocked or
        // cancelled hit leaves the target unchanged.
        boolean hurt = super.m_6469_(source, amount);
        
        if (!this.m_9236_().f_46443_ && hurt) {
            Entity attacker = source.m_7639_();
            if (attacker instanceof LivingEntity && attacker != this.m_5448_()) {
                LivingEntity livingAttacker = (LivingEntity) attacker;
                
                this.m_6710_(livingAttacker);
                if (this.m_5448_() == livingAttacker) {
                    this.targetSwitchCooldown = TARGET_SWITCH_COOLDOWN_TICKS;
                }
            }
        }
        return hurt;
    }
    
    // New targets are ignored while the switch cooldown runs; clearing the target is always allowed
    @Override
    public void m_6710_(LivingEntity target) {
        if (this.targetSwitchCooldown <= 0 || target == null) {
            // A successful non-null switch restarts the cooldown here, so callers that reset it
            // again afterwards only repeat the same value.
            super.m_6710_(target);
            if (target != null) {
                this.targetSwitchCooldown = TARGET_SWITCH_COOLDOWN_TICKS;
            }
        }
    }

    @Override
    public void m_6504_(LivingEntity target, float distanceFactor) {
        AbstractArrow arrow = new Arrow(this.m_9236_(), this);
        // Arrow damage is uniform in [0, 30) and drawn fresh for each shot.
        float damage = this.f_19796_.m_188501_() * 30.0f;
        arrow.m_36781_(damage);

        double dx = target.m_20185_() - this.m_20185_();
        double dy = target.m_20227_(0.3) - arrow.m_20186_();
        double dz = target.m_20189_() - this.m_20189_();
        double horizontalDistance = Math.sqrt(dx * dx + dz * dz);
        // The aim is raised by 0.2 per block of horizontal distance to offset the drop. For
        // example, dx 3 and dz 4 give a horizontal distance of 5, adding 1.0 to dy. Speed is 1.6
        // and spread is 12.
        arrow.m_6686_(dx, dy + horizontalDistance * 0.2, dz, 1.6f, 12.0f);

        // The random float r in [0, 1) gives a pitch of 1/(0.4r + 0.8), which ranges from 1.25
        // down to just above 0.83.
        this.m_5496_(SoundEvents.f_11687_, 1.0f, 1.0f / (this.f_19796_.m_188501_() * 0.4f + 0.8f));
        this.m_9236_().m_7967_(arrow);
    }

    @Override
    public MobType m_6336_() {
        return MobType.f_21640_;
    }

    @Override
    public SoundEvent m_7975_(DamageSource ds) {
        // Hurt and death sounds are looked up by id in the Forge sound registry on every call.
        return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
    }

    @Override
    public SoundEvent m_5592_() {
        return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
    }

    public static void init() {
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Four attribute values are set on top of the builder from Mob.m_21552_. The value 25
        // matches the distances used by the targeting code.
        AttributeSupplier.Builder builder = Mob.m_21552_();
        builder = builder.m_22268_(Attributes.f_22279_, 0.25);
        builder = builder.m_22268_(Attributes.f_22276_, 80);
        builder = builder.m_22268_(Attributes.f_22284_, 4);
        builder = builder.m_22268_(Attributes.f_22277_, 25);
        return builder;
    }
}
