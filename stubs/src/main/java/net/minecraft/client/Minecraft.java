// Stand-in for the game's class.
package net.minecraft.client;

import java.util.*;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.network.Connection;
import net.minecraft.server.level.*;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public final Font font = new Font();
	public final List<KeyMapping> keyMappings = new ArrayList<>();
	public final Map<ParticleType<?>, ParticleProvider<?>> particleProviders = new HashMap<>();
	private final EntityRenderDispatcher entityRenderDispatcher = new EntityRenderDispatcher();
	public LocalPlayer player;
	public ClientLevel level;
	public Screen screen;
	public Connection toServer;
	public ServerLevel serverLevel;
	public ServerPlayer serverPlayer;

	public static Minecraft getInstance() { return INSTANCE; }

	public EntityRenderDispatcher getEntityRenderDispatcher() { return entityRenderDispatcher; }

	public void setScreen(Screen screen) {
		if (this.screen != null)
			System.out.println("screen closed: " + this.screen.getClass().getSimpleName());
		this.screen = screen;
		if (screen != null) {
			// Uses a fixed 320 by 240 size, where the game passes the window's scaled width and
			// height; the game also prints nothing when screens change.
			screen.init(this, 320, 240);
			System.out.println("screen opened: " + screen.getClass().getSimpleName() + " \"" + screen.getTitle().getString() + "\"");
		}
	}
}
