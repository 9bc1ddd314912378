/*
 * Defines three client-only key bindings in the misc category: M for the morph menu, V for
 * morphing and X for super jump. Each binding overrides setDown to catch the moment the key goes
 * down. On that change it sends its message to the server with event type 0, and it also runs the
 * same pressAction on the client player. One press therefore reaches the procedure once on each
 * side.
 */
package net.mcreator.wildshift.init;

import org.lwjgl.glfw.GLFW;

import net.mcreator.wildshift.network.MorphIntoAnimalMessage;
import net.mcreator.wildshift.network.MorphMenuMessage;
import net.mcreator.wildshift.network.SuperJumpMessage;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.network.PacketDistributor;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class WildshiftModKeyMappings {
	public static final KeyMapping MORPH_MENU = new KeyMapping("key.wildshift.morph_menu", GLFW.GLFW_KEY_M, "key.categories.misc") {
		// Holds the last state, so only a change from up to down fires; repeated setDown(true)
		// calls while the key is held do nothing.
		private boolean isDownOld = false;

		@Override
		public void setDown(boolean isDown) {
			super.setDown(isDown);
			if (isDownOld != isDown && isDown) {
				PacketDistributor.sendToServer(new MorphMenuMessage(0, 0));
				// MorphMenuOnKeyPressedProcedure acts only on a ServerPlayer, so this client-side
				// call opens nothing and the menu comes from the server.
				MorphMenuMessage.pressAction(Minecraft.getInstance().player, 0, 0);
			}
			// Updated on every call, releases included, so the next press is detected again.
			isDownOld = isDown;
		}
	};
	public static final KeyMapping MORPH_INTO_ANIMAL = new KeyMapping("key.wildshift.morph_into_animal", GLFW.GLFW_KEY_V, "key.categories.misc") {
		private boolean isDownOld = false;

		@Override
		public void setDown(boolean isDown) {
			super.setDown(isDown);
			if (isDownOld != isDown && isDown) {
				PacketDistributor.sendToServer(new MorphIntoAnimalMessage(0, 0));
				MorphIntoAnimalMessage.pressAction(Minecraft.getInstance().player, 0, 0);
			}
			isDownOld = isDown;
		}
	};
	public static final KeyMapping SUPER_JUMP = new KeyMapping("key.wildshift.super_jump", GLFW.GLFW_KEY_X, "key.categories.misc") {
		private boolean isDownOld = false;

		@Override
		public void setDown(boolean isDown) {
			super.setDown(isDown);
			if (isDownOld != isDown && isDown) {
				PacketDistributor.sendToServer(new SuperJumpMessage(0, 0));
				SuperJumpMessage.pressAction(Minecraft.getInstance().player, 0, 0);
			}
			isDownOld = isDown;
		}
	};

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(MORPH_MENU);
		event.register(MORPH_INTO_ANIMAL);
		event.register(SUPER_JUMP);
	}
}
