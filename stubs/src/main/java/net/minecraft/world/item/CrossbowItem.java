// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.world.item;

// Loading and firing are not rebuilt: a crossbow is a plain weapon item here.
public class CrossbowItem extends ProjectileWeaponItem {
	public CrossbowItem(Item.Properties properties) {
		super(properties);
	}

	@Override
	public UseAnim m_6164_(ItemStack stack) {
		return UseAnim.CROSSBOW;
	}
}
