/*
 * On the client only, this binds each of the mod's two entity types to the factory that builds its
 * renderer. It runs when the mod bus fires the renderer registration event.
 */
package net.mcreator.wildshift.init;

import net.mcreator.wildshift.client.renderer.WhiteCatRenderer;
import net.mcreator.wildshift.client.renderer.ZombieCatcherRenderer;
import net.minecraft.world.entity.EntityType;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class WildshiftModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The constructor references are factories that the game calls later with a renderer
		// context, so no renderer exists yet at this point.
		event.registerEntityRenderer(WildshiftModEntities.ZOMBIE_CATCHER.get(), ZombieCatcherRenderer::new);
		event.registerEntityRenderer(WildshiftModEntities.WHITE_CAT.get(), WhiteCatRenderer::new);
	}
}
