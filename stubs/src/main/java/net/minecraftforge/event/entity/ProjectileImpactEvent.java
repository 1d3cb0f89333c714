// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.eventbus.api.Cancelable;

@Cancelable
public class ProjectileImpactEvent extends EntityEvent {
	private final Projectile projectile;
	private final HitResult ray;

	public ProjectileImpactEvent(Projectile projectile, HitResult ray) {
		super(projectile);
		this.projectile = projectile;
		this.ray = ray;
	}

	public Projectile getProjectile() {
		return projectile;
	}

	public HitResult getRayTraceResult() {
		return ray;
	}
}
