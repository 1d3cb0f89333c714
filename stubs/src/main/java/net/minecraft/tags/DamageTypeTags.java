// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageType;

// The damage type tags the mod names. Where the stand-in does not name the tag, its id is "minecraft:<field>".
public class DamageTypeTags {
	public static final TagKey<DamageType> f_268745_ = of("is_fire");
	public static final TagKey<DamageType> f_268419_ = of("is_freezing");
	public static final TagKey<DamageType> f_268490_ = of("bypasses_armor");

	private static TagKey<DamageType> of(String name) {
		return TagKey.m_203882_(Registries.f_268580_, new ResourceLocation("minecraft", name));
	}
}
