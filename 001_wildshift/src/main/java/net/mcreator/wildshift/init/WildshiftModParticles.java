/*
 * Client-only mod-bus listener that binds the paw particle type to its renderer factory.
 */
package net.mcreator.wildshift.init;

import net.mcreator.wildshift.client.particle.PawParticle;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;

@EventBusSubscriber(value = Dist.CLIENT, bus = EventBusSubscriber.Bus.MOD)
public class WildshiftModParticles {
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		// registerSpriteSet hands the provider the sprites listed for this particle, and get() is
		// valid because type registration has finished by this event.
		event.registerSpriteSet(WildshiftModParticleTypes.PAW.get(), PawParticle::provider);
	}
}
