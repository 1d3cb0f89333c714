// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.world.level.biome;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class Biome {
	/** Stand-in hook: the one biome every position is in (temperate plains). */
	public static final Holder<Biome> PLAINS = new Holder.Reference<>(ResourceKey.m_135785_(ResourceKey.<Biome>m_135788_(new ResourceLocation("worldgen/biome")), new ResourceLocation("plains")), new Biome(0.8F));
	private final float baseTemperature;

	private Biome(float baseTemperature) {
		this.baseTemperature = baseTemperature;
	}

	public float m_47554_() {
		return this.baseTemperature;
	}
}
