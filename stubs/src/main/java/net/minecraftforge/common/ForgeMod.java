// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraftforge.common;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ForgeMod {
	static {
		// Forge's own attributes are there as soon as anyone names them.
		ForgeRegistries.ATTRIBUTES.register(new ResourceLocation("forge", "swim_speed"), new RangedAttribute("forge.swim_speed", 1.0D, 0.0D, 1024.0D));
	}

	public static final RegistryObject<Attribute> SWIM_SPEED = RegistryObject.create(new ResourceLocation("forge", "swim_speed"), ForgeRegistries.ATTRIBUTES);
}
