// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.Dist;

public class FMLEnvironment {
	// Client and integrated server run in one JVM, as in single player.
	public static final Dist dist = Dist.CLIENT;
}
