/*
 * Defines a hostile melee mob that walks around, chases players and hits hard, and keeps it from
 * flipping between targets. The targetSwitchCooldown counter ties the parts together. The m_6710_
 * override refuses any new non-null target while the counter is above zero, and restarts it on
 * each accepted target. The AI goals, the per-tick m_8107_ logic and the m_6469_ damage hook all
 * pick targets through m_6710_, so they share the same 20-tick lock. m_7327_ deals random damage
 * and then pushes the struck entity horizontally.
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

public class AnaoSoldadoEntity extends PathfinderMob {
    /**
     * Counts down by one each m_8107_ call while positive; any non-null target change is blocked
     * until it reaches 0.
     */
    private int targetSwitchCooldown = 0;
    private static final int TARGET_SWITCH_COOLDOWN_TICKS = 20;

    public AnaoSoldadoEntity(PlayMessages.SpawnEntity packet, Level world) {
        // Resolves the registered entity type and hands off to the main constructor.
        this(DungeonsAndMonstersModEntities.ANAO_SOLDADO.get(), world);
    }

    public AnaoSoldadoEntity(EntityType<AnaoSoldadoEntity> type, Level world) {
        super(type, world);
        this.m_274367_(0.6F);
        this.f_21364_ = 70;
        this.m_21557_(false);
        this.m_6593_(Component.m_237113_("Anão Soldado"));
        this.m_20340_(true);
    }

    public Packet<ClientGamePacketListener> m_5654_() {
        // Uses the Forge spawning packet rather than the vanilla one.
        return NetworkHooks.getEntitySpawningPacket((Entity) this);
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
        // Melee chase at speed modifier 1.2; reach is computed by the override below.
        this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.2, false) {
            protected double m_6639_(LivingEntity entity) {
                // Reach is this mob's m_20205_ value squared plus the target's value, not squared.
                // If both return 0.6, reach is 0.36 + 0.6 = 0.96.
                return (double) (this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + entity.m_20205_());
            }
        });
        this.f_21345_.m_25352_(3, new RandomStrollGoal(this, 1.0));
        this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(6, new FloatGoal(this));
        // Highest-priority target goal: wants to run whenever the last attacker is non-null and is
        // not already the current target.
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this, new Class[0]) {
            public boolean m_8036_() {
                LivingEntity lastHurtBy = this.f_26135_.m_21188_();
                if (lastHurtBy != null && lastHurtBy != this.f_26135_.m_5448_())
                    return true;
                return false;
            }

            @Override
            public void m_8056_() {
                LivingEntity attacker = this.f_26135_.m_21188_();
                // The m_6710_ call can be refused during cooldown. The cooldown is only reset here
                // when the attacker actually became the target.
                if (attacker != null && attacker != this.f_26135_.m_5448_()) {
                    this.f_26135_.m_6710_(attacker);
                    if (this.f_26135_.m_5448_() == attacker) {
                        AnaoSoldadoEntity.this.targetSwitchCooldown = TARGET_SWITCH_COOLDOWN_TICKS;
                    }
                }
                super.m_8056_();
            }
        });
        // Player search with a 16 range that only runs when the current target is gone, dead or
        // far away.
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<net.minecraft.world.entity.player.Player>(this,
                net.minecraft.world.entity.player.Player.class, 16, true, false, null) {
            @Override
            public boolean m_8036_() {
                // Keep the current living target while it is within 16 blocks (squared distance 256)
                LivingEntity currentTarget = this.f_26135_.m_5448_();
                if (currentTarget != null && currentTarget.m_6084_()) {
                    double distance = this.f_26135_.m_20280_(currentTarget);
                    // Both values are squared, so 256 stands for 16 blocks and the square root is
                    // skipped.
                    if (distance <= 256.0) {
                        return false;
                    }
                }
                return super.m_8036_();
            }

            @Override
            public void m_8056_() {
                super.m_8056_();
                // Reached when the target set by super.m_8056_ did not take, for example when
                // m_6710_ refused it during cooldown. The cooldown is then restarted.
                if (this.f_26050_ != null && this.f_26050_ != this.f_26135_.m_5448_()) {
                    AnaoSoldadoEntity.this.targetSwitchCooldown = TARGET_SWITCH_COOLDOWN_TICKS;
                }
            }
        });
        // Fallback player search without the distance check, at lower priority than the goal
        // above.
        this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal(this, net.minecraft.world.entity.player.Player.class,
                true, false));
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        // Counting down happens on both sides, but retargeting below is gated on the level's
        // f_46443_ flag being false.
        if (this.targetSwitchCooldown > 0) {
            this.targetSwitchCooldown--;
        }
        if (!this.m_9236_().f_46443_) {
            LivingEntity currentTarget = this.m_5448_();
            if (currentTarget != null && this.targetSwitchCooldown <= 0) {
                // Switch to a nearby player who is much closer than the current target
                net.minecraft.world.entity.player.Player nearestPlayer = this.m_9236_().m_45930_((LivingEntity) this,
                        14.0);
                if (nearestPlayer != null && nearestPlayer != currentTarget) {
                    double distanceToCurrent = this.m_20280_((net.minecraft.world.entity.Entity) currentTarget);
                    double distanceToNearest = this.m_20280_((net.minecraft.world.entity.Entity) nearestPlayer);
                    // Squared distances are compared, so 0.4 here is about 0.63 in plain distance.
                    // With the current target at squared 100 (10 blocks), the nearer player must
                    // be under squared 40, roughly 6.3 blocks.
                    if (distanceToNearest < distanceToCurrent * 0.4) {
                        this.m_6710_((LivingEntity) nearestPlayer);
                        this.targetSwitchCooldown = TARGET_SWITCH_COOLDOWN_TICKS;
                    }
                }
                // Current target is farther than 20 blocks (squared distance 400)
                if (this.m_20280_((net.minecraft.world.entity.Entity) currentTarget) > 400.0) {
                    net.minecraft.world.entity.player.Player newTarget = this.m_9236_().m_45930_((LivingEntity) this,
                            18.0);
                    if (newTarget != null) {
                        this.m_6710_((LivingEntity) newTarget);
                        this.targetSwitchCooldown = TARGET_SWITCH_COOLDOWN_TICKS;
                    }
                }
            }
        }
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // Retargeting is only attempted when super reported the damage as applied.
        boolean hurt = super.m_6469_(source, amount);
        if (!this.m_9236_().f_46443_ && hurt) {
            Entity attacker = source.m_7639_();
            // Only living sources that are not already the target count. m_6710_ may still refuse
            // them during cooldown.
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

    @Override
    public void m_6710_(LivingEntity target) {
        // New targets are only accepted once the cooldown has run out; clearing is always allowed
        if (this.targetSwitchCooldown <= 0 || target == null) {
            super.m_6710_(target);
            if (target != null) {
                this.targetSwitchCooldown = TARGET_SWITCH_COOLDOWN_TICKS;
            }
        }
    }

    @Override
    public boolean m_7327_(net.minecraft.world.entity.Entity target) {
        // Damage is the random source's m_188501_ result times 80, so a draw of 0.5 gives 40. It
        // ignores the attribute values set in createAttributes.
        float damage = (float) (this.m_217043_().m_188501_() * 80);
        if (target instanceof LivingEntity) {
            LivingEntity livingTarget = (LivingEntity) target;
            boolean success = livingTarget.m_6469_(this.m_269291_().m_269333_((LivingEntity) this), damage);
            if (success) {
                this.m_19970_((LivingEntity) this, livingTarget);
                this.m_21335_(livingTarget);
                // The XZ vector points from the target to this mob. An offset of (3, 4) gives
                // distance 5 and the normalised vector (0.6, 0.8).
                double xDir = this.m_20185_() - livingTarget.m_20185_();
                double zDir = this.m_20189_() - livingTarget.m_20189_();
                double distance = Math.sqrt(xDir * xDir + zDir * zDir);
                // When both stand at the same XZ point, the vector stays (0, 0) instead of
                // dividing by zero.
                if (distance > 0) {
                    xDir /= distance;
                    zDir /= distance;
                }
                livingTarget.m_147240_((double) 0.8f, xDir, zDir);
            }
            return success;
        }
        // Non-living entities are never damaged and the attack reports failure.
        return false;
    }

    public MobType m_6336_() {
        return MobType.f_21640_;
    }

    public SoundEvent m_7975_(DamageSource damageSource) {
        // Sounds are looked up in the Forge registry by name on each call.
        return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
    }

    public SoundEvent m_5592_() {
        return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
    }

    public static void init() {
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Starts from the Mob base attributes and overrides four of them. Entity registration must
        // use this builder for the values to apply.
        AttributeSupplier.Builder builder = Mob.m_21552_();
        builder = builder.m_22268_(Attributes.f_22279_, 0.25);
        builder = builder.m_22268_(Attributes.f_22276_, 135.0);
        builder = builder.m_22268_(Attributes.f_22284_, 0.0);
        builder = builder.m_22268_(Attributes.f_22277_, 16.0);
        return builder;
    }
}
