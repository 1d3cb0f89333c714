// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

// The vanilla sounds the mod names. Where the stand-in does not name the sound, its id is "minecraft:<field>".
// The named ones, and the ones the mod looks up by name, are registered in ForgeRegistries.SOUND_EVENTS.
public class SoundEvents {
	public static final SoundEvent f_11687_ = of("f_11687_");
	public static final SoundEvent f_11852_ = of("f_11852_");
	public static final SoundEvent f_11868_ = of("f_11868_");
	public static final SoundEvent f_11871_ = of("entity.experience_orb.pickup");
	public static final SoundEvent f_11887_ = of("f_11887_");
	public static final SoundEvent f_11913_ = of("entity.generic.explode");
	public static final SoundEvent f_11922_ = of("f_11922_");
	public static final SoundEvent f_11932_ = of("f_11932_");
	public static final SoundEvent f_11936_ = of("f_11936_");
	public static final SoundEvent f_11937_ = of("f_11937_");
	public static final SoundEvent f_11944_ = of("f_11944_");
	public static final SoundEvent f_11953_ = of("f_11953_");
	public static final SoundEvent f_11971_ = of("f_11971_");
	public static final SoundEvent f_12090_ = of("f_12090_");
	public static final SoundEvent f_12275_ = of("entity.player.levelup");
	public static final SoundEvent f_12317_ = of("f_12317_");
	public static final SoundEvent f_12382_ = of("f_12382_");
	public static final SoundEvent f_12404_ = of("f_12404_");
	public static final SoundEvent f_12434_ = of("f_12434_");
	public static final SoundEvent f_12435_ = of("f_12435_");
	public static final SoundEvent f_12496_ = of("f_12496_");
	public static final SoundEvent f_12507_ = of("entity.villager.no");
	public static final SoundEvent f_12508_ = of("entity.villager.trade");
	public static final SoundEvent f_12509_ = of("entity.villager.yes");
	public static final SoundEvent f_12520_ = of("f_12520_");
	public static final SoundEvent f_12614_ = of("f_12614_");
	public static final SoundEvent f_12630_ = of("f_12630_");

	static {
		for (String name : new String[] { "entity.generic.hurt", "entity.generic.death" })
			register(of(name));
		for (SoundEvent sound : new SoundEvent[] { f_11871_, f_11913_, f_12275_, f_12507_, f_12508_, f_12509_ })
			register(sound);
	}

	private static SoundEvent of(String name) {
		return SoundEvent.m_262824_(new ResourceLocation("minecraft", name));
	}

	private static void register(SoundEvent sound) {
		ForgeRegistries.SOUND_EVENTS.register(sound.m_11660_(), sound);
	}

	/** Stand-in hook: makes sure the vanilla sounds above are in ForgeRegistries.SOUND_EVENTS (the launcher calls it at start). */
	public static void bootstrap() {
	}
}
