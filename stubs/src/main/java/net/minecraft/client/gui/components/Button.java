// Stand-in for the game's class.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class Button {
	private final Component message;
	private final OnPress onPress;
	private final String bounds;

	private Button(Component message, OnPress onPress, String bounds) {
		this.message = message;
		this.onPress = onPress;
		this.bounds = bounds;
	}

	public static Builder builder(Component message, OnPress onPress) { return new Builder(message, onPress); }

	public Component getMessage() { return message; }

	public void onPress() { onPress.onPress(this); }

	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
		// Records the label and bounds as text instead of drawing the button.
		guiGraphics.drawn.add("button \"" + message.getString() + "\" " + bounds);
	}

	public interface OnPress {
		void onPress(Button button);
	}

	public static class Builder {
		private final Component message;
		private final OnPress onPress;
		private String bounds;

		private Builder(Component message, OnPress onPress) {
			this.message = message;
			this.onPress = onPress;
		}

		public Builder bounds(int x, int y, int width, int height) {
			bounds = "at " + x + "," + y + " size " + width + "x" + height;
			return this;
		}

		/**
		 * If bounds() was never called, the bounds text is null; the game's builder defaults to a
		 * 150 by 20 button.
		 */
		public Button build() { return new Button(message, onPress, bounds); }
	}
}
