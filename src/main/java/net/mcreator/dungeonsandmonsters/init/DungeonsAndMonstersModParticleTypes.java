/*
 * Declares five particle types under the mod's namespace through a Forge deferred register, each a
 * plain type that carries no options beyond its id. The client-side provider registration looks
 * these handles up by field, so the field order here has no effect on it.
 */
package net.mcreator.dungeonsandmonsters.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class DungeonsAndMonstersModParticleTypes {
	/**
	 * The RegistryObject handles below can only be resolved with get() after this register has
	 * been attached to the mod event bus and Forge has fired the particle type registry event.
	 */
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "dungeons_and_monsters");
	/**
	 * The false argument is the limiter flag: these particles do not override the client's
	 * particle limit.
	 */
	public static final RegistryObject<SimpleParticleType> SLASH = REGISTRY.register("slash", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> SLASH_2 = REGISTRY.register("slash_2", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> CIRCULO_BRANCO = REGISTRY.register("circulo_branco", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> SAGRADA = REGISTRY.register("sagrada", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> BOLA_DE_FOGO_PARTICULAS = REGISTRY.register("bola_de_fogo_particulas", () -> new SimpleParticleType(false));
}
