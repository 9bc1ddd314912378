/*
 * Registers the cat pet model's layer definition on the client, which WhiteCatRenderer needs
 * before it can bake Modelcat_pet.LAYER_LOCATION.
 */
package net.mcreator.wildshift.init;

import net.mcreator.wildshift.client.model.Modelcat_pet;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class WildshiftModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		// The game calls createBodyLayer to build the model's mesh.
		event.registerLayerDefinition(Modelcat_pet.LAYER_LOCATION, Modelcat_pet::createBodyLayer);
	}
}
