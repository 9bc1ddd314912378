// Stand-in for the game's class.
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;

public class LocalPlayer extends AbstractClientPlayer {
	public LocalPlayer(ClientLevel level) {
		super(level);
	}

	@Override
	public void closeContainer() {
		super.closeContainer();
		// Direct server-side close; the game sends a packet.
		Minecraft.getInstance().serverPlayer.closeContainer();
		Minecraft.getInstance().setScreen(null);
	}
}
