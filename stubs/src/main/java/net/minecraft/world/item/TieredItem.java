// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.world.item;

public class TieredItem extends Item {
	private final Tier tier;

	public TieredItem(Tier tier, Item.Properties properties) {
		super(properties.m_41499_(tier.m_6609_()));
		this.tier = tier;
	}

	// getTier
	public Tier m_43314_() {
		return this.tier;
	}

	@Override
	public int m_6473_() {
		return this.tier.m_6601_();
	}

}
