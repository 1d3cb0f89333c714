// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.world.item;

public abstract class ProjectileWeaponItem extends Item {
	public ProjectileWeaponItem(Item.Properties properties) {
		super(properties);
	}
}
