/*
 * On the client only, links each particle type declared in the register to a factory from its
 * particle class, so spawned particles of that type can be built and drawn. Forge calls the
 * handler once on the mod bus, after registries fill, so the get() calls resolve.
 */
package net.mcreator.dungeonsandmonsters.init;

import net.mcreator.dungeonsandmonsters.client.particle.BolaDeFogoParticulasParticle;
import net.mcreator.dungeonsandmonsters.client.particle.CirculoBrancoParticle;
import net.mcreator.dungeonsandmonsters.client.particle.SagradaParticle;
import net.mcreator.dungeonsandmonsters.client.particle.Slash2Particle;
import net.mcreator.dungeonsandmonsters.client.particle.SlashParticle;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Dist.CLIENT keeps this class from loading on a dedicated server, where the client particle
 * classes it refers to are absent.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class DungeonsAndMonstersModParticles {
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		// registerSpriteSet hands each factory the sprite set loaded for the same id, for example
		// the textures listed for "slash", so each type's id needs a matching particle texture
		// definition.
		event.registerSpriteSet(DungeonsAndMonstersModParticleTypes.SLASH.get(), SlashParticle::provider);
		event.registerSpriteSet(DungeonsAndMonstersModParticleTypes.SLASH_2.get(), Slash2Particle::provider);
		event.registerSpriteSet(DungeonsAndMonstersModParticleTypes.CIRCULO_BRANCO.get(), CirculoBrancoParticle::provider);
		event.registerSpriteSet(DungeonsAndMonstersModParticleTypes.SAGRADA.get(), SagradaParticle::provider);
		event.registerSpriteSet(DungeonsAndMonstersModParticleTypes.BOLA_DE_FOGO_PARTICULAS.get(), BolaDeFogoParticulasParticle::provider);
	}
}
