package net.mcreator.wildshift.init;

import net.mcreator.wildshift.client.renderer.ZombieCatcherRenderer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(value = Dist.CLIENT, bus = EventBusSubscriber.Bus.MOD)
public class WildshiftModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// This runs only on the client, on the mod bus. It binds the renderer to the registered
		// entity type so the entity can be drawn.
		event.registerEntityRenderer(WildshiftModEntities.ZOMBIE_CATCHER.get(), ZombieCatcherRenderer::new);
	}
}
