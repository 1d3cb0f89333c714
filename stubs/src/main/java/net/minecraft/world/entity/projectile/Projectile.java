// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.world.entity.projectile;

import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.ProjectileImpactEvent;

public abstract class Projectile extends Entity {
	// Flights end after this many ticks: there is no ground to stop in.
	private static final int MAX_FLIGHT_TICKS = 200;
	@Nullable
	private Entity owner;
	private int flightTicks;

	protected Projectile(EntityType<? extends Projectile> type, Level level) {
		super(type, level);
	}

	public void m_5602_(@Nullable Entity owner) {
		this.owner = owner;
	}

	@Nullable
	public Entity m_19749_() {
		return owner;
	}

	// shoot: motion along (x, y, z) at velocity, spread by inaccuracy; faces the way it flies
	public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) {
		ThreadLocalRandom random = ThreadLocalRandom.current();
		Vec3 dir = new Vec3(x, y, z).m_82541_().m_82520_(random.nextGaussian() * 0.0075 * inaccuracy, random.nextGaussian() * 0.0075 * inaccuracy,
				random.nextGaussian() * 0.0075 * inaccuracy).m_82490_(velocity);
		this.m_20256_(dir);
		double horizontal = Math.sqrt(dir.f_82479_ * dir.f_82479_ + dir.f_82481_ * dir.f_82481_);
		this.m_146922_((float) Math.toDegrees(Math.atan2(dir.f_82479_, dir.f_82481_)));
		this.m_146926_((float) Math.toDegrees(Math.atan2(dir.f_82480_, horizontal)));
	}

	// shootFromRotation: shoots where the rotation looks, adding the shooter's own motion
	public void m_37251_(Entity shooter, float xRot, float yRot, float zRot, float velocity, float inaccuracy) {
		double rad = Math.PI / 180.0;
		double x = -Math.sin(yRot * rad) * Math.cos(xRot * rad);
		double y = -Math.sin((xRot + zRot) * rad);
		double z = Math.cos(yRot * rad) * Math.cos(xRot * rad);
		this.m_6686_(x, y, z, velocity, inaccuracy);
		Vec3 shooterMotion = shooter.m_20184_();
		this.m_20256_(this.m_20184_().m_82520_(shooterMotion.f_82479_, shooter.m_20096_() ? 0.0 : shooterMotion.f_82480_, shooterMotion.f_82481_));
	}

	// onHit
	protected void m_6532_(HitResult result) {
		if (result.m_6662_() == HitResult.Type.ENTITY)
			this.m_5790_((EntityHitResult) result);
		else if (result.m_6662_() == HitResult.Type.BLOCK)
			this.m_8060_((BlockHitResult) result);
	}

	// onHitEntity
	protected void m_5790_(EntityHitResult result) {
	}

	// onHitBlock
	protected void m_8060_(BlockHitResult result) {
	}

	// canHitEntity
	protected boolean m_5603_(Entity target) {
		return target != this && target != owner && target instanceof LivingEntity && target.m_6084_() && !target.m_5833_();
	}

	// Whether solid blocks stop it.
	boolean hitsBlocks() {
		return true;
	}

	// A source of the given type with this projectile as direct entity and its owner (or itself) as cause.
	DamageSource source(ResourceKey<DamageType> type) {
		return this.m_269291_().of(type, this, owner == null ? this : owner);
	}

	// Plain flight for one tick: on the server the first hittable entity along the way is hit
	// or else the first solid block (ProjectileImpactEvent first; cancelled = flies on), then the projectile moves by its motion,
	// which then slows by drag and falls by gravity. Long flights end.
	void fly(double gravity, double drag) {
		Vec3 from = this.m_20182_();
		Vec3 motion = this.m_20184_();
		Vec3 to = from.m_82549_(motion);
		if (!this.m_9236_().m_5776_()) {
			HitResult hit = findHit(from, to);
			if (hit != null && !MinecraftForge.EVENT_BUS.post(new ProjectileImpactEvent(this, hit))) {
				this.m_6532_(hit);
				if (this.m_213877_())
					return;
				motion = this.m_20184_();
				to = from.m_82549_(motion);
			}
		}
		this.m_6034_(to.f_82479_, to.f_82480_, to.f_82481_);
		if (!this.m_20068_())
			motion = motion.m_82490_(drag).m_82520_(0.0, -gravity, 0.0);
		this.m_20256_(motion);
		if (!this.m_9236_().m_5776_() && (++flightTicks > MAX_FLIGHT_TICKS || to.f_82480_ < -128.0))
			this.m_146870_();
	}

	// The first entity (or else solid block) met along the way, sampled every quarter block.
	@Nullable
	private HitResult findHit(Vec3 from, Vec3 to) {
		double length = to.m_82546_(from).m_82553_();
		if (length <= 0.0)
			return null;
		AABB area = new AABB(from, to).m_82400_(1.0);
		// an entity the flight starts inside is not met (the shooter it leaves, as the game's ray clip finds no entry)
		List<Entity> candidates = this.m_9236_().m_6443_(Entity.class, area, e -> this.m_5603_(e) && !e.m_20191_().m_82400_(0.3).m_82390_(from));
		int steps = Math.max(1, (int) Math.ceil(length / 0.25));
		for (int i = 0; i <= steps; i++) {
			Vec3 point = from.m_82549_(to.m_82546_(from).m_82490_((double) i / steps));
			for (Entity target : candidates)
				if (target.m_20191_().m_82400_(0.3).m_82390_(point))
					return new EntityHitResult(target, point);
			BlockPos pos = BlockPos.m_274561_(point.f_82479_, point.f_82480_, point.f_82481_);
			if (i > 0 && hitsBlocks() && !this.m_9236_().m_8055_(pos).m_60795_())
				return new BlockHitResult(point, Direction.UP, pos, false);
		}
		return null;
	}
}
