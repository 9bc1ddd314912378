/*
 * Client-only mod-bus listener that binds the morph menu type to its screen, so opening the menu
 * on the server makes the client build a MorphMenuGuiScreen.
 */
package net.mcreator.wildshift.init;

import net.mcreator.wildshift.client.gui.MorphMenuGuiScreen;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

@EventBusSubscriber(value = Dist.CLIENT, bus = EventBusSubscriber.Bus.MOD)
public class WildshiftModScreens {
	@SubscribeEvent
	public static void clientLoad(RegisterMenuScreensEvent event) {
		// The constructor reference matches the (menu, inventory, title) factory the event
		// expects.
		event.register(WildshiftModMenus.MORPH_MENU_GUI.get(), MorphMenuGuiScreen::new);
	}
}
