// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.world.item;

public interface TooltipFlag {
	TooltipFlag f_256752_ = () -> false;
	TooltipFlag f_256730_ = () -> true;

	// isAdvanced
	boolean m_7050_();
}
