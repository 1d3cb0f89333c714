// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractArrow extends Projectile {
	public AbstractArrow.Pickup f_36705_ = AbstractArrow.Pickup.DISALLOWED;
	protected boolean f_36703_;
	private double baseDamage = 2.0;
	private int knockback;
	private boolean critArrow;
	private byte pierceLevel;
	private boolean noPhysics;
	private int inGroundTime;

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
		super(type, level);
	}

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, double x, double y, double z, Level level) {
		this(type, level);
		this.m_6034_(x, y, z);
	}

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity shooter, Level level) {
		this(type, shooter.m_20185_(), shooter.m_20188_() - 0.1, shooter.m_20189_(), level);
		this.m_5602_(shooter);
		if (shooter instanceof Player)
			this.f_36705_ = AbstractArrow.Pickup.ALLOWED;
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// No water drag here: the game slows arrows more in water.
		if (!f_36703_)
			fly(0.05, 0.99);
		else if (++inGroundTime >= 1200 && !this.m_9236_().m_5776_())
			this.m_146870_();
	}

	// onHitEntity: damage = ceil(speed * base damage) (+ a random crit bonus), as arrow damage; knockback,
	// fire and post-hurt effects on a living target; the arrow is then gone (unless it pierces).
	@Override
	protected void m_5790_(EntityHitResult result) {
		super.m_5790_(result);
		Entity target = result.m_82443_();
		double speed = this.m_20184_().m_82553_();
		int damage = (int) Math.ceil(Math.max(0.0, Math.min(speed * baseDamage, Integer.MAX_VALUE)));
		if (critArrow)
			damage = (int) Math.min((long) damage + this.f_19796_.m_188503_(damage / 2 + 2), Integer.MAX_VALUE);
		if (this.m_6060_())
			target.m_20254_(5);
		if (target.m_6469_(source(DamageTypes.f_268739_), (float) damage) && target instanceof LivingEntity living) {
			if (knockback > 0) {
				Vec3 push = new Vec3(this.m_20184_().f_82479_, 0.0, this.m_20184_().f_82481_).m_82541_().m_82490_(knockback * 0.6);
				living.m_5997_(push.f_82479_, 0.1, push.f_82481_);
			}
			this.m_7761_(living);
		}
		// Gone or piercing even when the hit was refused, whereas the game bounces such an arrow
		// back.
		if (pierceLevel <= 0)
			this.m_146870_();
		else
			pierceLevel--;
	}

	// onHitBlock: the arrow stops there
	@Override
	protected void m_8060_(BlockHitResult result) {
		super.m_8060_(result);
		this.f_36703_ = true;
		this.m_20256_(Vec3.f_82478_);
	}

	// doPostHurtEffects
	protected void m_7761_(LivingEntity target) {
	}

	// getPickupItem
	protected abstract ItemStack m_7941_();

	public void m_36781_(double baseDamage) {
		this.baseDamage = baseDamage;
	}

	public double m_36789_() {
		return baseDamage;
	}

	public void m_36735_(int knockback) {
		this.knockback = knockback;
	}

	public void m_36762_(boolean critArrow) {
		this.critArrow = critArrow;
	}

	public boolean m_36792_() {
		return critArrow;
	}

	public void m_36767_(byte pierceLevel) {
		this.pierceLevel = pierceLevel;
	}

	public void m_36790_(boolean noPhysics) {
		this.noPhysics = noPhysics;
	}

	@Override
	boolean hitsBlocks() {
		return !noPhysics;
	}

	public static enum Pickup {
		DISALLOWED, ALLOWED, CREATIVE_ONLY;
	}
}
